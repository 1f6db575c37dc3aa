package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.symbol.SymbolArray;
import edu.au.jacobi.symbol.indexer.Indexer;
import edu.au.jacobi.symbol.indexer.IndexerDirect;
import edu.au.jacobi.symbol.indexer.IndexerReverse;

import junit.framework.TestCase;

/**
 * TestCase for AccessorCircular class.
 */
public class AccessorCircularTest extends TestCase {

  /**
   * Tests basic method symbolAt() on a simple DNA sequence from
   * which some subsquences are extracted.
   */
  public void testSymbolAt() {
    Alphabet alpha = AlphabetDNA.instance();
    final SymbolArray symbols =  new SymbolArray(alpha, "actgactg");

    //Test simple substring with offset=2, length=4
    Indexer indexer = new IndexerDirect(2);
    // Offset 2 and length 4 on "actgactg" give the window "tgac" at positions 2 to 5.
    IAccessor accessor = new AccessorCircular(indexer, 4, symbols);

    // -1 wraps to window index 3, which is 'c'.
    assertEquals(alpha.get('c'), accessor.symbolAt(-1)); //Tests for negative circular!
    assertEquals(alpha.get('t'), accessor.symbolAt(0));
    assertEquals(alpha.get('g'), accessor.symbolAt(1));
    assertEquals(alpha.get('a'), accessor.symbolAt(2));
    assertEquals(alpha.get('c'), accessor.symbolAt(3));
    // 4 wraps to window index 0, which is 't'.
    assertEquals(alpha.get('t'), accessor.symbolAt(4)); //Tests for infinite circular!

    // Test simple reverse substring with offset=2, length=4
    indexer = new IndexerReverse(2, symbols.length());
    // The expected letters match reading positions 5, 4, 3, 2 of the sequence: 'c', 'a', 'g', 't'.
    accessor = new AccessorCircular(indexer, 4, symbols);

    // -1 wraps to index 3 ('t'), and 4 below wraps to index 0 ('c').
    assertEquals(alpha.get('t'), accessor.symbolAt(-1)); //Tests for negative circular!
    assertEquals(alpha.get('c'), accessor.symbolAt(0));
    assertEquals(alpha.get('a'), accessor.symbolAt(1));
    assertEquals(alpha.get('g'), accessor.symbolAt(2));
    assertEquals(alpha.get('t'), accessor.symbolAt(3));
    assertEquals(alpha.get('c'), accessor.symbolAt(4)); //Tests for infinite circular!
  }
}
