/*
 * Checks the RNA alphabet singleton: one shared instance, lowercase-folding lookup, fallback to
 * the any-nucleotide default, equality of ambiguity codes with their bases, complements and
 * counts.
 */
package edu.au.jacobi.alphabet;

import junit.framework.TestCase;

public class AlphabetRNATest extends TestCase {

    Alphabet alphabet = AlphabetRNA.instance();

    public void testConstructor() {
        Alphabet a1 = AlphabetRNA.instance();
	    Alphabet a2 = AlphabetRNA.instance();
        // Identity comparison shows that both calls return the single object.
        assertEquals(true, a1==a2);
        assertEquals( true, a1 instanceof AlphabetRNA );
    }

    public void testIsValid() {
        // 'A' passes only because the override lowercases it before the base check.
        assertEquals( true, alphabet.isValid('A') );
        assertEquals( true, alphabet.isValid('a') );
        // 'ä' lowercases to itself and was never added, so it is invalid.
        assertEquals( false, alphabet.isValid('ä') );
    }

    public void testGet() {
        assertEquals("Adenine", alphabet.get('A').name());
        assertEquals("Uracil", alphabet.get('u').name());
        assertEquals("Gap", alphabet.get('-').name());
        assertEquals("Ade or Cyt", alphabet.get('m').name());
        assertEquals("Ade or Cyt or Ura", alphabet.get('h').name());
        // get still answers for the invalid 'ä', returning the default 'n' named Any Nucleotide.
        assertEquals("Any Nucleotide", alphabet.get('ä').name());
    }

    public void testEquals() {
        assertEquals( true, alphabet.get('u').equals(alphabet.get('U')) );
        assertEquals( true, alphabet.get('U').equals(alphabet.get('u')) );
        assertEquals( false, alphabet.get('u').equals(alphabet.get('a')) );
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
        assertEquals( true, alphabet.get('b').equals(alphabet.get('u')) );
        // 't' is not in this alphabet, so get('t') yields the default 'n', and b is expected not
        // to equal it.
        assertEquals( false, alphabet.get('b').equals(alphabet.get('t')) );
        assertEquals(false, alphabet.get('-').equals(alphabet.get('n')));
        // The gap and the default differ, while 'n' and 'x', both any-nucleotide letters, are
        // expected equal.
        assertEquals(true, alphabet.get('n').equals(alphabet.get('x')));
    }

    public void testComplement() {
        assertEquals( alphabet.get('u'), alphabet.get('a').complement() );
        assertEquals( alphabet.get('a'), alphabet.get('u').complement() );
        assertEquals( alphabet.get('g'), alphabet.get('c').complement() );
        assertEquals( alphabet.get('c'), alphabet.get('g').complement() );
        // Only some pairs are checked: k (G or U) complements to m (A or C), and y (C or U) to r
        // (A or G).
        assertEquals( alphabet.get('m'), alphabet.get('k').complement() );
        assertEquals( alphabet.get('r'), alphabet.get('y').complement() );
    }

    public void testSize() {
        // 4 counts only g, a, u and c; 17 counts every added letter but not the default 'n'.
        assertEquals(4, alphabet.size(false));
        assertEquals(17, alphabet.size(true));
    }

}
