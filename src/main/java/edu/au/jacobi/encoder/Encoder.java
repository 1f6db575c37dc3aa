package edu.au.jacobi.encoder;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.symbol.Symbol;

/**
 * Symbol encoder.
 * 
 * Every symbol is mapped to a numeric vector. This class is used to perform
 * that mapping.
 */
public abstract class Encoder implements IEncoder {

	
	/**
	 * Encode a symbol.
	 * 
	 * @param symbol
	 * @return the encoding
	 */
	public double[] code(Symbol symbol) {
		// Builds a new vector of length() values by asking code for each index.
		double result[] = new double[this.length()];
		for (int i=0; i < this.length(); i++) {
			result[i] = this.code(symbol, i);
		}
		return result;
	}
	
	/**
	 * Write the encoding of a symbol into target, starting at pos.
	 * 
	 * @param symbol the symbol to encode
	 * @param pos the start position in target
	 * @param target output array
	 */
	public void encode(Symbol symbol, int pos, double[] target) {
		for (int i = 0; i < this.length(); i++) {
			// target must hold at least pos + length() entries.
			target[pos+i] = this.code(symbol,i);
		}
	}
	
	/**
	 * Write the encoding of a sequence into target.
	 * 
	 * @param seq the sequence to encode
	 * @param target output array
	 */
	public void encode(Sequence seq, double [] target) {
		// target.length must be at least seq.length() * this.length()
		int len = this.length();
		// Sequence positions start at 1, so position pos is written at offset (pos-1)*len; with
		// len 20, position 3 starts at 40.
		for (int pos=1; pos <= seq.length(); pos++) {
			encode(seq.get(pos), (pos-1)*len, target);
		}
	}
	
	/**
	 * Perform an encoding of a sequence.
	 * 
	 * @param seq
	 * @return the encoding
	 */
	public double[] encode(Sequence seq) {
		// Sized to hold every symbol's full encoding.
		double[] result = new double[seq.length() * this.length()];
		this.encode(seq, result);
		return result;
	}
}
