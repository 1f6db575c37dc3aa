package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.symbol.ISymbolArray;
import edu.au.jacobi.symbol.indexer.Indexer;
import edu.au.jacobi.symbol.indexer.IndexerDirect;
import edu.au.jacobi.symbol.indexer.IndexerReverse;

/**
 * AccessorFactory class is a utility class providing interface for a generic
 * instantiation of any type of an accessor via instance() static method.
 *
 * Documentation of type of resulting accessor if compatible with documentation
 * of one of below described classes. Instances of AccesorFactory itself are
 * not required. Use instance(int, int, int, int, ISymbolArray) method.
 *
 * Implemented and tested with AccessorFactoryTest.
 * Dependencies: IAccessor, AccessorBase.
 */
public class AccessorFactory {

  //Type masks
  public static final int LIN_DIR = 0; // Linear directional (0000)
  /**
   * Single-bit flags. If CIRCULAR and TRANSPARENT are both set, instance() builds a circular
   * accessor.
   */
  public static final int CIRCULAR = 1; // Circular (0001)
  public static final int TRANSPARENT = 2; // Transparent (0010)
  public static final int REVERSE = 4; // Reverse (0100)
  public static final int COMPLEMENT = 8; // Complement (1000)

  //Type masks (compound)
  public static final int CIRC_DIR = 1; // Circular & Directional (0001)
  /**
   * Compound masks are sums of single flags. Directional has no bit of its own, so TRANS_DIR
   * equals TRANSPARENT.
   */
  public static final int TRANS_DIR = 2; // Transparent & Directional (0010)
  public static final int TRANS_REV = 6; // Transparent & reverse (0110)
  public static final int REV_COMP = 12; // Reverse & complement (1100)


  //Sensefull mask shortcuts
  public static final int LIN_REV_COMP    = REV_COMP;
  /**
   * The flags use separate bits, so adding equals OR: 1 + 12 = 13 (1101), and TRANS_REV_COMP below
   * is 2 + 12 = 14.
   */
  public static final int CIRC_REV_COMP   = CIRC_DIR + REV_COMP;
  public static final int TRANS_REV_COMP  = TRANS_DIR + REV_COMP;
  public static final int TRANS_DIR_COMP  = TRANS_DIR + COMPLEMENT;


  //Factory method for generic instance creation - a bit complicated..

  /**
   * Generic factory method for any specialized subsequence accessor.
   * Returned type complies documentation of one of above described classes.
   * @param mask Type of accessor created (described in class documentation);
   * use type masks defined in AccessorFactory.
   * @param ioff Offset of the indexer
   * @param ilen Length used by the reverse indexer
   * @param length Length of subsequence in given array of symbols
   * @param symbols Array of symbols on which subsequence is defined
   * @return Instance created as specified by type
   */
  public static AccessorBase instance(final int mask,
    final int ioff, final int ilen, final int length, ISymbolArray symbols) {
    //bit oriented

    //Indexer creating
    Indexer indexer = null;

    //reverse
    if ((mask & REVERSE) > 0) {
      // ilen is used only on this path; directional indexers ignore it.
      indexer = new IndexerReverse(ioff, ilen);
    }
    else { //directional
      indexer = new IndexerDirect(ioff);
    }

    //Accessor creating
    AccessorBase accessor = null;

    //circular
    if ((mask & CIRCULAR) > 0) {
      // Circular is tested before transparent, so a mask of 3 yields AccessorCircular.
      accessor = new AccessorCircular(indexer, length, symbols);
    }
    //transparent
    else if ((mask & TRANSPARENT) > 0) {
      accessor = new AccessorTransparent(indexer, length, symbols);
    }
    else { //Directional
      // Neither CIRCULAR nor TRANSPARENT set: linear accessor.
      accessor = new AccessorLinear(indexer, length, symbols);
    }

    //Complement accessor wraps the created accessor as top level accessor
    if ((mask & COMPLEMENT) > 0) {
      // The complement goes outermost, so it complements symbols after the inner accessor has
      // mapped the index.
      accessor = new AccessorComplement(accessor);
    }

    // With COMPLEMENT set, the result is an AccessorComplement, and its symbols() reaches through
    // to the inner accessor's symbols.
    return accessor;
  }
}
