/*
 * Unit tests for Repeat. setUp builds a shared ProfileAll from a motif "ga" and a motif "t". Two
 * tests search short DNA strings with a Repeat wrapping that profile and check each returned
 * feature's letters and similarity in order. A third test reads a Repeat from a BioPatML test
 * file. setUp runs before each test, so every test starts with a fresh profile.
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

public class RepeatTest extends TestCase {
	
	/** A test pattern. */
	private Profile profile;

	public void setUp() {
		Motif	pat1 = new Motif("DNA", "ga", 0.0);
		Motif	pat2 = new Motif("DNA", "t", 0.0);
		profile = new ProfileAll();
		profile.add(pat1);
		profile.add(1, 1, pat2);
	}

	/** Unit test. Test repeat match forwards. */
	public void testMatchDirect() {
		Sequence seq = new Sequence("DNA", "cccgactaagaatcgaat");
		// This call differs from the one in testMatchInverted only in its fourth argument, which
		// is true here and false there. The element threshold of 0.5 is set before the search.
		Repeat repeat = new Repeat(profile, 1, 2, true, false, 0.0);
		repeat.setThresholdElement(0.5);

		FeatureList matches = seq.search(0, 0, repeat);
		assertEquals(3, matches.size());
		// Both ends of this hit, "gact" and "gaat", read "ga", then one letter, then "t".
		assertEquals("gactaagaat", matches.feature(0).letters());		
		assertEquals(1.0, ((Match) matches.feature(0)).similarity(), 0.01);
		assertEquals("agaatcgaa", matches.feature(1).letters());
		assertEquals(0.33, ((Match) matches.feature(1)).similarity(), 0.01);
		assertEquals("gaatcgaat", matches.feature(2).letters());
		assertEquals(1.0, ((Match) matches.feature(2)).similarity(), 0.01);
	}

	/** Unit test. Test repeat match complemented. */
	public void testMatchInverted() {
		Sequence seq = new Sequence("DNA", "cccgactaaagtccgaat");
		Repeat repeat = new Repeat(profile, 1, 2, false, false, 0.0);
		repeat.setThresholdElement(0.5);

		FeatureList matches = seq.search(0, 0, repeat);
		assertEquals(3, matches.size());
		assertEquals("gactaaagtc", matches.feature(0).letters());
		assertEquals(1.0, ((Match) matches.feature(0)).similarity(), 0.01);
		assertEquals("ctaaagtccg", matches.feature(1).letters());
		assertEquals(0.33, ((Match) matches.feature(1)).similarity(), 0.01);
		assertEquals("agtccgaat", matches.feature(2).letters());
		assertEquals(0.33, ((Match) matches.feature(2)).similarity(), 0.01);
		assertEquals("gactaaagtc", matches.feature(3).letters());	
		assertEquals(1.0, ((Match) matches.feature(3)).similarity(), 0.01);
    }

    /** Unit test. */
	public void testRead() throws IOException {
		Document	doc = XML.load(new File("test/BioPatMLrepeat.test"), null);
		Node		node = XML.getTopLevelNode(doc, "Repeat");

		// create object to be tested
		Repeat pattern = new Repeat();
		pattern.read(node);
		
		// check results
		assertEquals("repeat", pattern.getName());
		assertEquals(0.7, pattern.getThreshold(), 0.001);
		assertEquals(0.9, pattern.getImpact(), 0.001);
 		// test elements within the repeat
		assertTrue(pattern.profile instanceof ProfileAll);
		assertTrue(pattern.repeatElement.getRefPattern() instanceof Any);
	}

}
