package edu.au.jacobi.symbol;

import edu.au.jacobi.alphabet.Alphabet;

import java.io.Serializable;

/**
 * This interface defines the basic methods required for defining array's of
 * symbols.
 */
public interface ISymbolArray extends Serializable {

    /**
     * This returns the symbol at the given index.
     * 
     * @return	The Symbol.
     */
    public Symbol symbolAt(int index);

    /**
     * This returns the length of the symbol array.
     * 
     * @return	The length.
     */
    public int length();

    /**
     * This method returns the array's alphabet.
     * 
     * @return	The Alphabet.
     */
    public Alphabet alphabet();
}
