package edu.au.jacobi.substitution;

import edu.au.jacobi.symbol.Symbol;

/**
 * This interface defines the most basic functionality of a substitution matrix.
 */
public interface ISubMatrix {

    /**
     * This returns the value at matrix location x,y.
     * 
     * @param	x	Row value.
     * @param	y	Column value.
     * @return The value .
     */
    public int get(Symbol x, Symbol y);

    /**
     * This returns the number of rows in the matrix.
     * 
     * @return The row count.
     */
    public int size();
}
