package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.symbol.ISymbolArray;
import edu.au.jacobi.symbol.Symbol;

/**
 * AccesorComplement is a special class implementing IAccessor interface. It
 * actually doesn't implement any logic for relation between index in
 * accessor and index into ISymbolArray as implied by AccessorBase
 * class. Rather it's a proxy class, which gets symbols from specified
 * ISymbolArray (usually IAcessor) and returns their complements.
 * Each symbol obtained from base ISymbolArray using symbolAt(int)
 * method of that array is transformed by complement() method. The
 * resulting symbol is then returned. This accessor can be used to obtain
 * reversed-complement version of any IAccessor class including
 * hierarchical one!
 * Since this accessor doesn't use any Indexer, its indexer is always null.
 * The symbols() method returns the symbols of the wrapped accessor.
 *
 * Implemented and tested with AccesorComplementTest.
 * Dependencies: AccesorBase, ISymbol (Symbol)
 */
public class AccessorComplement extends AccessorBase {

  /**
   * Creates a complement accessor base on given array of symbols.
   * See documentation of AccessorBase for arguments description.
   */
  public AccessorComplement(ISymbolArray symbols) {
    // Passes no indexer; neither transform(int) nor symbolAt(int) below uses one. The length is
    // that of the wrapped array.
    super(null, symbols.length(), symbols);
  }


  /** Always returns a symbol index as such.
   * @return Index of symbol as given. */
  public int transform(int index) {
    // Identity, because the wrapped array already applies its own index mapping.
    return index;
  }


  /**
   * Returns the complement of the symbol obtained from underlying
   * ISymbolArray. This is implemented using symbolAt(int) method of the
   * underlying array rather than transform(int) which does nothing.
   * @param index Index in underlying symbol array
   * @return Complement of the symbol at index
   */
  @Override
  public Symbol symbolAt(int index) {
    // The complement applies to whatever the wrapped array returns at the same index, including
    // symbols for out-of-range positions.
    return symbols.symbolAt(index).complement();
  }


  /**
   * Returns underlying symbol array
   * @return Underlying symbol array
   */
  @Override
  public ISymbolArray symbols() {
    // Requires the wrapped array to be an IAccessor; wrapping a plain SymbolArray works for
    // symbolAt but makes this cast throw ClassCastException.
    return ((IAccessor)symbols).symbols();
  }
}
