/*
 * Unit tests for SetAll. SetAll returns the first set pattern that reaches the set threshold and
 * resumes with the next pattern on the following call. testMatch searches "taaacc" with two
 * motifs. testRead loads a three-pattern set from a BioPatML file.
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

public class SetAllTest extends TestCase {

	/** Unit test. */
	public void testMatch() {
		Sequence	seq = new Sequence("DNA", "taaacc");
		SetAll		set = new SetAll(0.5);
		Motif		pattern1 = new Motif("DNA", "taa", 0.0);
		Motif		pattern2 = new Motif("DNA", "aacc", 0.0);
		FeatureList	features;

		set.add(pattern1);
		set.add(pattern2);

		features = seq.search(1, seq.length(), set);
		// At start 2 both motifs pass 0.5: "taa" against "aaa" scores 2/3 and "aacc" against
		// "aaac" scores 3/4, so both appear. At start 1, "aacc" scores only 1/4.
		assertEquals(4, features.size());
		assertEquals("taa", features.feature(0).letters());
		assertEquals(1.0, ((Match)features.feature(0)).similarity(), 0.01);
		assertEquals("aaa", features.feature(1).letters());
		assertEquals(0.66, ((Match)features.feature(1)).similarity(), 0.01);
		assertEquals("aaac", features.feature(2).letters());
		assertEquals(0.75, ((Match)features.feature(2)).similarity(), 0.01);
		assertEquals("aacc", features.feature(3).letters());
		assertEquals(1.0, ((Match)features.feature(3)).similarity(), 0.01);
	}

	/** Unit test. Test reading from XML. */
	public void testRead() throws IOException {
		Document	doc = XML.load(new File("test/BioPatMLsetAll.test"), null);
		Node		node = XML.getTopLevelNode(doc, "Set");

		// create object to be tested
		SetAll set = new SetAll();
		set.read(node);
		
		// check results
		assertEquals("set", set.getName());
		assertEquals(0.7, set.getThreshold(), 0.001);
		assertEquals(0.9, set.getImpact(), 0.001);
		assertEquals("ALL", XML.getAttrValString(node, "mode"));
		assertEquals(3, set.patternNumber());
		assertEquals("motif1", set.getPattern(0).getName());
		assertEquals("motif2", set.getPattern(1).getName());
		assertEquals("regex1", set.getPattern(2).getName());
	}

}
