/*
 * Maps a symbol to a fixed-length numeric vector, read one component at a time.
 */
package edu.au.jacobi.encoder;

import edu.au.jacobi.symbol.Symbol;

import java.io.Serializable;

public interface IEncoder extends Serializable {
	public double code(Symbol symbol, int idx);
	public int length();
}
