package edu.au.jacobi.converter;

import edu.au.jacobi.encoder.IEncoder;
import edu.au.jacobi.sequence.Sequence;

/**
 * Encodes a sequence. 
 * The constrcutor takes the encoder and the length of the input sequences as arguments.
 */
public class ConverterEncoder implements IConverter {

	// the encoding results
	private double [] values;
	// the symbol encoder
	private IEncoder encoder;
	// the lengths
	private int slen, elen;
	
	/**
	 * Construtor.
	 * 
	 * @param encoder the encoder to use
	 * @param length the length of the sequences we are encoding
	 */
	public ConverterEncoder(IEncoder encoder, int length) {
		this.encoder = encoder;
		this.elen = encoder.length();
		this.slen = length;
		// Output is laid out symbol by symbol: sequence position j fills indices j*elen up to
		// j*elen+elen-1.
		this.values = new double[this.length()];
	}
	
	/**
	 * Perform the convertion.
	 */
	public void convert(Sequence seq) {
		// The values array is sized once in the constructor, so only sequences of that exact
		// length are accepted.
		if (seq.length() != slen) {
			throw new IllegalArgumentException("Invalid sequence length: " + seq.length());
		}
		for (int j = 0; j < slen; j++) {
			for (int i = 0; i < elen; i++) {
				// With elen 20 and slen 3, the third symbol (j = 2) fills indices 40 to 59.
				values[j*elen + i] = this.encoder.code(seq.symbolAt(j), i);
			}
		}
	}

	/**
	 * Return the encoding result.
	 */
	public double value(int idx) {
		return this.values[idx];
	}
	
	/**
	 * Return the length of this converter's output.
	 */
	public int length() {
		return this.slen * this.elen;
	}
}
