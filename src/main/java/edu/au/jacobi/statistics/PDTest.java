/*
 * Checks that PD, filled from every position of one DNA sequence, gives each symbol's share of all
 * added symbols.
 */
package edu.au.jacobi.statistics;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetFactory;
import edu.au.jacobi.sequence.Sequence;

import junit.framework.TestCase;

/**
 * Tests a probability distribution for WMMs
 *
 */
public class PDTest extends TestCase {

	public void testAddGet() {
		
		Alphabet alpha = AlphabetFactory.instance("DNA");
		Sequence seq = new Sequence(alpha,"ACTGACTAC", false);
		PD pd = new PD();
		// Adds positions 1 to 9: A 3, C 3, T 2, G 1, out of 9.
		pd.add(seq);
		// Positions 1 to 4 hold A, C, T, G, giving 3/9, 3/9, 2/9, 1/9.
		assertEquals(0.333, pd.get(seq, 1), 0.001);
		assertEquals(0.333, pd.get(seq, 2), 0.001);
		assertEquals(0.222, pd.get(seq, 3), 0.001);
		assertEquals(0.111, pd.get(seq, 4), 0.001);
		assertEquals(0.333, pd.get(alpha.get('A')), 0.001);
		assertEquals(0.333, pd.get(alpha.get('C')), 0.001);
		assertEquals(0.222, pd.get(alpha.get('T')), 0.001);
		assertEquals(0.111, pd.get(alpha.get('G')), 0.001);

	}
}
