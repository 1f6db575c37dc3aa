/*
 * Checks the linear, circular and transparent accessors over "aactgact" with a three-symbol window
 * starting at offset 2. Each is read both directly and through a reverse indexer wrapped in
 * AccessorComplement. The tests differ only in what they expect at positions -1 and 3, which lie
 * just outside the window.
 */
package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.symbol.SymbolArray;
import edu.au.jacobi.symbol.indexer.Indexer;
import edu.au.jacobi.symbol.indexer.IndexerDirect;
import edu.au.jacobi.symbol.indexer.IndexerReverse;

import junit.framework.TestCase;

public class AccessorTest extends TestCase {
    private Alphabet alpha = AlphabetDNA.instance();
    //   01234567
    private SymbolArray symbols = new SymbolArray(alpha, "aactgact");

    public void testLinearDirect() {
        // Offset 2 maps positions 0, 1 and 2 to indices 2, 3 and 4, which hold c, t and g.
        Indexer indexer = new IndexerDirect(2);
        AccessorBase linear = new AccessorLinear(indexer, 3, symbols);

        // out of bounds
        assertEquals(alpha.get('-'), linear.symbolAt(-1));
        assertEquals(alpha.get('-'), linear.symbolAt(3));

        assertEquals(alpha.get('c'), linear.symbolAt(0));
        assertEquals(alpha.get('t'), linear.symbolAt(1));
        assertEquals(alpha.get('g'), linear.symbolAt(2));
    }

    public void testLinearReversedComplement() {
        // Here transform(i) is 7 - 2 - i = 5 - i, so positions 0 to 2 read indices 5, 4 and 3 (a,
        // g, t), and the expected values are their complements t, c and a.
        Indexer indexer = new IndexerReverse(2, symbols.length());
        AccessorBase linear = new AccessorLinear(indexer, 3, symbols);
        linear = new AccessorComplement(linear);

        // out of bounds
        assertEquals(alpha.get('-'), linear.symbolAt(-1));
        assertEquals(alpha.get('-'), linear.symbolAt(3));

        assertEquals(alpha.get('t'), linear.symbolAt(0));
        assertEquals(alpha.get('c'), linear.symbolAt(1));
        assertEquals(alpha.get('a'), linear.symbolAt(2));
    }

    public void testCircularDirect() {
        Indexer indexer = new IndexerDirect(2);
        AccessorBase circular = new AccessorCircular(indexer, 3, symbols);

        // The circular accessor is expected to wrap within the window: -1 reads like position 2
        // (g) and 3 reads like position 0 (c).
        assertEquals(alpha.get('g'), circular.symbolAt(-1));
        assertEquals(alpha.get('c'), circular.symbolAt(3));

        assertEquals(alpha.get('c'), circular.symbolAt(0));
        assertEquals(alpha.get('t'), circular.symbolAt(1));
        assertEquals(alpha.get('g'), circular.symbolAt(2));
    }

    public void testCircularReversedComplement() {
        Indexer indexer = new IndexerReverse(2, symbols.length());
        AccessorBase circular = new AccessorCircular(indexer, 3, symbols);
        circular = new AccessorComplement(circular);

        // The wrapped reads match the in-window values: -1 gives the same 'a' as position 2, and 3
        // gives the same 't' as position 0.
        assertEquals(alpha.get('a'), circular.symbolAt(-1));
        assertEquals(alpha.get('t'), circular.symbolAt(3));

        assertEquals(alpha.get('t'), circular.symbolAt(0));
        assertEquals(alpha.get('c'), circular.symbolAt(1));
        assertEquals(alpha.get('a'), circular.symbolAt(2));
    }

    public void testTransparentDirect() {
        Indexer indexer = new IndexerDirect(2);
        AccessorBase transparent = new AccessorTransparent(indexer, 3, symbols);

        // out of bounds, do not wrap but read the underlying symbols
        assertEquals(alpha.get('a'), transparent.symbolAt(-1));
        assertEquals(alpha.get('a'), transparent.symbolAt(3));

        assertEquals(alpha.get('c'), transparent.symbolAt(0));
        assertEquals(alpha.get('t'), transparent.symbolAt(1));
        assertEquals(alpha.get('g'), transparent.symbolAt(2));
    }

    public void testTransparentReversedComplement() {
        Indexer indexer = new IndexerReverse(2, symbols.length());
        AccessorBase transparent = new AccessorTransparent(indexer, 3, symbols);
        transparent = new AccessorComplement(transparent);

        // Reverse transform gives 5 - (-1) = 6 and 5 - 3 = 2, and both hold 'c', whose expected
        // complement is 'g'.
        assertEquals(alpha.get('g'), transparent.symbolAt(-1));
        assertEquals(alpha.get('g'), transparent.symbolAt(3));

        assertEquals(alpha.get('t'), transparent.symbolAt(0));
        assertEquals(alpha.get('c'), transparent.symbolAt(1));
        assertEquals(alpha.get('a'), transparent.symbolAt(2));
    }
}
