package edu.au.jacobi.symbol;

import edu.au.jacobi.alphabet.Alphabet;

/**
 * This class represents an array of symbols together with its associated e
 * alphabet. The intension here is to keep the symbol array as simple as
 * possible and to provide a data structure that can be set at create time or
 * when the object is created. The alphabet itself is also stored in order to
 * allow queries to be asked about the information contained within the symbol
 * array.
 */
@SuppressWarnings("serial")
public class SymbolArray implements ISymbolArray {

    /** This is the symbol set stored in an array for quick access. */
    private Symbol[] symbols;
    /** This is a reference to the alphabet. */
    private Alphabet alphabet;

    /**
     * Constructor that accepts a Symbol array and an alphabet.
     */
    public SymbolArray(Alphabet alphabet, Symbol[] symbols) {
        // The array is stored as given, so later changes to it show through here. Null entries
        // come back as null from symbolAt.
        this.symbols = symbols;
        this.alphabet = alphabet;
    }

    /**
     * Constructor that accepts a string of characters. In order to complete
     * construction we need to convert the string into symbols.
     */
    public SymbolArray(Alphabet alphabet, CharSequence sequence) {
        int letters = sequence.length();
        symbols = new Symbol[letters];
        for (int i = 0; i < letters; i++) {
            // What an unmapped character becomes is up to the alphabet, and the DNA tests expect
            // N.
            symbols[i] = alphabet.get(sequence.charAt(i));
        }
        this.alphabet = alphabet;
    }

    /**
     * This returns the symbol at the given index.
     * 
     * @return	The Symbol.
     */
    public Symbol symbolAt(int index) {
        // The index is 0-based, and an index out of range throws ArrayIndexOutOfBoundsException.
        return symbols[index];
    }

    /**
     * This returns the length of the symbol array.
     * 
     * @return	The length.
     */
    public int length() {
        return symbols.length;
    }

    /**
     * This method returns the array's alphabet.
     * 
     * @return	The Alphabet.
     */
    public Alphabet alphabet() {
        return alphabet;
    }

    /**
     * Override the traditional toString method.
     * 
     * @return	A string.
     */
    public String toString() {
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < symbols.length; i++) {
            // This reads each symbol's letter, so a null entry makes toString throw.
            buff.append(symbols[i].letter);
        }
        return buff.toString();

    }
}
