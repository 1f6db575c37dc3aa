/*
 * Checks that the amino acid composition converter gives twenty relative frequencies, one for each
 * alphabet symbol with no meta symbols.
 */
package edu.au.jacobi.converter;

import edu.au.jacobi.sequence.Sequence;

import junit.framework.TestCase;

public class ConverterAACompositionTest extends TestCase {

	public void testConstructor() {
		IConverter converter = new ConverterAAComposition();
		assertEquals(20, converter.length());
	}
	
	public void testConvert() {
		IConverter converter = new ConverterAAComposition();
		converter.convert(new Sequence("AA", "AAAAARRRRV"));
		// The ten residues hold five A, four R and one V. That gives 5/10 = 0.5 at index 0, 0.4 at
		// index 1, 0.0 for an absent symbol at index 2, and 0.1 at index 19.
		assertEquals(Double.valueOf(0.5), Double.valueOf(converter.value(0)));
		assertEquals(Double.valueOf(0.4), Double.valueOf(converter.value(1)));
		assertEquals(Double.valueOf(0.0), Double.valueOf(converter.value(2)));
		assertEquals(Double.valueOf(0.1), Double.valueOf(converter.value(19)));
	}
}
