package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;
import edu.au.jacobi.symbol.ISymbolArray;
import edu.au.jacobi.symbol.Symbol;

/**
 * AccessorJoin joins two or more sequences.
 * Access to symbols is in a straight sequential order for given sequences.
 * Given sequences are internally referred to segments. Segment indexes are
 * determined by a position of a sequence in the array of sequences.
 *
 * Implemented and tested with AccessorJoinTest.
 * Dependencies: IAccessor, Symbol, SequenceList, Alphabet.
 */
public class AccessorJoin implements IAccessor {

  /**
   * Taken from the first sequence; every other sequence must use the identical alphabet.
   */
  protected Alphabet alphabet;
  //Length of all joined accessors
  protected int length;


  /** Start positions of joined sequences */
  private int[] start;

  /** Joined sequences */
  private Sequence[] seq;


  /**
   * Creates an accessor joining for specified two sequences. Given
   * sequences must be of the same alphabet!
   * @param sequence1
   * @param sequence2
   */
  public AccessorJoin(Sequence sequence1, Sequence sequence2) {

    // A fresh array is built here, so no clone is needed, unlike the array constructor.
    create(new Sequence[] {
      sequence1, sequence2
    });
  }


  /**
   * Creates an accessor joining specified group of sequences.
   * @param sequences array of sequences to join.
   */
  public AccessorJoin(Sequence[] sequences) {
    // The clone keeps later changes to the caller's array out of the segments; it is shallow, so
    // the sequences themselves are shared.
    create(sequences.clone());
  }


   /**
   * Creates an accessor joining specified group of sequences.
   * @param sequences list of sequences to join.
   */
  public AccessorJoin(SequenceList sequences) {
    create(sequences.toArray(new Sequence[sequences.size()]));
  }


  /**
   * Internally used initializer of joined sequences.
   */
  private void create(Sequence[] sequences) {
    int n = sequences.length;
    //Argument validation
    if (n < 2) {
      // Fewer than two sequences is rejected; the segment arithmetic below assumes n >= 2.
      throw new IllegalArgumentException("Not enough sequences to join!");
    }
    seq = sequences;

    //Start of joined sequenes
    start = new int[n];
    // start[i] is the accessor position where sequence i begins: lengths 2, 1, 2 give start {0, 2,
    // 3} and length 5.
    start[0] = 0;
    alphabet = seq[0].alphabet();

    //All joined sequences
    for (int i = 1; i < n; i++) {

      //Do not allow for Sequences of different alphabets
      start[i] = start[i-1] + seq[i-1].length();
      // Alphabets are compared by identity, not by content.
      if (seq[i].alphabet() != alphabet) {
        throw new IllegalArgumentException("Sequences of different " +
          "alphabets can't be joined!");
      }
    }

    //Actual length of joined sequence
    length = start[n-1] + seq[n-1].length();
  }


  /**
   * Returns joined sequence as specified when constructed.
   * @return Sequence to join
   */
  public Sequence sequence(int index) {
    // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
    return seq[index];
  }


  /**
  * Returns first joined sequence according to constructor arguments.
  * Equivalent to sequence(0).
  * @return First sequence to be joined.
  */
  public Sequence first() {
    return seq[0];
  }

  /**
   * Returns last joined sequence according to constructor arguments.
   * Equivalent to sequence(size()-1).
   * @return Last sequence to be joined.
   */
  public Sequence last() {
    return seq[seq.length-1];
  }


  /**
   * Returns a number of sequences joined to output one.
   * @return Number of joined sequences
   */
  public int size() {
    return seq.length;
  }


  /** Returns segment number according to a position in accessor */
  private int segment(int position) {
    // Linear scan for the last segment whose start is <= position. With start {0, 2, 3}: 2 gives
    // 1, 5 gives 2, and -1 gives 0. An empty sequence shares the next one's start and is skipped
    // unless it is last.
    int i;
    for (i = 1; i < start.length && start[i] <= position; i++) ;
    return i-1;
  }


  /**
   * Returns the index within the segment containing the given position.
   * @param index Index in accessor
   * @return Index in the joined sequence of that segment
   */
  public int transform(int index) {
    // Local index within the segment, e.g. 4 with start {0, 2, 3} gives 4 - 3 = 1.
    return index - start[segment(index)];
  }


  /**
   * Returns a symbol included of joined sequence
   * @param index Index in joined accessor
   */
  public Symbol symbolAt(int index) {
    final int i = segment(index);
    // Out-of-range positions are passed through as local indexes (-1 to the first sequence, 5 to
    // the last as 2), so the result depends on that sequence.
    return seq[i].symbolAt(index - start[i]);
  }


  /**
   * Returns this accessor as the underlying array of symbols.
   * @return Underlying array of symbols
   */
  public ISymbolArray symbols() {
    // The join acts as its own symbol array; there is no single underlying array.
    return this;
  }

  /**
   * Returns the length of joined sequence
   * @return Length of joined sequence
   */
  public int length() {
    return length;
  }

  /** 
  * Returns underlying alphabet
  */
  public Alphabet alphabet() {
    return alphabet;
  }
}
