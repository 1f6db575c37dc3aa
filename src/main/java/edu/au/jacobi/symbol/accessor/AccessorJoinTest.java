/*
 * Tests AccessorJoin built from two sequences, from a SequenceList and from an array. Then it
 * reads symbols across segment boundaries. Every joined accessor is expected to return itself from
 * symbols() and to report the DNA alphabet.
 */
package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import junit.framework.TestCase;

/**
 * TestCase for AccessorJoin class
 */
public class AccessorJoinTest extends TestCase {

  /**
   * Tests the constructor
   */
  public void testConstructor() {
    AccessorJoin accessor = new AccessorJoin(new Sequence("DNA", "ac"),
      new Sequence("DNA", "tga"));
    // The length is the sum of the segment lengths: 2 + 3 = 5.
    assertEquals(5, accessor.length);
    assertEquals(accessor, accessor.symbols());
    assertEquals(AlphabetDNA.instance(), accessor.alphabet());
  }

  /**
   * Tests the constructor
   */
  public void testConstructorList() {
    SequenceList sequences = new SequenceList();
    sequences.add(new Sequence("DNA", "ac"));
    sequences.add(new Sequence("DNA", "tga"));
    AccessorJoin accessor = new AccessorJoin(sequences);
    assertEquals(5, accessor.length);
    assertEquals(accessor, accessor.symbols());
    assertEquals(AlphabetDNA.instance(), accessor.alphabet());
  }

  /**
   * Tests the constructor
   */
  public void testConstructorArray() {
    Sequence[] sequences = {
      new Sequence("DNA", "ac"), new Sequence("DNA", "tga")
    };
    AccessorJoin accessor = new AccessorJoin(sequences);
    assertEquals(5, accessor.length);
    assertEquals(accessor, accessor.symbols());
    assertEquals(AlphabetDNA.instance(), accessor.alphabet());
  }

  /**
   * Tests basic method of accessor
   */
  public void testSymbolAtMainJoin() {
    final Alphabet alpha = AlphabetDNA.instance();

    //Main sequences
    Sequence[] sequences = {
      new Sequence("DNA", "ac"),
      new Sequence("DNA", "t"),
      new Sequence("DNA", "gt")
    };

    // Segments start at 0, 2 and 3, so position 3 falls in the third segment at its index 0,
    // giving 'g'.
    IAccessor accessor = new AccessorJoin(sequences);
    // Position -1 stays in the first segment at index -1. Position 5 goes to the third segment at
    // index 2, past the end of "gt". Both are expected as '-'.
    assertEquals(alpha.get('-'), accessor.symbolAt(-1));
    assertEquals(alpha.get('a'), accessor.symbolAt(0));
    assertEquals(alpha.get('c'), accessor.symbolAt(1));
    assertEquals(alpha.get('t'), accessor.symbolAt(2));
    assertEquals(alpha.get('g'), accessor.symbolAt(3));
    assertEquals(alpha.get('t'), accessor.symbolAt(4));
    assertEquals(alpha.get('-'), accessor.symbolAt(5));
  }

  public void testSymbolAtSub() {
    final Alphabet alpha = AlphabetDNA.instance();

    //Sub sequences
    Sequence seq = new Sequence("DNA", "actgt", true);
    Sequence[] sequences = {
      new Sequence(seq, 1, 2, 1),
      new Sequence(seq, 3, 3, 1),
      new Sequence(seq, 4, 5, 1)
    };
    IAccessor accessor = new AccessorJoin(sequences);
    // Positions 0..4 read "actgt" straight through. Here the out-of-range positions -1 and 5 are
    // expected to give real symbols, so what the ends return depends on the joined sequences.
    assertEquals(alpha.get('t'), accessor.symbolAt(-1));
    assertEquals(alpha.get('a'), accessor.symbolAt(0));
    assertEquals(alpha.get('c'), accessor.symbolAt(1));
    assertEquals(alpha.get('t'), accessor.symbolAt(2));
    assertEquals(alpha.get('g'), accessor.symbolAt(3));
    assertEquals(alpha.get('t'), accessor.symbolAt(4));
    assertEquals(alpha.get('a'), accessor.symbolAt(5));
  }
  
}
