/*
 * JUnit 3 tests that pin down how Sequence behaves: building from text, symbols or a parent
 * sequence, annotations and feature lists, coordinates, extraction, searching, strand operations
 * and its CharSequence methods. Each test method builds fresh Sequence objects, so no state is
 * shared and the tests may run in any order. Positions for get, extract, letters and position are
 * 1-based, and on circular sequences they wrap around, while charAt and subSequence follow the
 * zero-based CharSequence rules. Subsequences built from a parent with start, end and orientation
 * are checked by mapping positions between them and the sequences they were cut from.
 */
package edu.au.jacobi.sequence;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.alphabet.AlphabetFactory;
import edu.au.jacobi.pattern.Match;
import edu.au.jacobi.pattern.Motif;
import edu.au.jacobi.sequence.annotation.AnnotationList;
import edu.au.jacobi.sequence.list.AnnotatedList;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.symbol.Symbol;

import junit.framework.TestCase;

/**
 * Implements tests of the Sequence class.
 */

public class SequenceTest extends TestCase {

        /**
         * Tests that constructors construct valid Sequence objects.
         */
        public void testConstructor() {
                // Under the "AA" alphabet letters come back upper case, and the non-letter
                // character becomes 'X', so five input characters give five letters.
                Sequence seq = new Sequence("AA", "ArTG\u00fc");
                assertEquals(5, seq.length());
                assertEquals("AA", seq.alphabet().name());
                assertEquals("ARTGX", seq.letters());
                // The DNA and RNA alphabets store letters in lower case and turn an unknown letter
                // such as 'z' into 'n'; a StringBuffer or another Sequence is also accepted as the
                // letter source.
                seq = new Sequence("DNA", new StringBuffer("AcTGz"));
                assertEquals("actgn", seq.letters());
                seq = new Sequence("RNA", "AcUGz");
                assertEquals("acugn", seq.letters());
                seq = new Sequence("RNA", seq);
                assertEquals("acugn", seq.letters());
                // With the alphabet name "UNKNOWN" the alphabet is picked from the letters: only
                // a, c, g, t gives DNA, a, c, g, u gives RNA, and the protein-only letters in the
                // third string give PROTEIN.
                seq = new Sequence("UNKNOWN", "actgactg");
                assertEquals("actgactg", seq.letters());
                assertEquals(AlphabetFactory.instance("DNA"), 
                                seq.alphabet());
                seq = new Sequence("UNKNOWN", "acugacug");
                assertEquals("acugacug", seq.letters());
                assertEquals(AlphabetFactory.instance("RNA"), 
                                seq.alphabet());
                seq = new Sequence("UNKNOWN", "AMCMKQQRTAYWY");
                assertEquals("AMCMKQQRTAYWY", seq.letters());
                assertEquals(AlphabetFactory.instance("PROTEIN"), 
                                seq.alphabet());
                Alphabet alpha = AlphabetDNA.instance();
                Symbol[] symbols = new Symbol[] {alpha.get('A'), alpha.get('C'), 
                                alpha.get('T')};
                // The symbol array is changed after construction, and the assertion requires the
                // sequence to still read "act", so later edits to the caller's array must not
                // reach the sequence.
                seq = new Sequence(alpha, symbols, false);
                symbols[0] = alpha.get('G');
                assertEquals("act", seq.letters());
        }

        /**
         * Tests the hasAnnotations method.
         */
        public void testHasAnnotations() {
                Sequence seq = new Sequence("DNA", "ACTG");
                assertEquals(false, seq.hasAnnotations());
                // annotations() must return the sequence's own live list, because adding to it is
                // what makes hasAnnotations turn true.
                seq.annotations().add("name", "value");
                assertEquals(true, seq.hasAnnotations());
        }

        /**
         * Tests the addAnnotations/annotations methods.
         */
        public void testAddGetAnnotations() {
                Sequence seq = new Sequence("DNA", "ACTG");
                AnnotationList a1 = seq.annotations();
                assertEquals(0, a1.size());
                AnnotationList a2 = new AnnotationList();
                a2.add("name1", "value1");
                a2.add("name2", "value2");
                // addAnnotations appends the given entries in order, so index 0 is name1 and index
                // 1 is name2. annotations(name) returns the entry, annotation(name) returns only
                // its value, and both return null for a name that is absent.
                seq.addAnnotations(a2);
                assertEquals("name1", seq.annotations().get(0).name());
                assertEquals("value2", seq.annotations().get(1).get());
                assertEquals("name1", seq.annotations("name1").name());
                assertEquals("value2", seq.annotation("name2"));
                assertEquals(null, seq.annotations("name3"));
                assertEquals(null, seq.annotation("name3"));
        }

        /**
         * Tests the hasFeatures method.
         */
        public void testHasFeatures() {
                Sequence seq = new Sequence("DNA", "ACTG");
                assertEquals(false, seq.hasFeatures());
                // Adding even an empty FeatureList is enough for hasFeatures to report true.
                seq.addFeatures(new FeatureList("test1"));
                assertEquals(true, seq.hasFeatures());
        }

        /**
         * Tests the addFeatures/features methods.
         */
        public void testAddGetFeatures() {
                Sequence seq = new Sequence("DNA", "ACTG");
                FeatureList flist1 = new FeatureList("test1");
                FeatureList flist2 = new FeatureList("test2");
                assertEquals(0, seq.features().size());
                seq.addFeatures(flist1);
                seq.addFeatures(flist2);
                assertEquals(2, seq.features().size());
                // Feature lists can be looked up by insertion index or by the name given to the
                // FeatureList constructor.
                assertEquals(flist1, seq.features(0));
                assertEquals(flist1, seq.features("test1"));
                assertEquals(flist2, seq.features(1));
                assertEquals(flist2, seq.features("test2"));
        }

        /**
         * Tests that an AnnotatedList (of FeatureLists) can be added and
         * extracted.
         */
        public void testAddFeatureLists() {
                Sequence seq = new Sequence("DNA", "ACTG");
                FeatureList flist1 = new FeatureList("test1");
                FeatureList flist2 = new FeatureList("test2");
                AnnotatedList flists = new AnnotatedList();
                flists.add(flist1);
                flists.add(flist2);
                // Adding an AnnotatedList adds each list inside it rather than the container
                // itself. After the first add the sequence's features equal the container, and
                // adding it again appends both lists a second time, giving order test1, test2,
                // test1, test2.
                seq.addFeatures(flists);
                assertEquals(2, seq.features().size());
                assertEquals(flists, seq.features());
                seq.addFeatures(flists);
                assertEquals(4, seq.features().size());
                assertEquals(flist1, seq.features(0));
                assertEquals(flist2, seq.features(1));
                assertEquals(flist1, seq.features(2));
                assertEquals(flist2, seq.features(3));
        }

        /**
         * Tests the name methods.
         */
        public void testSetGetName() {
                Sequence seq = new Sequence("DNA", "actg");
                // name() reads the annotation called "Name" and is null until one is added.
                assertEquals(null, seq.name());
                seq.annotations().add("Name", "test");
                assertEquals("test", seq.name());
        }                       

        /**
         * Tests that circularity is correctly set and retrieved.
         */
        public void testIsCircular() {
                assertEquals(false, new Sequence("DNA", "act").isCircular());
                assertEquals(true, new Sequence("DNA", "act", true).isCircular());
                assertEquals(false, new Sequence("DNA", "act", false).isCircular());
        }

        /**
         * Tests that valid Sequence positions are being set.
         */
        public void testPosition() {
                Sequence seq = new Sequence("DNA", "actg");
                // A sequence built straight from letters starts at position 1.
                assertEquals(1, seq.position());
        }

        /**
         * Tests that sub-sequences are correctly converted with positions and
         * orientations.
         */
        public void testConvertPosition() {
                // receiver.position(other, p) turns position p of other into the receiver's
                // coordinates. sub1 covers positions 2 to 4 of "actgat", so its position 1 is
                // position 2 of seq and the reverse mapping gives 1.
                Sequence seq = new Sequence("DNA", "actgat");
                Sequence sub1 = new Sequence(seq, 2, 4, 1);
                assertEquals(2, seq.position(sub1, 1));
                assertEquals(1, sub1.position(seq, 2));
                // Mappings compose through chains: sub2 takes positions 1 to 3 of sub1, which are
                // positions 2 to 4 of seq, so its first position is again seq position 2.
                Sequence sub2 = new Sequence(sub1, 1, 3, 1);
                assertEquals(2, seq.position(sub2, 1));
                assertEquals(1, sub2.position(seq, 2));
                assertEquals(1, sub2.position(sub1, 1));
                assertEquals(1, sub1.position(sub2, 1));
                // With orientation -1 the first position is the far end: sub2's position 1 is
                // sub1's position 3, which is seq position 4.
                sub2 = new Sequence(sub1, 1, 3, -1);
                assertEquals(4, seq.position(sub2, 1));
                assertEquals(1, sub2.position(seq, 4));
                assertEquals(3, sub2.position(sub1, 1));
                assertEquals(1, sub1.position(sub2, 3));
                // Here sub1 is on the reverse strand, so its position 1 is seq position 4.
                sub1 = new Sequence(seq, 2, 4, -1);
                assertEquals(4, seq.position(sub1, 1));
                assertEquals(1, sub1.position(seq, 4));
                // Orientation 1 still gives seq position 2 as sub2's first position even though
                // its parent is reversed. The expected values thus take orientation against the
                // root sequence, not combined with the parent's, and sub1's position 1 becomes
                // sub2's position 3.
                sub2 = new Sequence(sub1, 1, 3, 1);
                assertEquals(2, seq.position(sub2, 1));
                assertEquals(1, sub2.position(seq, 2));
                assertEquals(3, sub2.position(sub1, 1));
                assertEquals(1, sub1.position(sub2, 3));
                // Orientation -1 over the reversed sub1 lines both up again: sub2's position 1 is
                // sub1's position 1 and seq position 4.
                sub2 = new Sequence(sub1, 1, 3, -1);
                assertEquals(4, seq.position(sub2, 1));
                assertEquals(1, sub2.position(seq, 4));
                assertEquals(1, sub2.position(sub1, 1));
                assertEquals(1, sub1.position(sub2, 1));
        }

        /**
         * Tests the get(int) method.
         */
        public void testGet() {
                // On a circular sequence of length 4, get wraps any integer onto 1 to 4: 0 gives 4
                // ('G'), -1 gives 3, -5 gives 3 ('T'), 5 and 9 give 1 ('A').
                Sequence seq = new Sequence("AA", "artg", true);
                assertEquals('T', seq.get(-5).letter());
                assertEquals('T', seq.get(-1).letter());
                assertEquals('G', seq.get(0).letter());
                assertEquals('A', seq.get(1).letter());
                assertEquals('R', seq.get(2).letter());
                assertEquals('T', seq.get(3).letter());
                assertEquals('G', seq.get(4).letter());
                assertEquals('A', seq.get(5).letter());
                assertEquals('A', seq.get(9).letter());
        }

        /**
         * Tests the extract(int,int) method.
         */
        public void testExtract() {
                Sequence seq = new Sequence("AA", "artg", true);
                // extract(start, end) includes both ends and wraps when circular: (0, 5) reads
                // positions 4, 1, 2, 3, 4, 1, giving "GARTGA".
                assertEquals("ARTG", seq.extract(1, 4).letters());
                assertEquals("RT", seq.extract(2, 3).letters());
                assertEquals("GARTGA", seq.extract(0, 5).letters());
        }

        /**
         * Tests the extract(int,int,int) method.
         */
        public void testExtract2() {
                Sequence seq = new Sequence("AA", "artg", true);
                // In extract(start, length, orientation) with orientation 1, start is a zero-based
                // offset from the beginning: 0 begins at position 1 and 1 at position 2, and -1
                // wraps to position 4, giving "GA".
                assertEquals("AR", seq.extract(0, 2, 1).letters());
                assertEquals("RT", seq.extract(1, 2, 1).letters());
                assertEquals("GA", seq.extract(-1, 2, 1).letters());
                // With orientation -1 the window is counted back from the end and letters keep
                // their forward order: offset 0 ends at position 4 ("TG"), 1 ends at 3 ("RT"), and
                // -1 ends at 5, which wraps to 1 ("GA").
                assertEquals("TG", seq.extract(0, 2, -1).letters());
                assertEquals("RT", seq.extract(1, 2, -1).letters());
                assertEquals("GA", seq.extract(-1, 2, -1).letters());
                // A subsequence counts back from its own length, not from its end in the main one.
                assertEquals("GA", new Sequence(seq, 2, 5, 1).extract(0, 2, -1).letters());
                // Orientation 0 centres the window, and start shifts it. The expected values place
                // its first position at start plus half the leftover length rounded down, plus 1:
                // for length 4 and window 2, leftover 2 gives positions 2 to 3 ("RT"), and window
                // 1 gives position 2 ("R").
                assertEquals("RT", seq.extract(0, 2, 0).letters());
                assertEquals("AR", seq.extract(-1, 2, 0).letters());
                assertEquals("TG", seq.extract(1, 2, 0).letters());
                assertEquals("ART", seq.extract(0, 3, 0).letters());
                assertEquals("R", seq.extract(0, 1, 0).letters());
                // With odd length 5 the same rule gives window 1 at position 3 ("T"), window 3 at
                // positions 2 to 4, and window 4, with leftover 1 rounding to 0, at positions 1 to
                // 4.
                seq = new Sequence("AA", "artga", true);
                assertEquals("T", seq.extract(0, 1, 0).letters());
                assertEquals("RTG", seq.extract(0, 3, 0).letters());
                assertEquals("ARTG", seq.extract(0, 4, 0).letters());
        }

        /**
         * Tests the equals() method.
         */
        public void testEquals() {
                Sequence seq = new Sequence("DNA", "aCtg");
                // Equality ignores case and needs equal length. 'n' and 'x' (which DNA stores as
                // 'n') match any letter, and a plain String is compared by its letters; 'w' does
                // not match 'g', so "actw" is unequal.
                assertEquals(false, seq.equals(null));
                assertEquals(false, seq.equals(new Sequence("DNA", "act")));
                assertEquals(false, seq.equals(new Sequence("DNA", "actga")));
                assertEquals(true, seq.equals(new Sequence("DNA", "actg")));
                assertEquals(true, seq.equals(new Sequence("DNA", "anxg")));
                assertEquals(true, seq.equals("aCtG"));
                assertEquals(true, seq.equals("ncTX"));
                assertEquals(false, seq.equals("act"));
                assertEquals(false, seq.equals("actgc"));
                assertEquals(false, seq.equals("actw"));
        }

        /**
         * Tests the mismatches() method.
         */
        public void testMismatches() {
                Sequence seq = new Sequence("DNA", "actg");
                // mismatches(start, other) compares other with this sequence from 1-based position
                // start: at 2, "ctg" meets "ctg" with no mismatches, while at 1 it meets "act" and
                // all three letters differ.
                assertEquals(0, seq.mismatches(2, new Sequence("DNA", "ctg")));
                assertEquals(1, seq.mismatches(2, new Sequence("DNA", "cta")));
                assertEquals(3, seq.mismatches(1, new Sequence("DNA", "ctg")));
        }

        /**
         * Tests the search(range,range,motif) method.
         */
        public void testSearch() {
                Sequence seq = new Sequence("DNA", "acttacttagttaac");
                Motif motif = new Motif("DNA", "act", 0.5);
                // search(0, 0, motif) scans the whole sequence and keeps windows whose similarity
                // reaches the motif's 0.5. Position 9 reads "agt", two of three letters match
                // "act", and about 0.67 lies within 0.1 of the expected 0.6; "aac" at 13 has one
                // of three and is dropped.
                FeatureList list = seq.search(0, 0, motif);
                assertEquals(3, list.size());
                assertEquals(1, list.feature(0).start());
                assertEquals(1.0, ((Match)list.feature(0)).similarity(), 0.1);
                assertEquals(5, list.feature(1).start());
                assertEquals(1.0, ((Match)list.feature(1)).similarity(), 0.1);
                assertEquals(9, list.feature(2).start());
                assertEquals(0.6, ((Match)list.feature(2)).similarity(), 0.1);
                // An end one past the length lets the search report a window starting at 14, which
                // runs past the last letter; the whole-sequence search above does not report it.
                list = seq.search(11, seq.length() + 1, motif);
                assertEquals(1, list.size());
                assertEquals(14, list.feature(0).start());
                assertEquals(0.6, ((Match)list.feature(0)).similarity(), 0.1);
        }                       

        /**
         * Tests the searchBest() methods.
         */
        public void testSearchBest() {
                Sequence seq = new Sequence("DNA", "acttacttagttaatt");
                Motif motif = new Motif("DNA", "taga", 0.0);
                // An end of -1 searches to the end. "tagt" at 8 matches three of the four letters
                // of "taga", so the similarity is 0.75 and the threshold of 0.0 keeps every
                // window.
                Match match = seq.searchBest(1, -1, motif);
                assertEquals("tagt", match.letters());
                assertEquals(8, match.start());
                assertEquals(4, match.length());
                assertEquals(0.75, match.similarity(), 0.001);
                motif = new Motif("DNA", "aatt", 0.0);
                match = seq.searchBest(1, -1, motif);
                assertEquals(13, match.start());
                match = seq.searchBest(1, seq.length(), motif);
                assertEquals(13, match.start());
                // An end of 15 excludes the exact "aatt" window at 13 to 16, so the end bounds
                // where a window may finish. Several windows then score 0.75 ("actt" at 1 and 5,
                // "agtt" at 9), and the earliest is returned.
                match = seq.searchBest(1, seq.length() - 1, motif);
                assertEquals(1, match.start());
        }                       

        /**
         * Tests that reverses generate correctly reversed sequences.
         */
        public void testReverse() {
                Sequence seq = new Sequence("DNA", "actg", true);
                // reverse only reverses the order of the letters; adding complement afterwards
                // gives the reverse complement "cagt".
                assertEquals("gtca", seq.reverse().letters());
                assertEquals("actg", seq.reverse().reverse().letters());
                assertEquals("cagt", seq.reverse().complement().letters());
                // On the circular parent, positions 2 to 5 read "ctga" because 5 wraps to 1, so
                // its reverse is "agtc".
                Sequence sub = new Sequence(seq, 2, 5, 1);
                assertEquals("agtc", sub.reverse().letters());
                // A subsequence with orientation -1 reads the reverse complement of its region
                // ("cagt" for actg), which is why its reverse is "tgac".
                sub = new Sequence(seq, 1, 4, -1);
                assertEquals("tgac", sub.reverse().letters());
                assertEquals("cagt", sub.reverse().reverse().letters());
                sub = new Sequence(seq, 2, 5, -1);
                assertEquals("gact", sub.reverse().letters());
                assertEquals("tcag", sub.reverse().reverse().letters());
                // Taking positions 1 to 4 of sub with orientation -1 again gives the same letters
                // as sub, matching the orientation rule shown in testConvertPosition.
                Sequence sub2 = new Sequence(sub, 1, 4, -1);
                assertEquals("gact", sub2.reverse().letters());
                assertEquals("tcag", sub2.reverse().reverse().letters());
        }

        /**
         * Tests that complements generate correctly complemented sequences.
         */
        public void testComplement() {
                Sequence seq = new Sequence("DNA", "actg", true);
                // complement swaps each base without changing order, so applying it twice gives
                // back the original letters.
                assertEquals("tgac", seq.complement().letters());
                assertEquals("actg", seq.complement().complement().letters());
                assertEquals("cagt", seq.reverse().complement().letters());
                assertEquals("gtca", seq.reverseComplement().complement().letters());
                Sequence sub = new Sequence(seq, 2, 5, 1);
                assertEquals("gact", sub.complement().letters());
                // The reverse-strand region 2 to 5 reads "tcag", and complementing it gives
                // "agtc".
                sub = new Sequence(seq, 2, 5, -1);
                assertEquals("agtc", sub.complement().letters());
                assertEquals("tcag", sub.complement().complement().letters());
        }

        /**
         * Tests that reverse complements generate correct sequences.
         */
        public void testReverseComplement() {
                Sequence seq = new Sequence("DNA", "actg");
                assertEquals("cagt", seq.reverseComplement().letters());
                assertEquals("actg", seq.reverseComplement().reverseComplement().letters());
                assertEquals("tgac", seq.reverseComplement().reverse().letters());
                assertEquals("actg", seq.reverseComplement().reverse().complement().letters());
                Sequence sub = new Sequence(seq, 1, 4, -1);
                // The reverse complement of a reverse-strand subsequence over the whole sequence
                // gives back the forward letters "actg".
                assertEquals("actg", sub.reverseComplement().letters());
                sub = new Sequence(seq, 1, 4, 1);
                assertEquals("cagt", sub.reverseComplement().letters());
                assertEquals("actg", sub.reverseComplement().reverseComplement().letters());
        }

        /**
         * Tests the letters() method.
         */
        public void testLetters() {
                Sequence seq = new Sequence("AA", "ARTGARTG");
                assertEquals("ARTGARTG", seq.letters());
        }

        /**
         * Tests the letters(int,int) method. 
         */
        public void testLetters2() {
                Sequence seq = new Sequence("AA", "ARTG", true);
                // letters(start, end) is 1-based and inclusive and wraps on a circular sequence:
                // (4, 6) reads positions 4, 1, 2, giving "GAR".
                assertEquals("ARTG", seq.letters(1, 4));
                assertEquals("ARTGA", seq.letters(1, 5));
                assertEquals("RT", seq.letters(2, 3));
                assertEquals("GAR", seq.letters(4, 6));
        }

        /**
         * Tests letters(int,int,feature) method. 
         */
        public void testLetters3() {
                Sequence seq = new Sequence("AA", "ARTGARTG");
                assertEquals("ARTGARTG", seq.letters());
                Feature feature = new Feature("test", 5, 7, 1);
                // Positions inside the feature's range 5 to 7 are written in lower case and the
                // rest keep their normal case; the range is clipped to the requested window, so
                // (3, 7) gives "TGart".
                assertEquals("ARTGartG", seq.letters(1, 8, feature));
                assertEquals("TGart", seq.letters(3, 7, feature));
        }

        /**
         * Tests letters(int,int,FeatureList) method. 
         */
        public void testLetters4() {
                Sequence seq = new Sequence("AA", "ARTGARTG");
                assertEquals("ARTGARTG", seq.letters());
                FeatureList list = new FeatureList();
                list.add(new Feature("test1", 2, 3, 1));
                list.add(new Feature("test2", 5, 7, 1));
                // Each feature in the list lowers its own range, here 2 to 3 and 5 to 7, while
                // position 4 and position 8 stay upper case.
                assertEquals("ArtGartG", seq.letters(1, 8, list));
                assertEquals("tGart", seq.letters(3, 7, list));
        }

        /**
         * Tests the charArray() method. 
         */
        public void testCharArray() {
                Sequence seq = new Sequence("AA", "ARTG");
                // charArray returns one char per position, in order, in the alphabet's stored
                // case.
                char[] a = seq.charArray();
                assertEquals(4, a.length);
                assertEquals('A', a[0]);
                assertEquals('R', a[1]);
                assertEquals('T', a[2]);
                assertEquals('G', a[3]);
        }

        /**
         * Tests the toString() method.
         */
        public void testToString() {
                Sequence seq = new Sequence("AA", "ARTGARTG");
                seq.annotations().add("Name", "name");
                // toString writes a bracketed header that starts with the "Name" annotation and
                // the alphabet name, then a space and the letters.
                assertEquals("[name,AA,1,8,8,1,0,1] ARTGARTG", 
                                seq.toString());
        }

        /**
         * Tests the charAt() method.
         */
        public void testCharAt() {
                Sequence seq = new Sequence("DNA", "act");
                // charAt is zero-based, unlike get, so index 0 is the first letter.
                assertEquals('a', seq.charAt(0));
                assertEquals('c', seq.charAt(1));
                assertEquals('t', seq.charAt(2));
        }

        /**
         * Tests the subSequence method of the CharSequence interface.
         */
        public void testSubSequence() {
                Sequence seq = new Sequence("DNA", "actg");
                // subSequence follows CharSequence rules: start is zero-based and end is excluded,
                // so (1, 3) gives "ct", and the result is itself a Sequence.
                assertEquals("actg", ((Sequence)seq.subSequence(0, 4)).letters());
                assertEquals("ct", ((Sequence)seq.subSequence(1, 3)).letters());
        }
}
