/*
 * Unit tests for SeriesAll, which backtracks through its elements and returns every combination
 * that matches. Most tests build a series of motifs and gaps and compare the features found in
 * short strings with the expected letters and similarities. A shared helper builds a series whose
 * gap can fail on one length and still offer the others, and SeriesBestTest reuses it. The last
 * test reads a series from a BioPatML file.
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

public class SeriesAllTest extends TestCase {

	public void testMatch1() {
		Sequence	seq = new Sequence("DNA", "taaacc");
		SeriesAll series = new SeriesAll();
		Motif		pattern1 = new Motif("DNA", "aa", 0.5);
		series.add(pattern1);

		FeatureList	features = seq.search(1, seq.length(), series);
		// Every two-letter window that shares at least one letter with "aa" reaches the motif
		// threshold of 0.5, so windows 1 to 4 are listed. "cc" at 5 shares no letter with "aa" and
		// is not listed.
		assertEquals(4, features.size());
		assertEquals("ta", features.feature(0).letters());
		assertEquals(1, features.feature(0).start());
		assertEquals("aa", features.feature(1).letters());
		assertEquals(2, features.feature(1).start());
		assertEquals("aa", features.feature(2).letters());
		assertEquals(3, features.feature(2).start());
		assertEquals("ac", features.feature(3).letters());
		assertEquals(4, features.feature(3).start());
		
		// extend the series with a gap of 1-2 bases followed by cc
		Gap		gap = new Gap(1, 2);
		Motif	pattern2 = new Motif("DNA", "cc", 0.5);
		series.add(gap);
		series.add(pattern2);
		features = seq.search(1, seq.length(), series);
		// The expected similarities agree with the mean of the three element scores. For example,
		// "taaac" = ("ta" 0.5 + gap 1.0 + "ac" 0.5) / 3 ≈ 0.666.
		assertEquals(3, features.size());
		assertEquals("taaac", features.feature(0).letters());
		assertEquals(0.666, ((Match) features.feature(0)).similarity(), 0.001);
		assertEquals("taaacc", features.feature(1).letters());
		assertEquals(0.833, ((Match) features.feature(1)).similarity(), 0.001);
		assertEquals("aaacc", features.feature(2).letters());
		assertEquals(1.0, ((Match) features.feature(2)).similarity(), 0.001);
	}

	/** Unit test. */
	public void testMatchWeightedGap() {
		Sequence	seq = new Sequence("DNA", "taaacc");
		SeriesAll series = new SeriesAll();
		Motif		pattern1 = new Motif("DNA", "ta", 1.0);
		Gap			gap = new Gap(1, 2, new double[]{0.0, 1.0});
		Motif		pattern2 = new Motif("DNA", "cc", 0.5);
		FeatureList	features;

		series.add(pattern1);
		series.add(gap);
		series.add(pattern2);
		
		features = seq.search(1, seq.length(), series);
		assertEquals("taaac", features.feature(0).letters());
		// Gap length 1 carries weight 0.0, so "taaac" scores (1.0 + 0.0 + "ac" 0.5) / 3 = 0.5.
		// Length 2 carries weight 1.0, which lets "taaacc" reach 1.0.
		assertEquals(0.5, ((Match)features.feature(0)).similarity(), 0.001);
		assertEquals("taaacc", features.feature(1).letters());
		assertEquals(1.0, ((Match)features.feature(1)).similarity(), 0.001);
	}

	/** Adds "ta", a gap of 1-3 weighted 1, 3, 2 with threshold 0.5, and "cg" at threshold 0. */
	static Series addGapBelowThreshold(Series series) {
		Gap			gap = new Gap(1, 3, new double[]{1, 3, 2});
		gap.setThreshold(0.5);
		series.add(new Motif("DNA", "ta", 1.0));
		series.add(gap);
		series.add(new Motif("DNA", "cg", 0.0));
		return series;
	}

	/** A gap below its threshold gives null but more lengths may follow; it is called again. */
	public void testMatchGapBelowThreshold() {
		Sequence	seq = new Sequence("DNA", "ttaccgaaccgg");
		FeatureList	features = seq.search(1, seq.length(), addGapBelowThreshold(new SeriesAll(0.0)));
		// The only "ta" is at 2-3. Gap lengths 2 and 3 put "cg" against "ga" at 6-7 and against
		// "aa" at 7-8; both pass its threshold of 0.0 and give the ends 7 and 8. Length 1, the
		// lightest weight, would reach the exact "cg" at 5-6 but yields no feature.
		assertEquals(2, features.size());
		assertEquals(7, features.feature(0).end());
		assertEquals(8, features.feature(1).end());
	}

	/** Unit test. */
	public void testMatchTwoGaps() {
		Sequence	seq = new Sequence("DNA", "taaaagccc");
		SeriesAll series = new SeriesAll();
		Motif		pattern1 = new Motif("DNA", "ta", 1.0);
		Gap			gap1 = new Gap(1, 2);
		Motif		pattern2 = new Motif("DNA", "aa", 0.5);
		Gap			gap2 = new Gap(1, 2);
		Motif		pattern3 = new Motif("DNA", "cc", 1.0);
		FeatureList	features;
		
		series.add(pattern1);
		series.add(gap1);
		series.add(pattern2);
		series.add(gap2);
		series.add(pattern3);

		features = seq.search(1, seq.length(), series);
		// Traced on "taaaagccc": "ta", gap "a", "aa", gap "g", "cc" ends at 8, and taking gap "gc"
		// instead ends at 9. A third path takes gap "aa", then "ag" scoring 0.5, gap "c" and "cc",
		// and also ends at 9, scoring (1+1+0.5+1+1)/5 = 0.9.
		assertEquals(3, features.size());
		assertEquals("taaaagcc", features.feature(0).letters());
		assertEquals(1.0, ((Match)features.feature(0)).similarity(), 0.1);
		assertEquals("taaaagccc", features.feature(1).letters());
		assertEquals(1.0, ((Match)features.feature(1)).similarity(), 0.1);
		assertEquals("taaaagccc", features.feature(2).letters());
		assertEquals(0.9, ((Match)features.feature(2)).similarity(), 0.1);
	}

    /**
     * Unit test. Test reading from XML.
     */
    public void testRead() throws IOException {
        Document    doc = XML.load(new File("test/BioPatMLseriesAll.test"), null);
        Node        node = XML.getTopLevelNode(doc, "Series");

        // create object to be tested
        SeriesAll pattern = new SeriesAll();
        pattern.read(node);

        // check results
        assertEquals("series", pattern.getName());
        assertEquals(0.7, pattern.getThreshold(), 0.001);
        assertEquals(0.9, pattern.getImpact(), 0.001);
        // The mode attribute is checked on the node itself, because read takes only the name,
        // threshold, impact and child patterns.
        assertEquals("ALL", XML.getAttrValString(node, "mode"));
        assertEquals("motif1", pattern.get(0).getName());
        assertEquals("any", pattern.get(1).getName());
        assertEquals("motif2", pattern.get(2).getName());
    }

}
