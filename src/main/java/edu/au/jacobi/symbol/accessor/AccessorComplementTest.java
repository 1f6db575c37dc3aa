/*
 * Tests AccessorComplement over a plain symbol array and on top of a reversing linear accessor.
 * The expected values rely on the DNA pairs a-t and c-g.
 */
package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.symbol.SymbolArray;
import edu.au.jacobi.symbol.indexer.Indexer;
import edu.au.jacobi.symbol.indexer.IndexerReverse;

import junit.framework.TestCase;

/**
 * TestCase for AccessorComplement class.
 */
public class AccessorComplementTest extends TestCase {

  /**
   * Tests constructor
   */
  public void testConstructor() {
    Alphabet alpha = AlphabetDNA.instance();
    SymbolArray symbols = new SymbolArray(alpha, "actg");

    AccessorBase accessor = new AccessorComplement(symbols);
    // The complement accessor is built without an indexer, and its length comes from the wrapped
    // array.
    assertEquals(null, accessor.indexer);
    assertEquals(4, accessor.length());
  }


  /**
   * Tests basic method of accessor - complement of underlying simple
   * ISymbolArray.
   */
  public void testSymbolAt() {
    Alphabet alpha = AlphabetDNA.instance();
    SymbolArray symbols = new SymbolArray(alpha, "actg");

    IAccessor accessor = new AccessorComplement(symbols);
    assertEquals(alpha.get('t'), accessor.symbolAt(0));
    assertEquals(alpha.get('g'), accessor.symbolAt(1));
    assertEquals(alpha.get('a'), accessor.symbolAt(2));
    assertEquals(alpha.get('c'), accessor.symbolAt(3));


    //Reverse complement of the whole sequence
    Indexer indexer = new IndexerReverse(0, 4);
    // The reverse indexer makes this accessor read "actg" as g, t, c, a. Complementing those gives
    // the expected c, a, g, t.
    accessor = new AccessorLinear(indexer, 4, symbols);
    accessor = new AccessorComplement(accessor);
    // Positions outside 0..3 are expected to come back as the gap symbol '-'.
    assertEquals(alpha.get('-'), accessor.symbolAt(-1));
    assertEquals(alpha.get('-'), accessor.symbolAt(4));
    assertEquals(alpha.get('c'), accessor.symbolAt(0));
    assertEquals(alpha.get('a'), accessor.symbolAt(1));
    assertEquals(alpha.get('g'), accessor.symbolAt(2));
    assertEquals(alpha.get('t'), accessor.symbolAt(3));
  }
}
