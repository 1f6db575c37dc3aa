package edu.au.jacobi.statistics;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetFactory;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.symbol.Symbol;

import junit.framework.TestCase;

/**
 * A Joint probability that has a pair of positional probabilities
 *
 */
public class PDJointTest extends TestCase {

	
	
	/**
	 * Create a Joint probability for the sequence ATCATG and test some values
	 */
	public void testAddGet() {
		
		Alphabet alpha = AlphabetFactory.instance("DNA");
		Sequence seq = new Sequence(alpha,"ATCATG", true);

		// Pairs of symbols at offsets 0 and 2
		PDJoint pd = new PDJoint(new int[] {0,2});

		// Create a probability distribution of a single sequence
		pd.add(seq);
		
		// Test for positional probabilities
		assertEquals(0.166, pd.get(seq, 1), 0.001);
		// Tuples are (s[p], s[p+2]). The expected 2/6 for (T,A) counts positions 2 and 5, where
		// position 7 is read as A.
		assertEquals(0.333, pd.get(seq, 2), 0.001);
		assertEquals(0.166, pd.get(seq, 3), 0.001);
		
		// Now confirm for known set
		Symbol[] symbols = new Symbol[2];
		symbols[0] = alpha.get('A'); symbols[1] = alpha.get('C');
		// (A,C) occurs once among six tuples: 1/6.
		assertEquals(0.166, pd.get(symbols), 0.001);
		symbols[0] = alpha.get('T'); symbols[1] = alpha.get('A');
		assertEquals(0.333, pd.get(symbols), 0.001);
		symbols[0] = alpha.get('C'); symbols[1] = alpha.get('T');
		assertEquals(0.166, pd.get(symbols), 0.001);
	}
}
