package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.symbol.ISymbolArray;
import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.indexer.IIndexer;

/**
 * AccesorBase is an abstract class implementing both IAccessor and
 * implicitly ISymbolArray interfaces - i.e. it uses and indexer and provides
 * acces to symbols.
 * To know more about meaning and purposes of indexer go to IIndexer
 * documentation. To find where the indexer is used take a look at
 * symbolAt(int) method.
 * Which symbols are accessed in described in documentation of specialized
 * accessors.
 *
 * Implemented and tested within specialized accessors.
 * Dependencies: IAccessor, ISymbolArray, Alphabet, IIndexer
 */
public abstract class AccessorBase implements IAccessor {

  //Data members

  /** Length of the subsequence accessed through the accessor */
  protected int length;

  /** Underlying indexer */
  protected IIndexer indexer;

  /** Underlying symbols */
  protected ISymbolArray symbols;


  /**
   * Creates an accessor with specified indexer and length.
   * Use AccessorFactory to obtain any desired accessor type or specific
   * type to be sure of the behaviour.
   * @param indexer Indexer transforming accessor indexes
   * @param length Length of subsequence
   * @param symbols Underlying symbols of sequence
   */
  public AccessorBase(IIndexer indexer, int length, ISymbolArray symbols) {
    // References are stored as given; indexer may be null, as AccessorComplement passes.
    this.indexer = indexer;
    this.length = length;
    this.symbols = symbols;
  }


  /**
   * Returns the length of accessible subsequence
   * @return Length of subsequence
   */
  public int length() {
    return length;
  }


  /** Returns underlying alphabet */
  public Alphabet alphabet() {
    // The alphabet always comes from the underlying symbols, never from the accessor.
    return symbols.alphabet();
  }


  /** Returns underlying symbol array */
  public ISymbolArray symbols() {
    return symbols;
  }


  /**
   * Returns a symbol from the accessor.
   * Returned symbol depends on the position in the sequence and behaviour of
   * the accessor: the index is transformed by transform(int) and the symbol
   * at the resulting index of the underlying symbols is returned.
   * @param index Index in accessor.
   * @return Symbol at the transformed index
   */
  public Symbol symbolAt(int index) {
    // transform(int) is supplied by each subclass; any handling of indexes outside 0..length-1 is
    // left to it and to the underlying array.
    return symbols.symbolAt(transform(index));
  }
}
