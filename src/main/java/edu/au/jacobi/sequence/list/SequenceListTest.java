/*
 * Unit tests for SequenceList covering wrapping access to sequences, iteration order, collecting
 * features by exact name and by pattern, extraction, histograms per position and over all symbols,
 * and random sublists. Every test assembles its own list of short DNA sequences, so each expected
 * result can be checked by hand.
 */
package edu.au.jacobi.sequence.list;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetFactory;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.extractor.ExtractorCenter;
import edu.au.jacobi.statistics.HistogramSymbol;

import java.util.regex.Pattern;

import junit.framework.TestCase;

/**
 * Test class for {@link SequenceList}.
 * Tests all functions related to {@link SequenceList}.
 */
public class SequenceListTest extends TestCase {
	public void testConstructor() {
		SequenceList list = new SequenceList();
		assertEquals(0, list.size());
		list.add(new Sequence("DNA", "atcg"));
		assertEquals(1, list.size());
    }
	/**
	 * With three sequences, index 3 wraps to the first and -1 to the last.
	 */
	public void testSequence() {
		SequenceList list = new SequenceList();
		Sequence seq1 = new Sequence("DNA", "atcg");
		Sequence seq2 = new Sequence("DNA", "gtca");
		Sequence seq3 = new Sequence("DNA", "tttt");
		seq2.annotations().add("Name", "seq2");
		seq3.annotations().add("Name", "seq3");
		list.add(seq1);
		list.add(seq2);
		list.add(seq3);
		assertEquals(seq1, list.sequence(0));
		assertEquals(seq2, list.sequence(1));
		assertEquals(seq1, list.sequence(3));
		assertEquals(seq3, list.sequence( -1));
	}
	/**
	 * Iteration yields the sequences in list order, matching access by position step by step.
	 */
	public void testSequences() {
		SequenceList list = new SequenceList();
		list.add(new Sequence("DNA", "atcg"));
		list.add(new Sequence("DNA", "gtca"));
		list.add(new Sequence("DNA", "tttt"));
		int i = 0;
		for (Sequence seq : list.sequences())
			assertEquals(list.sequence(i++), seq);
	}
	/**
	 * Features are gathered from the named feature list of each sequence in list order. Positions
	 * are 1-based and inclusive, so 1 to 2 on "atcg" gives "at" and 2 to 3 on "gtca" gives "tc".
	 */
	public void testFeatures() {
		SequenceList list = new SequenceList();
		Sequence seq1 = new Sequence("DNA", "atcg");
		Sequence seq2 = new Sequence("DNA", "gtca");
		seq1.addFeatures(new FeatureList("testlist"));
		seq1.features("testlist").add(new Feature("test", 1, 2, 1));
		seq2.addFeatures(new FeatureList("testlist"));
		seq2.features("testlist").add(new Feature("test", 2, 3, 1));
		list.add(seq1);
		list.add(seq2);
		FeatureList flist = list.features("testlist", "test");
		assertEquals(2, flist.size());
		assertEquals("at", flist.feature(0).letters());
		assertEquals("tc", flist.feature(1).letters());
	}
	/**
	 * ExtractorCenter(1, 1) keeps the middle symbol and one neighbour on each side: the middle of
	 * "atcga" is c, giving "tcg", and the middle of "gtcac" is also c, giving "tca".
	 */
	public void testExtract() {
		SequenceList list = new SequenceList();
		list.add(new Sequence("DNA", "atcga"));
		list.add(new Sequence("DNA", "gtcac"));
		list = list.extract(new ExtractorCenter(1, 1));
		assertEquals(2, list.size());
		assertEquals("tcg", list.sequence(0).letters());
		assertEquals("tca", list.sequence(1).letters());
	}
	/**
	 * The pattern must match the whole name, and test[1-2] matches both test1 and test2, so both
	 * features are collected in list order.
	 */
	public void testFeaturesRegEx() {
		SequenceList list = new SequenceList();
		Sequence seq1 = new Sequence("DNA", "atcg");
		Sequence seq2 = new Sequence("DNA", "gtca");
		seq1.addFeatures(new FeatureList("testlist"));
		seq1.features("testlist").add(new Feature("test1", 1, 2, 1));
		seq2.addFeatures(new FeatureList("testlist"));
		seq2.features("testlist").add(new Feature("test2", 2, 3, 1));
		list.add(seq1);
		list.add(seq2);
		FeatureList flist = list.features("testlist", Pattern.compile("test[1-2]"));
		assertEquals(2, flist.size());
		assertEquals("at", flist.feature(0).letters());
		assertEquals("tc", flist.feature(1).letters());
	}
	/**
	 * Positions are 1-based: position 1 holds a in both "act" and "atg", so a counts 2. The
	 * histogram without a position counts every symbol of every sequence, for totals of a 2, c 1,
	 * g 1 and t 2.
	 */
	public void testHistogram() {
		SequenceList list = new SequenceList();
		Alphabet alpha = AlphabetFactory.instance("DNA");
		list.add(new Sequence(alpha, "act", true));
		list.add(new Sequence(alpha, "atg", true));
		HistogramSymbol histo = list.histogram(1);
		assertEquals(2, histo.get(alpha.get('a')));
		histo = list.histogram(2);
		assertEquals(1, histo.get(alpha.get('c')));
		assertEquals(1, histo.get(alpha.get('t')));
		histo = list.histogram(3);
		assertEquals(1, histo.get(alpha.get('t')));
		assertEquals(1, histo.get(alpha.get('g')));
		histo = list.histogram();
		assertEquals(2, histo.get(alpha.get('a')));
		assertEquals(1, histo.get(alpha.get('c')));
		assertEquals(1, histo.get(alpha.get('g')));
		assertEquals(2, histo.get(alpha.get('t')));
	}
	/**
	 * Asking for as many sequences as the list holds must return each one. After each pick,
	 * sublist moves the last unpicked entry into the chosen slot, so no sequence can be picked
	 * twice, whatever the random draws.
	 */
	public void testSublist() {
		SequenceList list = new SequenceList();
		Sequence seq1 = new Sequence("DNA", "a"), seq2 = new Sequence("DNA", "t"), seq3 = new Sequence("DNA", "g");
		list.add(seq1);
		list.add(seq2);
		list.add(seq3);
		list = list.sublist(list.size());
		assertTrue(list.contains(seq1));
		assertTrue(list.contains(seq2));
		assertTrue(list.contains(seq3));
	}
}
