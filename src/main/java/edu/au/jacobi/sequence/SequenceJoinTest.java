/*
 * Exercises the Sequence constructors that join two sequences, an array or a SequenceList,
 * checking the joined letters and the region the join reports. Each joined sequence takes its
 * start and strand from its first part and its end from its last part, while its length is the
 * total count of joined letters.
 */
package edu.au.jacobi.sequence;

import edu.au.jacobi.sequence.list.SequenceList;

import junit.framework.TestCase;

public class SequenceJoinTest extends TestCase {

    private Sequence sequence;

    protected void setUp() throws Exception {
        super.setUp();
        // The fixture is circular and 8 letters long, so positions 0 and 9 in the splices below
        // wrap to the last letter g and the first letter a.
        sequence = new Sequence("DNA", "actgactg", true);
    }

    public void testMainJoin() {

        Sequence seq = new Sequence(new Sequence("DNA", "act"),
                new Sequence("DNA", "gtc"));
        assertEquals("actgtc", seq.letters());
        assertEquals(1, seq.strand());
        assertEquals(1, seq.position());
        // Start 1 comes from the first part and end 3 from the last part, so they do not span the
        // length 6 counted from the joined letters.
        assertEquals(1, seq.start());
        assertEquals(3, seq.end());
        assertEquals(6, seq.length());

    }

    public void testSubJoinForward() {
        Sequence seq = new Sequence(
                new Sequence(sequence, 0, 4, 1),
                new Sequence(sequence, 2, 9, 1));
        // Splice 0..4 reads gactg (5 letters) and splice 2..9 reads ctgactga (8 letters), giving
        // 13 in total.
        assertEquals("gactgctgactga", seq.letters());
        assertEquals(1, seq.strand());
        assertEquals(1, seq.position());
        assertEquals(0, seq.start());
        assertEquals(9, seq.end());
        assertEquals(13, seq.length());
    }

    public void testSubJoinBackward() {
        Sequence seq = new Sequence(
                new Sequence(sequence, 0, 4, -1),
                new Sequence(sequence, 2, 9, -1));
        // Strand -1 reverse-complements each part: gactg becomes cagtc and ctgactga becomes
        // tcagtcag. For a negative strand, position is offset minus length, and the join sets
        // offset to length+1 = 14, so 14-13 = 1.
        assertEquals("cagtctcagtcag", seq.letters());
        assertEquals(-1, seq.strand());
        assertEquals(1, seq.position());
        assertEquals(0, seq.start());
        assertEquals(9, seq.end());
        assertEquals(13, seq.length());
    }

    public void testSubJoinMixed() {

        Sequence seq = new Sequence(
                new Sequence(sequence, 0, 4, 1),
                new Sequence(sequence, 2, 9, -1));
        assertEquals("gactgtcagtcag", seq.letters());
        // Strand follows only the first part, so this join reports 1 even though its second part
        // is reverse-complemented.
        assertEquals(1, seq.strand());
        assertEquals(1, seq.position());
        assertEquals(0, seq.start());
        assertEquals(9, seq.end());
        assertEquals(13, seq.length());
    }

    public void testMainSubJoinMixed() {

        Sequence seq = new Sequence(
                new Sequence("DNA", "act"),
                new Sequence(sequence, 2, 4, -1));
        assertEquals("actcag", seq.letters());
        assertEquals(1, seq.strand());
        assertEquals(1, seq.position());
        assertEquals(1, seq.start());
        assertEquals(4, seq.end());
        assertEquals(6, seq.length());

    }

    public void testConstructorJoinArray() {

        Sequence[] s = {
                new Sequence("DNA", "ac"),
                new Sequence("DNA", "t"),
                new Sequence("DNA", "gt") };

        Sequence seq = new Sequence(s);
        assertEquals("actgt", seq.letters());
        assertEquals(1, seq.strand());
        assertEquals(1, seq.position());
        assertEquals(1, seq.start());
        // End 2 is the end of the last part gt, not of the five joined letters.
        assertEquals(2, seq.end());
        assertEquals(5, seq.length());
    }

    public void testConstructorJoinList() {
        SequenceList s = new SequenceList();
        s.add(new Sequence("DNA", "ac"));
        s.add(new Sequence("DNA", "t"));
        s.add(new Sequence("DNA", "gt"));
        Sequence seq = new Sequence(s);
        assertEquals("actgt", seq.letters());
        assertEquals(1, seq.strand());
        assertEquals(1, seq.position());
        assertEquals(1, seq.start());
        assertEquals(2, seq.end());
        assertEquals(5, seq.length());
    }

    public void testConstructorJoinJoin() {

        Sequence s = new Sequence("DNA", "actgt", true);
        Sequence seq1 = new Sequence(new Sequence(s, 0, 2, 1), new Sequence(s, 4,
                6, 1));
        // On the 5-letter circle, splice 0..2 reads tac and splice 4..6 reads gta, each wrapping
        // at one end.
        assertEquals("tacgta", seq1.letters());

        SequenceList l = new SequenceList();
        l.add(new Sequence("DNA", "ac"));
        l.add(new Sequence("DNA", "t"));
        l.add(new Sequence("DNA", "gt"));
        Sequence seq2 = new Sequence(l);
        assertEquals("actgt", seq2.letters());

        Sequence seq3 = new Sequence(seq1, seq2);
        assertEquals("tacgtaactgt", seq3.letters());
        assertEquals(1, seq3.strand());
        assertEquals(1, seq3.position());
        // A join of joins still takes start 0 from seq1 and end 2 from the last part inside seq2.
        assertEquals(0, seq3.start());
        assertEquals(2, seq3.end());
        assertEquals(11, seq3.length());

        Sequence seq4 = new Sequence(seq3, 0, 12, 1);
        // Splicing 0..12 of the 11-letter join yields 13 letters, and the assertion fixes the
        // out-of-range ends as g before and - after.
        assertEquals("gtacgtaactgt-", seq4.letters());
    }
}
