/*
 * Checks the generic composition converter on two alphabets. The output length is the alphabet
 * size without meta symbols. Each value is a symbol's count divided by the sequence length.
 */
package edu.au.jacobi.converter;

import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.sequence.Sequence;

import junit.framework.TestCase;

public class ConverterSymbolCompositionTest extends TestCase {

	public void testConstructor() {
		IConverter converter = new ConverterSymbolComposition(AlphabetAA.instance(), false);
		assertEquals(20, converter.length());
		converter = new ConverterSymbolComposition(AlphabetDNA.instance(), false);
		assertEquals(4, converter.length());
	}
	
	public void testConvert() {
		IConverter converter = new ConverterSymbolComposition(AlphabetAA.instance(), false);
		// The residues AAAAARRRRV have counts 5, 4, 0 and 1 out of ten at the checked indices,
		// which gives 0.5, 0.4, 0.0 and 0.1.
		converter.convert(new Sequence("AA", "AAAAARRRRV"));
		assertEquals(Double.valueOf(0.5), Double.valueOf(converter.value(0)));
		assertEquals(Double.valueOf(0.4), Double.valueOf(converter.value(1)));
		assertEquals(Double.valueOf(0.0), Double.valueOf(converter.value(2)));
		assertEquals(Double.valueOf(0.1), Double.valueOf(converter.value(19)));
		converter = new ConverterSymbolComposition(AlphabetDNA.instance(), false);
		// The sequence gaatttcccc has one g, two a, three t and four c, so indices 0 to 3 read
		// 0.1, 0.2, 0.3 and 0.4 in that order.
		converter.convert(new Sequence("DNA", "gaatttcccc"));
		assertEquals(Double.valueOf(0.1), Double.valueOf(converter.value(0)));
		assertEquals(Double.valueOf(0.2), Double.valueOf(converter.value(1)));
		assertEquals(Double.valueOf(0.3), Double.valueOf(converter.value(2)));
		assertEquals(Double.valueOf(0.4), Double.valueOf(converter.value(3)));
	}
}
