/*
 * Tests SymbolsMap with keys made of DNA alphabet symbols: single, repeated, reversed and gap
 * keys. setUp gives every test a new empty map, so key indexes start at 0 in each test.
 */
package edu.au.jacobi.symbol;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;

import junit.framework.TestCase;

/**
 * Test case for SymbolsMap
 */
public class SymbolsMapTest extends TestCase {

  SymbolsMap map;

  Alphabet alpha = AlphabetDNA.instance();

  Symbol[] a = {
    alpha.get('a')
  };
  Symbol[] aa = {
      alpha.get('a'), alpha.get('a')
  };
  Symbol[] aaa = {
      alpha.get('a'), alpha.get('a'), alpha.get('a')
  };
  Symbol[] ag = {
      alpha.get('a'), alpha.get('g')
  };
  Symbol[] ga = {
      alpha.get('g'), alpha.get('a')
  };
  /**
   * A one-element array holding null, which the map keys as "-".
   */
  Symbol[] gap = new Symbol[1]; //{null}

  /** Initializes map */
  @Override
  public void setUp() {
    map = new SymbolsMap();
  }

  /** Test put() and get() for Symbol alphabet AlphabetDNA :) */
  public void testPutGet() {
    map.put(a, "a");
    map.put(aa, "aa");
    map.put(aaa, "aaa");
    map.put(ag, "ag");
    // "ag" and "ga" have the same letters in a different order, so they must map to different
    // values.
    map.put(ga, "ga");
    map.put(gap, "gap");

    assertEquals("a", map.get(a));
    assertEquals("aa", map.get(aa));
    assertEquals("aaa", map.get(aaa));
    assertEquals("ag", map.get(ag));
    assertEquals("ga", map.get(ga));
    assertEquals("gap", map.get(gap));
  }

  public void testPutGet2() {  
    map.put(alpha.get('a'), alpha.get('a'), "aa");
    map.put(alpha.get('a'), alpha.get('g'), "ag");
    map.put(alpha.get('g'), alpha.get('a'), "ga");
    assertEquals("aa", map.get(alpha.get('a'), alpha.get('a')));
    assertEquals("ag", map.get(alpha.get('a'), alpha.get('g')));
    assertEquals("ga", map.get(alpha.get('g'), alpha.get('a')));
  }


  /** Tests size() */
  public void testSize() {
    map.put(a, "a");
    map.put(aa, "aa");
    // Putting an existing key again replaces its value without adding a key entry, so size stays
    // 2.
    map.put(a, "a");
    assertEquals(2, map.size());
  }

  /** Tests getKey(int) */
  public void testGetKey() {
    map.put(a, "a");
    map.put(aa, "ag");
    assertEquals(alpha.get('a'), map.getKey(0)[0]);
    assertEquals(alpha.get('a'), map.getKey(1)[0]);
    assertEquals(alpha.get('a'), map.getKey(1)[1]);
  }

  /** Test added for mixing behaviour of put(Symbol[], Object), get(), getKey()! */
  public void testGetKey2() {
    Symbol[] symbols = new Symbol[2];
    symbols[0] = alpha.get('a');
    symbols[1] = alpha.get('g');
    map.put(symbols, "ag");
    // This overwrites the array already passed to put. The map stored a copy, so key 0 still reads
    // "ag" and still finds its value.
    symbols[0] = alpha.get('g');
    symbols[1] = alpha.get('t');
    map.put(symbols, "gt");
    assertEquals("ag", map.get(map.getKey(0)));
    assertEquals("gt", map.get(map.getKey(1)));
  }

  /** Tests getKeyString(int) */
  public void testGetKeyString() {
    map.put(a, "a");
    map.put(ag, "ag");
    assertEquals("a", map.getKeyString(0));
    assertEquals("ag", map.getKeyString(1));
  }

  /** Tests clear() */
  public void testClear() {
    map.put(a, "a");
    map.put(aa, "ag");
    assertEquals(2, map.size());
    map.clear();
    assertEquals(0, map.size());
    // clear empties both the value map and the key list, so the lookups return null.
    assertEquals(null, map.get(a));
    assertEquals(null, map.get(aa));
  }

  /** Tests sortSymbols() */
  public void testSortSymbols() {
    map.put(a, "a");
    map.put(aa, "aa");
    map.put(aaa, "aaa");
    map.put(ag, "ag");
    map.put(ga, "ga");
    map.put(gap, "gap");

    // "a" against "aa" matches at position 0 and then returns 1 - 2, so the shorter key comes
    // first. "aaa" against "ag" differs at position 1, where 'a' sorts below 'g'. The null in "-"
    // ranks above any letter, so it ends last.
    map.sortSymbols();
    assertEquals("a", map.getKeyString(0));
    assertEquals("aa", map.getKeyString(1));
    assertEquals("aaa", map.getKeyString(2));
    assertEquals("ag", map.getKeyString(3));
    assertEquals("ga", map.getKeyString(4));
    assertEquals("-", map.getKeyString(5));

    // Null at the same position compares equal there, so "-a" sorts before "-g".
    map.clear();
    map.put(new Symbol[] {null, alpha.get('g')}, "-g");
    map.put(new Symbol[] {null, alpha.get('a')}, "-a");
    map.sortSymbols();
    assertEquals("-a", map.getKeyString(0));
  }
}
