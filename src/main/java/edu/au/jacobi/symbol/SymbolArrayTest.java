/*
 * Tests both SymbolArray constructors and symbolAt against the DNA alphabet.
 */
package edu.au.jacobi.symbol;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;

import junit.framework.TestCase;

/**
 * Tests the various functions of the SymbolArray class.
 */
public class SymbolArrayTest extends TestCase {

    private Alphabet alpha = AlphabetDNA.instance();

    public void testConstructor() {
        Symbol[] symbols = {alpha.get('A'), alpha.get('G')};
        SymbolArray sarray = new SymbolArray(alpha, symbols);
        assertEquals(2, sarray.length());
        assertEquals(alpha, sarray.alphabet());
        sarray = new SymbolArray(alpha, "AG");
        assertEquals(2, sarray.length());
        assertEquals(alpha, sarray.alphabet());
    }

    public void testSymbolAt() {
        // The array constructor keeps the given array as it is, so a null entry comes back as null
        // and is never looked up.
        final Symbol[] symbols = {alpha.get('A'), alpha.get('C'), null};
        SymbolArray sarray = new SymbolArray(alpha, symbols);
        assertEquals(alpha.get('A'), sarray.symbolAt(0));
        assertEquals(alpha.get('C'), sarray.symbolAt(1));
        assertEquals(null, sarray.symbolAt(2));
        // The string constructor looks each character up in the alphabet. The test expects the
        // character outside the alphabet to give the same symbol as alpha.get('N').
        sarray = new SymbolArray(alpha, "AC\u00fc");
        assertEquals(alpha.get('A'), sarray.symbolAt(0));
        assertEquals(alpha.get('C'), sarray.symbolAt(1));
        assertEquals(alpha.get('N'), sarray.symbolAt(2));
    }
}
