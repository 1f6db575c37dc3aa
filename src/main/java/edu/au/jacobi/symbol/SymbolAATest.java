/*
 * Checks the properties string and each is-method of SymbolAA, using symbols from the shared
 * AlphabetAA instance. Each method reads one character of the eight-character string and returns
 * true only for 'T'. Each test therefore picks residues expected on both sides of a single
 * position.
 */
package edu.au.jacobi.symbol;

import edu.au.jacobi.alphabet.AlphabetAA;

import junit.framework.TestCase;

/**
 * Tests the various functions of the SymbolAA class.
 */
public class SymbolAATest extends TestCase {

    /**
     * The casts to SymbolAA in every test depend on this alphabet returning SymbolAA objects for
     * these letters; any other type fails with a ClassCastException.
     */
    private AlphabetAA alpha = AlphabetAA.instance();

    /**
     * For the 'A' symbol's "TFFFTTFF", positions 0, 4 and 5 are 'T'. So isHydrophobic, isSmall and
     * isTiny return true for it, and every other is-method returns false.
     */
    public void testProperties() {
        assertEquals("TFFFTTFF", ((SymbolAA) alpha.get('A')).properties());
    }

    public void testIsHydrophobic() {
        assertEquals(true, ((SymbolAA) alpha.get('V')).isHydrophobic());
        assertEquals(true, ((SymbolAA) alpha.get('L')).isHydrophobic());
        assertEquals(false, ((SymbolAA) alpha.get('N')).isHydrophobic());
        assertEquals(false, ((SymbolAA) alpha.get('E')).isHydrophobic());
    }

    public void testIsPolar() {
        assertEquals(true, ((SymbolAA) alpha.get('K')).isPolar());
        assertEquals(true, ((SymbolAA) alpha.get('R')).isPolar());
        assertEquals(false, ((SymbolAA) alpha.get('I')).isPolar());
        assertEquals(false, ((SymbolAA) alpha.get('V')).isPolar());
    }

    public void testIsPositive() {
        assertEquals(true, ((SymbolAA) alpha.get('K')).isPositive());
        assertEquals(true, ((SymbolAA) alpha.get('R')).isPositive());
        assertEquals(false, ((SymbolAA) alpha.get('D')).isPositive());
        assertEquals(false, ((SymbolAA) alpha.get('E')).isPositive());
    }

    public void testIsNegative() {
        assertEquals(true, ((SymbolAA) alpha.get('D')).isNegative());
        assertEquals(true, ((SymbolAA) alpha.get('E')).isNegative());
        assertEquals(false, ((SymbolAA) alpha.get('K')).isNegative());
        assertEquals(false, ((SymbolAA) alpha.get('R')).isNegative());
    }

    /**
     * isCharged ORs positions 2 and 3, so D and E pass on the negative flag and K and R on the
     * positive one, as the two tests above expect. G and P must have 'F' at both positions.
     */
    public void testIsCharged() {
        assertEquals(true, ((SymbolAA) alpha.get('D')).isCharged());
        assertEquals(true, ((SymbolAA) alpha.get('E')).isCharged());
        assertEquals(true, ((SymbolAA) alpha.get('K')).isCharged());
        assertEquals(true, ((SymbolAA) alpha.get('R')).isCharged());
        assertEquals(false, ((SymbolAA) alpha.get('G')).isCharged());
        assertEquals(false, ((SymbolAA) alpha.get('P')).isCharged());
    }

    public void testIsSmall() {
        assertEquals(true, ((SymbolAA) alpha.get('G')).isSmall());
        assertEquals(true, ((SymbolAA) alpha.get('P')).isSmall());
        assertEquals(false, ((SymbolAA) alpha.get('W')).isSmall());
        assertEquals(false, ((SymbolAA) alpha.get('Y')).isSmall());
    }

    public void testIsTiny() {
        assertEquals(true, ((SymbolAA) alpha.get('G')).isTiny());
        assertEquals(true, ((SymbolAA) alpha.get('A')).isTiny());
        assertEquals(false, ((SymbolAA) alpha.get('W')).isTiny());
        assertEquals(false, ((SymbolAA) alpha.get('Y')).isTiny());
    }

    public void testIsAromatic() {
        assertEquals(true, ((SymbolAA) alpha.get('Y')).isAromatic());
        assertEquals(true, ((SymbolAA) alpha.get('W')).isAromatic());
        assertEquals(false, ((SymbolAA) alpha.get('Q')).isAromatic());
        assertEquals(false, ((SymbolAA) alpha.get('D')).isAromatic());
    }

    /**
     * Position 7 is read here. V is expected true both here and for hydrophobic at position 0, so
     * its string has 'T' at both positions.
     */
    public void testIsAliphatic() {
        assertEquals(true, ((SymbolAA) alpha.get('I')).isAliphatic());
        assertEquals(true, ((SymbolAA) alpha.get('V')).isAliphatic());
        assertEquals(false, ((SymbolAA) alpha.get('W')).isAliphatic());
        assertEquals(false, ((SymbolAA) alpha.get('Y')).isAliphatic());
    }
}
