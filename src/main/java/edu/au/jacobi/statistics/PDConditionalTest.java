package edu.au.jacobi.statistics;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetFactory;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.symbol.Symbol;

import junit.framework.TestCase;

/**
 * Test a Conditional Probability that has an independent positional probability,
 * and a dependent positional probability.
 *
 */
public class PDConditionalTest extends TestCase {

	/**
	 * Create a Joint/independent probability pair for the sequence ATCATG
	 * and test some values
	 */
	public void testAddGet() {
		
		Alphabet alpha = AlphabetFactory.instance("DNA");
		Sequence seq = new Sequence(alpha,"ATCATG", true);

		// Joint over offsets {-1,0}, conditioned on the current position
		PDJoint pdjoint = new PDJoint(new int[] {-1,0});
		PD pd = new PD();
		PDConditional pdc = new PDConditional(pdjoint, pd);

		// Create a probability distribution of a single sequence
		pdc.add(seq);
		
		// Pairs counted are (G,A), (A,T), (T,C), (C,A), (A,T), (T,G). Position 1: (G,A) 1/6 over A
		// 2/6 = 0.5. Position 2: (A,T) 2/6 over T 2/6 = 1.0.
		assertEquals(0.5, pdc.get(seq, 1), 0.001);
		assertEquals(1.0, pdc.get(seq, 2), 0.001);
		assertEquals(1.0, pdc.get(seq, 3), 0.001);
		assertEquals(0.5, pdc.get(seq, 4), 0.001);
		
		// Now confirm full conditional for known set
		Symbol[] symbols = new Symbol[2];
		symbols[0] = alpha.get('G'); symbols[1] = alpha.get('A');
		// The array form conditions on its last entry: (G,A) 1/6 over A 2/6 = 0.5.
		assertEquals(0.5, pdc.get(symbols), 0.001);
		symbols[0] = alpha.get('A'); symbols[1] = alpha.get('T');
		assertEquals(1.0, pdc.get(symbols), 0.001);
		symbols[0] = alpha.get('T'); symbols[1] = alpha.get('C');
		assertEquals(1.0, pdc.get(symbols), 0.001);
		symbols[0] = alpha.get('C'); symbols[1] = alpha.get('A');
		assertEquals(0.5, pdc.get(symbols), 0.001);

	}
}
