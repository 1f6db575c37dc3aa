package edu.au.jacobi.substitution;

import edu.au.jacobi.alphabet.AlphabetAA;

import junit.framework.TestCase;

/**
 * Tests some parts of the BLOSUM62 substitution matrix.
 */
public class BLOSUM62Test extends TestCase {

    private AlphabetAA alphabet = AlphabetAA.instance();

    /**
     * Spot checks cover diagonal, mirrored and negative cells, and expect 0 for '.', a character
     * that is not a residue.
     */
    public void testGet() {
        BLOSUM62 matrix = BLOSUM62.instance();
        // Test a few diagonal elements
        assertEquals(4, matrix.get(alphabet.get('A'), alphabet.get('A')));
        assertEquals(4, matrix.get(alphabet.get('V'), alphabet.get('V')));

        // Test off diagonal elements that are negative
        assertEquals(-1, matrix.get(alphabet.get('A'), alphabet.get('R')));
        // This is the reverse of the pair above, so both orders must give the same score.
        assertEquals(-1, matrix.get(alphabet.get('R'), alphabet.get('A')));

        // Test another diagonal element and another negative off diagonal element
        assertEquals(6, matrix.get(alphabet.get('N'), alphabet.get('N')));
        assertEquals(-3, matrix.get(alphabet.get('C'), alphabet.get('R')));

        // Finally test a non-residue character
        assertEquals(0, matrix.get(alphabet.get('.'), alphabet.get('A')));
    }
}
