/*
 * Checks the DNA alphabet singleton: one shared instance, case-insensitive lookup, fallback to the
 * any-nucleotide default, equality between ambiguity codes and their bases, complements and symbol
 * counts.
 */
package edu.au.jacobi.alphabet;

import junit.framework.TestCase;

public class AlphabetDNATest extends TestCase {

    Alphabet alphabet = AlphabetDNA.instance();

    public void testConstructor() {
        Alphabet a1 = AlphabetDNA.instance();
	    Alphabet a2 = AlphabetDNA.instance();
        // Identity, not equals, shows that instance returns the single object.
        assertEquals(true, a1==a2);
        assertEquals( true, a1 instanceof AlphabetDNA );
    }

    public void testIsValid() {
        // 'A' is valid only because the override lowercases it before the base check.
        assertEquals( true, alphabet.isValid('A') );
        assertEquals( true, alphabet.isValid('a') );
        // 'ä' is its own lowercase and was never added, so it is invalid.
        assertEquals( false, alphabet.isValid('ä') );
    }

    public void testGet() {
        assertEquals("Adenine", alphabet.get('A').name());
        assertEquals("Guanine", alphabet.get('g').name());
        assertEquals("Gap", alphabet.get('-').name());
        assertEquals("Ade or Cyt", alphabet.get('m').name());
        assertEquals("Ade or Cyt or Gua", alphabet.get('v').name());
        // get does not fail on the invalid 'ä' but returns the default 'n', whose name is Any
        // Nucleotide.
        assertEquals("Any Nucleotide", alphabet.get('ä').name());
    }

    public void testEquals() {
        assertEquals( true, alphabet.get('a').equals(alphabet.get('A')) );
        assertEquals( true, alphabet.get('A').equals(alphabet.get('a')) );
        assertEquals( false, alphabet.get('a').equals(alphabet.get('g')) );
        assertEquals( true, alphabet.get('g').equals(alphabet.get('G')) );
        assertEquals( true, alphabet.get('G').equals(alphabet.get('g')) );
        assertEquals( false, alphabet.get('G').equals(alphabet.get('a')) );
        assertEquals( true, alphabet.get('.').equals(alphabet.get('.')) );
        assertEquals( false, alphabet.get('.').equals(alphabet.get('g')) );
        assertEquals( true, alphabet.get('-').equals(alphabet.get('-')) );
        assertEquals( false, alphabet.get('-').equals(alphabet.get('g')) );
        // An ambiguity code equals each base it covers: m is A or C, so it equals a and c but not
        // g.
        assertEquals( true, alphabet.get('m').equals(alphabet.get('a')) );
        assertEquals( true, alphabet.get('m').equals(alphabet.get('c')) );
        assertEquals( false, alphabet.get('m').equals(alphabet.get('g')) );
        assertEquals( true, alphabet.get('b').equals(alphabet.get('c')) );
        assertEquals( true, alphabet.get('b').equals(alphabet.get('g')) );
        assertEquals( true, alphabet.get('b').equals(alphabet.get('t')) );
        assertEquals( false, alphabet.get('b').equals(alphabet.get('a')) );
        // The gap and the default differ, while 'n' and 'x', both any-nucleotide letters, are
        // expected equal.
        assertEquals(false, alphabet.get('-').equals(alphabet.get('n')));
        assertEquals(true, alphabet.get('n').equals(alphabet.get('x')));
    }

    public void testComplement() {
        assertEquals( alphabet.get('t'), alphabet.get('a').complement() );
        assertEquals( alphabet.get('a'), alphabet.get('t').complement() );
        assertEquals( alphabet.get('g'), alphabet.get('c').complement() );
        assertEquals( alphabet.get('c'), alphabet.get('g').complement() );
        // Only some pairs are checked: k (G or T) complements to m (A or C), and y (C or T) to r
        // (A or G).
        assertEquals( alphabet.get('m'), alphabet.get('k').complement() );
        assertEquals( alphabet.get('r'), alphabet.get('y').complement() );
    }

    public void testSize() {
        // 4 counts only g, a, t and c; 17 counts every added letter but leaves out the default
        // 'n'.
        assertEquals(4, alphabet.size(false));
        assertEquals(17, alphabet.size(true));
    }


}
