/*
 * Exercises the user-defined encoder. The first added vector fixes the length and serves as the
 * fallback. String codes are parsed into numbers. Symbol encodings are copied into a target array
 * at an offset.
 */
package edu.au.jacobi.encoder;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;

import junit.framework.TestCase;

public class EncoderBaseTest extends TestCase {

	private Alphabet alpha;
	private EncoderBase encoder;
	
	/**
	 * Each test gets a fresh encoder, because the first add fixes the length and the default.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		alpha = AlphabetDNA.instance();
		encoder = new EncoderBase();
	}
	
	public void testConstructor() {
		double[] enc1 = {1,2};
		double[] enc2 = {2,3};
		encoder.add(alpha.get('a'), enc1);
		encoder.add(alpha.get('g'), enc2);
		assertEquals(2, encoder.length());
	}
	
	public void testAddCode() {
		double[] enc1 = {1,2};
		double[] enc2 = {2,3};
		encoder.add(alpha.get('a'), enc1);
		encoder.add(alpha.get('g'), enc2);
		// assertEquals compares arrays by reference, so these pass only because the stored array
		// itself is returned. The 't' symbol was never added, so it gets the first vector.
		assertEquals(enc1, encoder.code(alpha.get('a')));
		assertEquals(enc2, encoder.code(alpha.get('g')));
		assertEquals(enc1, encoder.code(alpha.get('t')));
	}
	
	public void testAddString() {
		encoder.add(alpha.get('a'), "1 2");
		assertEquals(1.0, encoder.code(alpha.get('a'))[0], 0.001);
		assertEquals(2.0, encoder.code(alpha.get('a'))[1], 0.001);
	}
	
	public void testEncodeSymbol() {
		encoder.add(alpha.get('a'), "1 2");
		double[] encoding = new double[10];
		// The length is two, so only positions 3 and 4 are written.
		encoder.encode(alpha.get('a'), 3, encoding);
		assertEquals(2, encoder.length());
		assertEquals(1.0, encoding[3], 0.001);
		assertEquals(2.0, encoding[4], 0.001);
	}
	
}
