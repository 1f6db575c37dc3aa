package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.symbol.ISymbolArray;
import edu.au.jacobi.symbol.indexer.IIndexer;

/**
 * AccesorCircular is a class implementing IAccessor interface. It is derived
 * from AccessorBase which defines behaviour of an accessor on an array of
 * symbols. Specifically AccessorCircular is able access a symbols defined by
 * an offset and length on infinitely repeating identity of specified range of
 * source symbols (specified in given array of symbols). Internal array of
 * symbols are accessed using specified indexer whose documentation explains
 * more details (see also AccessorTransparent and AccessLinear for more details
 * on specific types of accessed symbols)
 *
 * Implemented and tested with AccesorCircularTest.
 * Dependencies: AccesorBase
 */
public class AccessorCircular extends AccessorBase {

  /**
   * Creates a circular accessor based on given array of symbols.
   * See documentation of AccessorBase for more information.
   * @param indexer Indexer into given array of symbols
   * @param length Length of subsequence in given array of symbols
   * @param symbols Array of symbols on which subsequence is defined
   */
  public AccessorCircular(IIndexer indexer, int length, ISymbolArray symbols) {
    super(indexer, length, symbols);
  }


  /**
   * Internaly used transformer of index into specified array of symbols.
   * Index in accessor must be interpreted as circular - i.e. index is
   * periodically looped.
   * @param index Index in accessor
   * @return Index in specified array of symbols (including offset and etc)
   */
  public int transform(int index) {
    // Java's % keeps the sign of the dividend: with length 4, -1 % 4 is -1 and 4 % 4 is 0. A
    // length of 0 throws ArithmeticException.
    index %= length;
    // Negative remainders are shifted into range: -1 becomes 4 + (-1) = 3, and -5 also becomes 3.
    return index < 0 ? indexer.transform(length + index) : indexer.transform(index);
  }
}
