package edu.au.jacobi.statistics;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetFactory;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;
import edu.au.jacobi.symbol.Symbol;

import junit.framework.TestCase;

/**
 * Tests for HistogramSymbols, a histogram designed to keep count of various
 * types of Symbols.  Symbols are passed explicitly, or a convenience method can
 * be used for passing them as a Sequence.
 *
 */
public class HistogramSymbolsTest extends TestCase {
	
	HistogramSymbols histo;
	Alphabet alpha = AlphabetFactory.instance("DNA");
	Symbol[] symAA = new Symbol[] { alpha.get('a'), alpha.get('a')};
	Symbol[] symAC = new Symbol[] { alpha.get('a'), alpha.get('c')};
	Symbol[] symCA = new Symbol[] { alpha.get('c'), alpha.get('a')};
	Symbol[] symAG = new Symbol[] { alpha.get('a'), alpha.get('g')};
	
	public void setUp() {
		histo = new HistogramSymbols();
	}

	/**
	 * Add arrays of Symbols to the histogram, and retrieve them
	 */
	public void testAddGet()  {
		// Test getting and adding back
		histo.add(symAA, 1);
		histo.add(symAC, 2);
		histo.add(symAA, 3);
		histo.add(symCA, 1);
		// The second argument is a count added to the bin: symAA holds 1 + 3 = 4, three distinct
		// arrays give size 3, and an unseen array reads 0.
		assertEquals(3, histo.size());
		assertEquals(4, histo.get(symAA));
		assertEquals(2, histo.get(symAC));
		assertEquals(1, histo.get(symCA));
		assertEquals(0, histo.get(symAG));
	}

	/**
	 * Construct a Histogram from a sequence
	 */
	public void testAddSequence() {
		// Now do the same with a sequence
		histo.add(new Sequence("DNA","aacagaa"), 2);
		// With a Sequence the second argument is the window length, so "aacagaa" gives the pairs
		// aa, ac, ca, ag, ga, aa.
		assertEquals(2, histo.get(symAA));
		assertEquals(1, histo.get(symAC));
		assertEquals(1, histo.get(symCA));
		assertEquals(1, histo.get(symAG));
	}
	
	public void testAddSequenceList() {
		// Now do the same with a sequence list
		SequenceList list = new SequenceList();
		list.add(new Sequence("DNA","aaca"));
		list.add(new Sequence("DNA","aagaca"));
		histo.add(list,2);
		// Windows do not span sequences: "aaca" gives aa, ac, ca and "aagaca" gives aa, ag, ga,
		// ac, ca.
		assertEquals(2, histo.get(symAA));
		assertEquals(2, histo.get(symAC));
		assertEquals(2, histo.get(symCA));
		assertEquals(1, histo.get(symAG));
	}
	
	public void testAddHistogram() {
		// Now do the same by merging another histogram
		HistogramSymbols histo2 = new HistogramSymbols();
		histo2.add(new Sequence("DNA","ag"), 2);
		histo.add(new Sequence("DNA","aacag"), 2);
		// Merging sums counts per bin, so ag gets 1 from each histogram.
		histo.add(histo2);
		assertEquals(1, histo.get(symAA));
		assertEquals(1, histo.get(symAC));
		assertEquals(1, histo.get(symCA));
		assertEquals(2, histo.get(symAG));
	}

	
	public void testSum() {
		histo.add(new Sequence("DNA","aacagaa"), 2);
		// Sum totals all counts: 6 pairs, then 7 single symbols for 13, then 3 windows of length 5
		// for 16.
		assertEquals(6, histo.sum());
		histo.add(new Sequence("DNA","aacagaa"), 1);
		assertEquals(13, histo.sum());
		histo.add(new Sequence("DNA","aacagaa"), 5);
		assertEquals(16, histo.sum());
	}

	
	public void testMax() {
		histo.add(new Sequence("DNA","aacagaa"), 2);
		assertEquals(2, histo.max());
	}

	
	public void testFrequency() {
		histo.add(new Sequence("DNA","aacagaa"), 2);
		// Frequency is count over sum: 2/6 for aa and 1/6 for the rest.
		assertEquals(0.33, histo.frequency(symAA),0.01);
		assertEquals(0.16, histo.frequency(symAC),0.01);
		assertEquals(0.16, histo.frequency(symCA),0.01);
		assertEquals(0.16, histo.frequency(symAG),0.01);
	}


	/**
	 * Retrieve bins by index
	 */
	public void testBinIndex()  {
		histo.add(symAA);
		histo.add(symAC);
		histo.add(symAA);
		histo.add(symCA);
		assertEquals(3, histo.size());
		// Without a count each add adds one; bins are indexed in order of first insertion.
		assertEquals(2, histo.get(0));
		assertEquals(1, histo.get(1));
		assertEquals(1, histo.get(2));

		assertEquals(0, histo.index(symAA));
		assertEquals(1, histo.index(symAC));
		assertEquals(2, histo.index(symCA));
		assertEquals(-1, histo.index(symAG));
	}
	
	/**
	 * Get the Symbol array of a bin by index
	 */
	public void testGetSymbol()  {
		histo.add(symAA);
		histo.add(symAC);
		// Stored from lower case lookups, these are expected to equal the upper case ones.
		assertEquals(alpha.get('A'), histo.getSymbols(0)[0]);
		assertEquals(alpha.get('A'), histo.getSymbols(0)[1]);
		assertEquals(alpha.get('A'), histo.getSymbols(1)[0]);
		assertEquals(alpha.get('C'), histo.getSymbols(1)[1]);
	}
	
	public void testClear() {
		histo.add(symAA);
		histo.add(symAC);
		histo.clear();
		assertEquals(0, histo.sum());
		assertEquals(0, histo.size());
		assertEquals(0, histo.get(symAA));
	}

	public void testSortCounts() {
		// Constuct a Sequence with repeated substrings
		Sequence seq = new Sequence("DNA", "tgattgac");
		// Populate a histogram with substrings of length 1 and 2
		histo.add(seq,1);
		histo.add(seq,2);
		// Ascending by count, ties kept in insertion order: c, at, tt, ac all have count 1.
		histo.sortCounts();
		// Print in sorted order
		assertEquals("c:1 at:1 tt:1 ac:1 g:2 a:2 tg:2 ga:2 t:3 ", histo.toString());		
		// The index follows the sorted order.
		assertEquals(0, histo.index(histo.getSymbols(0)));
	}
	
	public void testToString() {
		Sequence seq = new Sequence("DNA", "acacg");
		// Populate a histogram with substrings of length 1 to 3
		histo.add(seq,1);
		histo.add(seq,2);
		histo.add(seq,3);
		// Unsorted output keeps insertion order, and every bin, the last included, ends with a
		// space.
		assertEquals("a:2 c:2 g:1 ac:2 ca:1 cg:1 aca:1 cac:1 acg:1 ", histo.toString());		
	}

}
