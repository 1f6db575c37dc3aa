/*
 * Unit tests for SeriesBest, which runs the same backtracking search as SeriesAll but keeps only
 * the combination with the highest similarity. Most tests call searchBest and check the single
 * best match. testMatch5 calls search instead and gets one best match per start. The
 * gap-below-threshold case reuses the helper from SeriesAllTest, so both series kinds run on
 * identical patterns.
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

public class SeriesBestTest extends TestCase {

	public void testMatch1() {
		Sequence	seq = new Sequence("DNA", "taaacc");
		SeriesBest series = new SeriesBest();
		Motif		pattern1 = new Motif("DNA", "aa", 0.5);
		series.add(pattern1);
		
		// try to match aa to aa
		Match	match = seq.searchBest(1, seq.length(), series);
		assertEquals("aa", match.letters());
		assertEquals(1.0, match.similarity(), 0.01);

		// extend the series with a gap of 0-2 bases followed by cc
		Gap		gap = new Gap(0, 2);
		Motif	pattern2 = new Motif("DNA", "cc", 0.5);
		series.add(gap);
		series.add(pattern2);
		
		match = seq.searchBest(1, seq.length(), series);
		// "aaacc" pairs "aa" at 2-3, a one-letter gap and "cc" at 5-6, each scoring fully.
		assertEquals("aaacc", match.letters());
		assertEquals(2, match.start());
		assertEquals(1.0, match.similarity(), 0.01);
	}

	/** A gap below its threshold gives null but more lengths may follow; it is called again. */
	public void testMatchGapBelowThreshold() {
		Sequence	seq = new Sequence("DNA", "ttaccgaaccgg");
		Match	match = seq.searchBest(1, seq.length(), SeriesAllTest.addGapBelowThreshold(new SeriesBest(0.0)));
		// With gap lengths 2 and 3, the last motif scores 0 against "cg" either way. The
		// combination ending at 7 therefore wins through its heavier gap weight, 3 against 2.
		assertEquals(2, match.start());
		assertEquals(7, match.end());
	}

	/** Unit test. */
	public void testMatch2() {
		Sequence	seq = new Sequence("DNA", "taaaccc");
		SeriesBest series = new SeriesBest();
		Motif		pattern1 = new Motif("DNA", "ta", 0.5);
		Gap			gap = new Gap(1, 3, new double[]{1.0, 2.0, 1.0});
		Motif		pattern2 = new Motif("DNA", "cc", 0.5);
		Match		match;
		
		series.add(pattern1);
		series.add(gap);
		series.add(pattern2);
		
		match = seq.searchBest(1, seq.length(), series);
		// The gap weights peak at length 2, so "ta", "aa" and "cc" at 5-6 score 1.0. This beats
		// the three-letter gap that ends at 7.
		assertEquals("taaacc", match.letters());
		assertEquals(1.0, match.similarity(), 0.01);
	}

	/** Unit test. */
	public void testMatch3() {
		Sequence	seq = new Sequence("DNA", "taaaagccca");
		SeriesBest series = new SeriesBest();
		Motif		pattern1 = new Motif("DNA", "ta", 0.5);
		Gap			gap1 = new Gap(0, 2, new double[]{1.0, 2.0, 1.0});
		Motif		pattern2 = new Motif("DNA", "aa", 1.0);
		Gap			gap2 = new Gap(1, 3, new double[]{2.0, 1.0, 1.0});
		Motif		pattern3 = new Motif("DNA", "cc", 0.5);
		Match		match;
		
		series.add(pattern1);
		series.add(gap1);
		series.add(pattern2);
		series.add(gap2);
		series.add(pattern3);
		
		match = seq.searchBest(1, seq.length(), series);
		// Both gaps take their heaviest length, one letter ("a" at 3 and "g" at 6), which lets
		// every element score fully.
		assertEquals("taaaagcc", match.letters());
		assertEquals(1.0, match.similarity(), 0.01);
	}

	public void testMatch4() {
		Sequence	seq = new Sequence("DNA", "taaaacc");
		SeriesBest series = new SeriesBest();
		Motif		pattern1 = new Motif("DNA", "ta", 0.7);
		Gap			pattern2 = new Gap(0, 2, new double[]{1.0, 0.0, 0.0});
		Gap			pattern3 = new Gap(0, 2, new double[]{0.0, 1.0, 0.0});
		Motif		pattern4 = new Motif("DNA", "cc", 0.5);
		Match		match;
		
		series.add(pattern1);
		series.add(pattern2);
		series.add(pattern3);
		series.add(pattern4);
		
		match = seq.searchBest(1, seq.length(), series);
		assertEquals("taaaacc", match.letters());
		// The first gap scores only at length 0, the second only at length 1, and "cc" must reach
		// its threshold of 0.5. The best trace has the first gap take "aa" at 3-4 with weight 0,
		// the second take "a" at 5, and "cc" at 6-7: (1 + 0 + 1 + 1) / 4 = 0.75.
		assertEquals(0.75, match.similarity(), 0.001);
	}

	/** Unit test. */
	public void testMatch5() {
		Sequence	seq = new Sequence("DNA", "taaacc");
		SeriesBest series = new SeriesBest();
		Motif		pattern1 = new Motif("DNA", "aa", 0.5);
		Gap			gap = new Gap(1, 3);
		Motif		pattern2 = new Motif("DNA", "cc", 0.5);
		FeatureList	features;
		
		series.add(pattern1);
		series.add(gap);
		series.add(pattern2);
		
		features = seq.search(1, seq.length(), series);
		// Each listed feature is the best series match from its start. From 1 it is "ta", gap
		// "aa", "cc", scoring (0.5 + 1 + 1) / 3 ≈ 0.833. From 2 it is "aaacc" at 1.0. Later starts
		// leave no room for "cc".
		assertEquals(2, features.size());
		assertEquals("taaacc", features.feature(0).letters());
		assertEquals(0.833, ((Match)features.feature(0)).similarity(), 0.001);
		assertEquals("aaacc", features.feature(1).letters());
		assertEquals(1.0, ((Match)features.feature(1)).similarity(), 0.001);
	}

    /**
     * Unit test. Test reading from XML.
     */
    public void testRead() throws IOException {
        Document    doc = XML.load(new File("test/BioPatMLseriesBest.test"), null);
        Node        node = XML.getTopLevelNode(doc, "Series");

        // create object to be tested
        SeriesBest pattern = new SeriesBest();
        pattern.read(node);

        // check results
        assertEquals("series", pattern.getName());
        assertEquals(0.7, pattern.getThreshold(), 0.001);
        assertEquals(0.9, pattern.getImpact(), 0.001);
        // Mode is read off the node, because Series.read does not store it.
        assertEquals("BEST", XML.getAttrValString(node, "mode"));
        assertEquals("motif1", pattern.get(0).getName());
        assertEquals("any", pattern.get(1).getName());
        assertEquals("motif2", pattern.get(2).getName());
    }

}
