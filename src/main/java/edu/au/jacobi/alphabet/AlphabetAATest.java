/*
 * Checks the amino-acid alphabet singleton: identity of instances, case-insensitive lookup,
 * fallback to the default symbol, equality between plain and grouping symbols, and the two symbol
 * counts.
 */
package edu.au.jacobi.alphabet;

import junit.framework.TestCase;

/**
 * Test class for AlphabetAA.java
 * 
 * 
 */
public class AlphabetAATest extends TestCase {

    /**
     * JUnit makes a new test object for each test method, but this field always refers to the same
     * shared instance, so a change made to the alphabet in one test would be seen by later tests.
     */
    Alphabet alphabet = AlphabetAA.instance();
    
    public void testConstructor() {
        Alphabet alphabet1 = AlphabetAA.instance();
        Alphabet alphabet2 = AlphabetAA.instance();
        assertEquals("AA",alphabet1.name());
        assertEquals(true,alphabet1 == alphabet2);
        assertEquals(true,alphabet1 instanceof AlphabetAA);
    }
 
    public void testIsValid() {
        assertEquals(true,alphabet.isValid('A'));
        // Passes because AlphabetAA upper-cases the letter before looking it up.
        assertEquals(true,alphabet.isValid('a'));
        assertEquals(false,alphabet.isValid('\u00e4'));
    }
    
    public void testGet() {
        assertEquals("Alanine(A)",alphabet.get('a').name());
        assertEquals("Proline(P)",alphabet.get('P').name());
        assertEquals("Stop",alphabet.get('*').name());
        assertEquals("Asparagine or asparatic acid",alphabet.get('B').name());
        assertEquals("Glutamine or glutamic acid",alphabet.get('Z').name());
        // A letter outside the alphabet is not valid, yet get returns the default symbol set in
        // the AlphabetAA constructor instead of throwing.
        assertEquals("Any amino acid",alphabet.get('\u00e4').name());
    }

    public void testEquals() {
        assertEquals(true,alphabet.get('a').equals(alphabet.get('A')));
        assertEquals(true,alphabet.get('A').equals(alphabet.get('a')));
        assertEquals(false,alphabet.get('a').equals(alphabet.get('p')));
        assertEquals(true,alphabet.get('g').equals(alphabet.get('G')));
        assertEquals(true,alphabet.get('G').equals(alphabet.get('g')));
        assertEquals(false,alphabet.get('G').equals(alphabet.get('P')));
        assertEquals(true,alphabet.get('*').equals(alphabet.get('*')));
        assertEquals(false,alphabet.get('*').equals(alphabet.get('P')));
        assertEquals(true,alphabet.get('B').equals(alphabet.get('N')));
        assertEquals(true,alphabet.get('B').equals(alphabet.get('D')));
        assertEquals(false,alphabet.get('B').equals(alphabet.get('E')));
        assertEquals(true,alphabet.get('z').equals(alphabet.get('q')));
        assertEquals(true,alphabet.get('z').equals(alphabet.get('e')));
        assertEquals(false,alphabet.get('z').equals(alphabet.get('d')));
        assertEquals(true,alphabet.get('X').equals(alphabet.get('A')));
        assertEquals(true,alphabet.get('-').equals(alphabet.get('X'))); 
    }
    
    public void testSize() {
        // The list holds only the 20 plain amino acids because meta symbols are left out of it;
        // the map also has '*', '-', 'B' and 'Z', giving 24, while the default 'X' was never
        // added.
        assertEquals(20,alphabet.size(false));
        assertEquals(24,alphabet.size(true));
    }

    
}
