/*
 * Tests that SymbolArrayPacked keeps its length and alphabet, and that it maps stored letters back
 * to symbols of the DNA alphabet.
 */
package edu.au.jacobi.symbol;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;

import junit.framework.TestCase;

/**
 * Tests the various functions of the SymbolArrayPacked class.
 */
public class SymbolArrayPackedTest extends TestCase {

    private Alphabet alpha = AlphabetDNA.instance();

    public void testConstructor() {
        SymbolArrayPacked sarray = new SymbolArrayPacked(alpha, "ACTGN-");
        assertEquals(6, sarray.length());
        assertEquals(alpha, sarray.alphabet());
    }

    public void testSymbolAt() {
        // The five characters sit at indices 0 to 4. Lowercase 'a' is expected back as
        // alpha.get('A'), and the character at index 2, which is outside the alphabet, as
        // alpha.get('N'). assertEquals calls equals(Object), which Symbol does not override, so
        // the same instances are required.
        SymbolArrayPacked sarray = new SymbolArrayPacked(alpha, "aC\u00fcN-");
        assertEquals(alpha.get('A'), sarray.symbolAt(0));
        assertEquals(alpha.get('C'), sarray.symbolAt(1));
        assertEquals(alpha.get('N'), sarray.symbolAt(2));
        assertEquals(alpha.get('N'), sarray.symbolAt(3));
        assertEquals(alpha.get('-'), sarray.symbolAt(4));
    }
}
