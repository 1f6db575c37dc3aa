/*
 * Checks that the mask picks the accessor class. Offsets and lengths are zero because only the
 * returned type is asserted.
 */
package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.symbol.SymbolArray;

import junit.framework.TestCase;

/**
 * Test case for AccessorFactory
 */
public class AccessorFactoryTest extends TestCase {

  /**
   * Tests factory for every accessor type.
   */
  public void testInstance() {
    SymbolArray symbols = new SymbolArray(AlphabetDNA.instance(), "ACTG");

    assertTrue(AccessorFactory.instance(AccessorFactory.LIN_DIR, 0, 0, 0,
      symbols) instanceof AccessorLinear);

    assertTrue(AccessorFactory.instance(AccessorFactory.CIRCULAR, 0, 0, 0,
      symbols) instanceof AccessorCircular);

    assertTrue(AccessorFactory.instance(AccessorFactory.TRANSPARENT, 0, 0, 0,
      symbols) instanceof AccessorTransparent);

    // REV_COMP is 12, which sets the COMPLEMENT bit 8. So the outermost object is the complement
    // wrapper around a linear accessor with a reverse indexer.
    assertTrue(AccessorFactory.instance(AccessorFactory.REV_COMP, 0, 0, 0,
      symbols) instanceof AccessorComplement);
  }
}
