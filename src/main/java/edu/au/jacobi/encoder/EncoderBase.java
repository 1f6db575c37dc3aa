package edu.au.jacobi.encoder;

import edu.au.common.structures.Convert;
import edu.au.jacobi.symbol.Symbol;

import java.util.HashMap;

/**
 * Special purpose encoder.
 * 
 * Allows user deined encodings. The first encoding added is used as the
 * default whenever a symbol is encountered for which no specific
 * encoding has been specified.
 */
public class EncoderBase extends Encoder {
	
	// a map thatis used to store symbol code pairs
	private HashMap<Symbol,double[]> map = new HashMap<Symbol,double[]>();
	// the length of each code vector
	private int length = 0;
	// the default encoding
	private double [] defaultEncoding;
	
	/**
	 * Constructor.
	 */
	public EncoderBase() {
		
	}
	
	/**
	 * Associates a symbol with an arbitrary code vector.
	 * 
	 * @param symbol
	 * @param code 
	 */
	public void add(Symbol symbol, double[] code) {
		// The first code added fixes the encoder length and becomes the default; every later code
		// must have that length.
		if (this.length > 0) {
			if (code.length != this.length) 
				throw new IllegalArgumentException("Length of code vector does not match length of encoder!");
		} else {
			this.length = code.length;
			// The array is kept by reference, so later changes by the caller alter the encoding.
			defaultEncoding = code;
		}
		// Adding the same symbol again replaces its earlier code.
		this.map.put(symbol, code);
	}
	
	/**
	 * Associates a symbol with an arbitrary code vector.
	 * 
	 * @param symbol
	 * @param code the code vector as a string
	 */
	public void add(Symbol symbol, String code) {
		this.add(symbol, Convert.string2DoubleArray(code));
	}
	
	/**
	 * Encode a symbol.
	 * 
	 * @param symbol
	 * @param idx the index in the code vector
	 * @return the value at idx of the encoding
	 */
	public double code(Symbol symbol, int idx) {
		// Goes through code(symbol), so unknown symbols also fall back to the default.
		return this.code(symbol)[idx];
	}
	
	/**
	 * Encode a symbol.
	 * 
	 * @param symbol
	 * @return the encoding
	 */
	public double[] code(Symbol symbol) {
		double[] code = this.map.get(symbol);
		// Symbols without their own code get the first code added; before any add this is null.
		if (code == null) return this.defaultEncoding;
		return code;
	}
	
	/**
	 * Write the encoding of a symbol into target, starting at pos.
	 * 
	 * @param symbol the symbol to encode
	 * @param pos the start position in target
	 * @param target output array
	 */
	public void encode(Symbol symbol, int pos, double[] target) {
		double [] v = code(symbol);
		if (v == null) v = this.defaultEncoding;
		// Copies length values starting at pos, so target needs at least pos + length entries.
		for (int i = 0; i < this.length; i++) {
			target[pos+i] = v[i];
		}
	}
	
	/**
	 * Return the length of the results of the encoding.
	 * 
	 * @return the length
	 */
	public int length() {
		return this.length;
	}

}
