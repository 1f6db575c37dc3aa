/*
 * Checks how Sequence builds and reads subsequences of a main sequence. A subsequence is given by
 * 1-based inclusive positions and a strand, where strand -1 reads the reverse complement.
 * Positions outside the range wrap on circular mains, and a subsequence can be taken from another
 * subsequence or from a joined list. The tests also cover letter access, extraction, motif
 * matching, complement and the string form. Each test builds its own sequences, so they share no
 * state and can run in any order.
 */
package edu.au.jacobi.sequence;

import edu.au.jacobi.pattern.Match;
import edu.au.jacobi.pattern.Motif;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.list.SequenceList;

import junit.framework.TestCase;

public class SequenceSubTest extends TestCase {


    public void testConstructor() {
        Sequence seq;
        Sequence sub;

        // constructor with positions

        seq = new Sequence("DNA", "actgat", true);
        assertEquals("DNA", seq.alphabet().name());
        assertEquals("actgat", seq.letters());

        sub = new Sequence(seq, 2, 4, 1);
        assertEquals("ctg", sub.letters());
        assertEquals(seq, sub.main());

        // Strand -1 gives the reverse complement of the forward slice "ctg".
        sub = new Sequence(seq, 2, 4, -1);
        assertEquals("cag", sub.letters());

        // Positions 4..6 read "gat", then 7 and 8 wrap to main 1 and 2, giving "ac".
        sub = new Sequence(seq, 4, 8, 1);
        assertEquals("gatac", sub.letters());

        sub = new Sequence(seq, 4, 8, -1);
        assertEquals("gtatc", sub.letters());

        // Positions -1, 0 and 1 map to main 5, 6 and 1, so the result is "ata".
        sub = new Sequence(seq, -1, 1, 1);
        assertEquals("ata", sub.letters());

        sub = new Sequence(seq, -1, 1, -1);
        assertEquals("tat", sub.letters());
    }

    public void testConstructorRegion() {
        Sequence seq;
        Sequence sub;

        // constructor with region

        seq = new Sequence("DNA", "actgat");
        assertEquals("DNA", seq.alphabet().name());
        assertEquals("actgat", seq.letters());

        sub = new Sequence(seq, new Region(2,4,1));
        assertEquals("ctg", sub.letters());

        sub = new Sequence(seq, new Region(2,4,-1));
        assertEquals("cag", sub.letters());
    }

    public void testConstructorJoin() {
        Sequence sequence = new Sequence("DNA","actgt",true);

        // compiled string sequence
        SequenceList sequences = new SequenceList();

        sequences.add(new Sequence(sequence, 1, 2, 1)); // "ac"
        sequences.add(new Sequence(sequence, 3, 3, 1)); // "t"
        sequences.add(new Sequence(sequence, 4, 5, 1)); // "gt"

        // The letters of the parts are joined in list order, and subsequences of the result index
        // those joined letters as they would a plain sequence.
        Sequence seq = new Sequence(sequences);
        assertEquals("actgt", seq.letters());

        Sequence sub = new Sequence(seq, 2, 4, 1);
        assertEquals("ctg", sub.letters());

        sub = new Sequence(seq, 2, 4, -1);
        assertEquals("cag", sub.letters());
    }

    public void testSequenceStrands() {
        Sequence seq;
        Sequence sub1;
        Sequence sub2;

        seq = new Sequence("DNA", "actgat");
        assertEquals("actgat", seq.letters());

        sub1 = new Sequence(seq, 2, 4, 1);
        assertEquals("ctg", sub1.letters());
        // Positions on a subsequence count from its own first letter, so 1..3 of sub1 covers all
        // of "ctg".
        sub2 = new Sequence(sub1, 1, 3, 1);
        assertEquals("ctg", sub2.letters());
        sub2 = new Sequence(sub1, 1, 3, -1);
        assertEquals("cag", sub2.letters());

        sub1 = new Sequence(seq, 2, 4, -1);
        assertEquals("cag", sub1.letters());
        // The strand argument is relative to the main sequence, not the parent: +1 on the
        // minus-strand sub1 still reads forward "ctg".
        sub2 = new Sequence(sub1, 1, 3, 1);
        assertEquals("ctg", sub2.letters());
        sub2 = new Sequence(sub1, 1, 3, -1);
        assertEquals("cag", sub2.letters());
    }

    public void testSequenceOverlap() {
        Sequence seq;
        Sequence sub1;
        Sequence sub2;

        seq = new Sequence("DNA", "actgat", true);
        assertEquals("actgat", seq.letters());

        sub1 = new Sequence(seq, 2, 4, 1);
        assertEquals("ctg", sub1.letters());
        // Positions past the parent carry on into the main and wrap: sub1 position 6 is main 7,
        // which is 1, so this reads main 3..7 as "tgata".
        sub2 = new Sequence(sub1, 2, 6, 1);
        assertEquals("tgata", sub2.letters());
        sub2 = new Sequence(sub1, 2, 6, -1);
        assertEquals("tatca", sub2.letters());
        sub2 = new Sequence(sub1, -1, 3, 1);
        assertEquals("tactg", sub2.letters());
        sub2 = new Sequence(sub1, -1, 3, -1);
        assertEquals("cagta", sub2.letters());

        sub1 = new Sequence(seq, 2, 4, -1);
        assertEquals("cag", sub1.letters());
        // On a minus parent, positions run down the main: position 2 is main 3 and position 6 is
        // main -1, which is 5. Reading from main 3 down to 5 and complementing gives "agtat", and
        // strand +1 gives its reverse complement "atact".
        sub2 = new Sequence(sub1, 2, 6, 1);
        assertEquals("atact", sub2.letters());
        sub2 = new Sequence(sub1, 2, 6, -1);
        assertEquals("agtat", sub2.letters());
        // Position -1 of the minus sub1 is main 6 and position 3 is main 2, so the forward read of
        // main 2..6 is "ctgat".
        sub2 = new Sequence(sub1, -1, 3, 1);
        assertEquals("ctgat", sub2.letters());
        sub2 = new Sequence(sub1, -1, 3, -1);
        assertEquals("atcag", sub2.letters());
    }
    
    public void testPosition() {
        Sequence seq;
        Sequence sub;

        seq = new Sequence("DNA", "actg");

        sub = new Sequence(seq, 2, 4, 1);
        // position() reports the lowest main coordinate that the subsequence covers.
        assertEquals(2, sub.position());

        sub = new Sequence(seq, 2, 4, 1);
        assertEquals(2, sub.position());

        // Position 2 of a subsequence that starts at main 2 is main 3.
        sub = new Sequence(sub, 2, 4, 1);
        assertEquals(3, sub.position());

        sub = new Sequence(seq, 2, 4, -1);
        assertEquals(2, sub.position());

        // On the minus parent, position 2 is main 3 and position 4 is main 1, so the lower end is
        // 1.
        sub = new Sequence(sub, 2, 4, -1);
        assertEquals(1, sub.position());
    }

    public void testIsCircular() {
        Sequence seq;
        Sequence sub;

        seq = new Sequence("DNA", "actg", true);
        sub = new Sequence(seq, 2, 4, 1);

        assertEquals(true, seq.isCircular());
        // A subsequence of a circular main does not report itself as circular.
        assertEquals(false, sub.isCircular());
        assertEquals(true, sub.main().isCircular());
    }

    public void testGet() {
        Sequence seq;
        Sequence sub;

        seq = new Sequence("DNA", "actg", true);
        sub = new Sequence(seq, 2, 4, 1);
        assertEquals("ctg", sub.letters());

        // get is 1-based on the subsequence and reaches past its ends into the wrapped main:
        // get(0) is main 1 'a', get(-1) is main 4 'g' and get(-2) is main 3 't'.
        assertEquals('t', sub.get(-2).letter());
        assertEquals('g', sub.get(-1).letter());
        assertEquals('a', sub.get(0).letter());
        assertEquals('c', sub.get(1).letter());
        assertEquals('t', sub.get(2).letter());
        assertEquals('g', sub.get(3).letter());
    }

    public void testGet2() {
        Sequence seq;
        Sequence sub;

        seq = new Sequence("DNA", "actg", true);
        sub = new Sequence(seq, 2, 4, 1);
        // extract takes an inclusive range in subsequence positions: 1..4 is main 2..5, "ctga",
        // and 0..5 is main 1..6, "actgac".
        assertEquals("ctga", sub.extract(1,4).letters());
        assertEquals("tg", sub.extract(2,3).letters());
        assertEquals("actgac", sub.extract(0,5).letters());

        // sub1 covers main 0..3, which is "gact", so extract(2,3) gives main 1..2, "ac".
        Sequence sub1 = new Sequence(sub, -1, 2, 1);
        assertEquals("gact", sub1.extract(1,4).letters());
        assertEquals("ac", sub1.extract(2,3).letters());
    }

    public void testMatch() {
        Sequence seq;
        seq = new Sequence("DNA", "aCtg");

        Sequence sub;
        sub = new Sequence(seq, 1, 4, 1);
        Motif pat;
        pat = new Motif("DNA", "tg", 0.0);
        Match match;
        // The motif is tried at position 3 of sub with threshold 0.0, and the exact match gives
        // similarity 1.0.
        match = pat.match(sub, 3);
        assertEquals(3, match.start());
        assertEquals(2, match.length());
        assertEquals(1, match.strand());
        assertEquals(1.0, match.similarity(),0.001);

        // The minus subsequence reads the reverse complement, whose first two letters are "ca", so
        // the match at 1 reports strand -1.
        sub = new Sequence(seq, 1, 4, -1);
        pat = new Motif("DNA", "ca", 0.0);
        match = pat.match(sub, 1);
        assertEquals(1, match.start());
        assertEquals(2, match.length());
        assertEquals(-1, match.strand());
        assertEquals(1.0, match.similarity(),0.001);
    }

    public void testComplement() {
        Sequence seq1, seq2, seq3;

        seq1 = new Sequence("DNA", "actg", true);
        assertEquals("actg", seq1.letters());

        // complement swaps each letter in place without reversing, giving "tgac" and not "cagt",
        // so applying it twice restores "actg".
        seq2 = seq1.complement();
        assertEquals("tgac", seq2.letters());

        seq3 = seq2.complement();
        assertEquals("actg", seq3.letters());
    }

    public void testLetters() {
        Sequence seq;
        Sequence sub;

        seq = new Sequence("DNA", "actg", true);
        sub = new Sequence(seq, 2, 4, 1);

        assertEquals("ctg", sub.letters());
    }

    public void testLetters2() {
        Sequence seq;
        Sequence sub;

        seq = new Sequence("DNA", "actg", true);
        sub = new Sequence(seq, 2, 4, 1);

        // letters(from,to) returns a String for subsequence positions with wrap: 2..5 is main
        // 3..6, "tgac".
        assertEquals("tgac", sub.letters(2,5));
        assertEquals("ctga", sub.letters(1,4));
        assertEquals("gact", sub.letters(-1,2));

        sub = new Sequence(seq, 2, 4, -1);

        assertEquals("cag", sub.letters());
        // On the minus subsequence, positions 2..5 run from main 3 down to main 0, which is 4, and
        // complementing t, c, a, g gives "agtc".
        assertEquals("agtc", sub.letters(2,5));
    }

    public void testLetters3() {
        Sequence seq;
        Sequence sub;

        seq = new Sequence("AA", "ARTGARTGART");
        sub = new Sequence(seq, 2, 10, 1);

        assertEquals("RTGARTGAR", sub.letters());

        FeatureList list = new FeatureList();
        list.add(new Feature("test1", 2,  3, 1));
        list.add(new Feature("test2", 5, 7, 1));

        // Feature ranges are subsequence positions, and the letters inside them come back in lower
        // case: positions 2–3 and 5–7 of "RTGARTGAR".
        assertEquals("RtgArtgAR", sub.letters(1, 9, list));
        // Feature positions stay subsequence-relative when the range starts at 3, so the first
        // returned letter, at position 3, is lower case.
        assertEquals("gArtgAR", sub.letters(3, 9, list));
    }

    public void testToString() {
        Sequence seq = new Sequence("AA", "ARTG", true);
        // The bracket shows null, the alphabet name, start and end in parent coordinates, length
        // and strand. The last two numbers equal the main start minus one and the main start in
        // every case here.
        assertEquals("[null,AA,1,4,4,1,0,1] ARTG", seq.toString());

        Sequence subSeq = new Sequence(seq, 2, 3, 1);        
        assertEquals("[null,AA,2,3,2,1,1,2] RT", subSeq.toString());

        subSeq = new Sequence(seq, 2, 5, 1);
        assertEquals("[null,AA,2,5,4,1,1,2] RTGA", subSeq.toString());

        subSeq = new Sequence(seq, -1, 4, 1);
        // Range -1..4 wraps over the 4-letter main to give 6 letters, "TGARTG".
        assertEquals("[null,AA,-1,4,6,1,-2,-1] TGARTG", subSeq.toString());

        Sequence subsubSeq = new Sequence(subSeq, 2, 4, 1);
        // Positions 2..4 of subSeq are main 0..2, so the bracket shows 2 and 4 while the last pair
        // is -1 and 0.
        assertEquals("[null,AA,2,4,3,1,-1,0] GAR", subsubSeq.toString());

    }

    public void testCharAt() {
        Sequence seq;
        Sequence sub;

        seq = new Sequence("DNA","act",true);
        // Position 4 wraps to main 1 on the 3-letter circular main, so the subsequence reads
        // "cta".
        sub = new Sequence(seq,2,4,1);

        assertEquals("cta", sub.letters());

        // charAt is zero-based within the subsequence, while get(1) returns the first letter.
        assertEquals('c',sub.charAt(0));
        assertEquals('t',sub.charAt(1));
        assertEquals('a',sub.charAt(2));
    }

}
