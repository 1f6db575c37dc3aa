/*
 * Unit tests for SetBest, which tries every set pattern at one start and keeps the highest
 * similarity at or above the set threshold. They cover adding and fetching patterns and direct
 * match calls at chosen positions of "atgcatgc". A search over "taaacc" gives results to compare
 * with SetAllTest, and a last test reads a set from a BioPatML file.
 */
package edu.au.jacobi.pattern;

import edu.au.common.xml.XML;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.FeatureList;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class SetBestTest extends TestCase {

	/** Unit test. */
	public void testAddGetPattern() {
		SetBest	set = new SetBest();
		assertEquals(0, set.patternNumber());
		
		Motif pattern = new Motif("DNA", "ACTG", 0.7);
		set.add(pattern);
		assertEquals(1, set.patternNumber());
		assertEquals(pattern, set.getPattern(0));
	}

	/** Unit test. */
	public void testMatch() {
		Sequence	seq = new Sequence("DNA", "atgcatgc");
		SetBest		set = new SetBest(0.5);
		Motif		pattern1 = new Motif("DNA", "tgca", 0.0);
		Motif		pattern2 = new Motif("DNA", "tgc", 0.0);
		Match		match;
		
		set.add(pattern1);
		set.add(pattern2);

		// match tgca at position 2
		match = set.match(seq, 2);
		// Both motifs score 1.0 at 2. The four-letter "tgca", added first, is kept because a later
		// match must score strictly higher to replace it.
		assertEquals(2, match.start());
		assertEquals(4, match.length());
		assertEquals(1, match.strand());
		assertEquals(1.0, match.similarity(), 0.01);
		
		// no match at position 1
		match = set.match(seq, 1);
		// At 1, "atgc" and "atg" share no position with "tgca" or "tgc", so neither reaches 0.5.
		assertEquals(null, match);
		
		// match tgc at position 6
		match = set.match(seq, 6);
		// "tgca" would need positions 6-9 of an eight-letter sequence, so only "tgc" at 6-8
		// remains.
		assertEquals(6, match.start());
		assertEquals(3, match.length());
		assertEquals(1.0, match.similarity(), 0.01);
	}

	/** Unit test. */
	public void testMatch1() {
		Sequence	seq = new Sequence("DNA", "taaacc");
		SetBest		set = new SetBest(0.5);
		Motif		pattern1 = new Motif("DNA", "taa", 0.0);
		Motif		pattern2 = new Motif("DNA", "aacc", 0.0);
		FeatureList	features;

		set.add(pattern1);
		set.add(pattern2);

		features = seq.search(1, seq.length(), set);
		// Unlike SetAll, start 2 yields only the better "aaac" at 0.75. "aaa" at 0.67 is therefore
		// absent, leaving three features.
		assertEquals(3, features.size());
		assertEquals("taa", features.feature(0).letters());
		assertEquals(1.0, ((Match)features.feature(0)).similarity(), 0.01);
		assertEquals("aaac", features.feature(1).letters());
		assertEquals(0.75, ((Match)features.feature(1)).similarity(), 0.01);
		assertEquals("aacc", features.feature(2).letters());
		assertEquals(1.0, ((Match)features.feature(2)).similarity(), 0.01);
	}

    /**
     * Unit test. Test reading from XML.
     */
    public void testRead() throws IOException {
        Document    doc = XML.load(new File("test/BioPatMLsetBest.test"), null);
        Node        node = XML.getTopLevelNode(doc, "Set");

        // create object to be tested
        SetBest set = new SetBest();
        set.read(node);

        // check results
        assertEquals("set", set.getName());
        assertEquals(0.7, set.getThreshold(), 0.001);
        assertEquals(0.9, set.getImpact(), 0.001);
        assertEquals("BEST", XML.getAttrValString(node, "mode"));
        // The set keeps all three child elements in file order, the third being a regex pattern.
        assertEquals(3, set.patternNumber());
        assertEquals("motif1", set.getPattern(0).getName());
        assertEquals("motif2", set.getPattern(1).getName());
        assertEquals("regex1", set.getPattern(2).getName());
    }

}
