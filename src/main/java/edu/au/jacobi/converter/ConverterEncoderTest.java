/*
 * Checks that the encoder-based converter places per-position encodings back to back. The output
 * length is the sequence length times the encoder length, and index j*elen+i holds component i of
 * position j.
 */
package edu.au.jacobi.converter;

import edu.au.jacobi.encoder.aa.EncoderKDHydropathy;
import edu.au.jacobi.encoder.aa.EncoderOrthonormal;
import edu.au.jacobi.encoder.aa.EncoderScalar;
import edu.au.jacobi.sequence.Sequence;

import junit.framework.TestCase;

public class ConverterEncoderTest extends TestCase {

	public void testConstructor() {
		// The orthonormal encoder gives 20 values per symbol, so two positions give 40. The scalar
		// encoder gives one value per symbol, so two positions give 2.
		IConverter converter = new ConverterEncoder(EncoderOrthonormal.instance(), 2);
		assertEquals(40, converter.length());
		converter = new ConverterEncoder(EncoderScalar.instance(), 2);
		assertEquals(2, converter.length());
	}
	
	public void testConvert() {
		IConverter converter = new ConverterEncoder(EncoderOrthonormal.instance(), 3);
		converter.convert(new Sequence("AA", "AAV"));
		// For "AAV", the first A sets index 0 and the second A's block starts at 20. V's block
		// starts at 40, and its 1 is the last component, at 59.
		assertEquals(Double.valueOf(1.0), Double.valueOf(converter.value(0)));
		assertEquals(Double.valueOf(0.0), Double.valueOf(converter.value(1)));
		assertEquals(Double.valueOf(0.0), Double.valueOf(converter.value(19)));
		assertEquals(Double.valueOf(1.0), Double.valueOf(converter.value(20)));
		assertEquals(Double.valueOf(0.0), Double.valueOf(converter.value(21)));
		assertEquals(Double.valueOf(0.0), Double.valueOf(converter.value(40)));
		assertEquals(Double.valueOf(1.0), Double.valueOf(converter.value(59)));
		converter = new ConverterEncoder(EncoderKDHydropathy.instance(), 4);
		// The assertions read one value per residue, in sequence order.
		converter.convert(new Sequence("AA", "RAVY"));
		assertEquals(Double.valueOf(-4.5), Double.valueOf(converter.value(0)));
		assertEquals(Double.valueOf(+1.8), Double.valueOf(converter.value(1)));
		assertEquals(Double.valueOf(+4.2), Double.valueOf(converter.value(2)));
		assertEquals(Double.valueOf(-1.3), Double.valueOf(converter.value(3)));

	}
}
