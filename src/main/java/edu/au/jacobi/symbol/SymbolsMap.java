package edu.au.jacobi.symbol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Map of symbols.
 * Values are indexed with Symbol[] arrays. Actual keys are stored as
 * Strings based on Symbol.letter() values; <null> symbols in the array
 * are represented by '-'. Keys are also kept in a list in the order they
 * were added. The order of symbols in a key is significant for the mapping.
 *
 * Implemented and tested with TestCase SymbolsMapTest.
 * Dependencies: Symbol, java.util.*
 */
public class SymbolsMap {

  //Data members
  private HashMap<String, Object> map = new HashMap<>();
  /**
   * Holds one cloned key array per distinct key, in insertion order until sort() reorders it; map
   * holds the values under the string key.
   */
  private ArrayList<Symbol[]> list = new ArrayList<>();


  //Methods

  /** Adds an array of symbols with associated object. If map contains the
  * same set of symbols (same letters in the same order) then the associated
  * value is replaced and the previous one returned. Map internally stores only
  * a copy of the symbols array, so changes in the content of the array after
  * adding it to the map will not change the map keyset!.
  * @param symbols Array of symbols
  * @param value Value associated to symbols
  * @return Previous value associated to the key symbols or null */
  public Object put(final Symbol[] symbols, final Object value) {
    // The key goes into the list only when the map does not hold it yet, so re-putting a key
    // keeps size() and its list position.
    String key = createKey(symbols);
    // Cloning keeps later changes to the caller's array out of the stored key; the clone is
    // shallow, so the Symbol objects are shared.
    if (!map.containsKey(key)) list.add(symbols.clone());
    return map.put(key, value);
  }

  /** Same as for Symbol[] array with an extension for just a pair of symbols.
  * @param symbol1
  * @param symbol2
  * @param value */
  public Object put(final Symbol symbol1, final Symbol symbol2,
    final Object value) {
    Symbol[] symbols = new Symbol[2];
    symbols[0] = symbol1;
    symbols[1] = symbol2;
    return put(symbols, value);
  }

  /** Returns value associated with symbols as a key or null if map does not
  * contain such key.
  * @param symbols
  * @return value associated with a key symbols or null */
  public Object get(final Symbol[] symbols) {
    // symbols must not be null; createKey reads its length.
    return map.get(createKey(symbols));
  }

  /** 2D array extension for get. Returns value of the pair of two symbols.
  * @param symbol1
  * @param symbol2
  * @return Value associated with a pair of two symbol */
  public Object get(final Symbol symbol1, final Symbol symbol2) {
    Symbol[] symbols = new Symbol[2];
    symbols[0] = symbol1;
    symbols[1] = symbol2;
    return map.get(createKey(symbols));
  }

  /**
  * Returns index'th key in a map (as a Symbol array).
  * Keys are indexed in order they were added to map using put() method.
  * @param index
  * @return index'th key
  * @throws IndexOutOfBoundsException if index < 0 || index >= size() */
  public Symbol[] getKey(final int index) {
    return list.get(index);
  }

  /**
  * Returns index'th key in a map (as a String).
  * Keys are indexed in order they were added to map using put() method.
  * @param index
  * @return index'th key as String with Symbol.letter()
  * @throws IndexOutOfBoundsException if index < 0 || index >= size() */
  public String getKeyString(final int index) {
    Symbol[] symbols = getKey(index);
    StringBuffer buf = new StringBuffer(symbols.length);
    for (int i = 0; i < symbols.length; i++)
      buf.append(symbols[i] == null ? '-' : symbols[i].letter());
    return buf.toString();
  }

  /** @return Size of the map. That's a number of distinct keys. */
  public int size() {
    // Counts the list, which has one entry per distinct key.
    return list.size();
  }

  /** Clears content of the map */
  public void clear() {
    map.clear();
    list.clear();
  }

  /** Sorts map keys using a comparator */
  public void sort(final Comparator<Symbol[]> comp) {
    // Only the list is reordered, so getKey(int) indexes change while get() lookups are
    // unaffected.
    Collections.sort(list, comp);
  }

  /** Implements its own comparator for comparing symbols in underlying
  * arrays and sorts the map by these comparator. */
  public void sortSymbols() {
    sort(new Comparator<Symbol[]>() {
      public int compare(Symbol[] key1, Symbol[] key2) {
        // Orders by letter position by position; a null symbol sorts after any letter, and a
        // longer key sorts after its prefix.
        int length = key1.length;

        //Null is "higher" than any other symbol.
        for (int i = 0; i < length; i++) {
          // key2 ran out first, so key1 is the longer key and sorts after it.
          if (i >= key2.length) return 1;
          if (key1[i] == null && key2[i] == null) continue;
          if (key1[i] == null) return 1;
          if (key2[i] == null) return -1;
          if (key1[i].letter() != key2[i].letter())
            return key1[i].letter() - key2[i].letter();
        }
        // Reached when every position of key1 matched key2, so a key sorts before its longer
        // extensions: "a" before "aa" before "aaa"; equal keys give 0.
        return key1.length - key2.length;
      }
    });
  }

  /** Internaly used key generator.
  * Based on {key}.letter() values. */
  protected String createKey(final Symbol[] symbols) {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < symbols.length; i++) { 
      buffer.append(symbols[i] == null ? '-' : symbols[i].letter());
    }
    // Interning makes equal keys share one String instance.
    return buffer.toString().intern();
  }

  /** All keys and values as string */
  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < size(); i++) {
      Symbol[] symbols = getKey(i);
      for (int j = 0; j < symbols.length; j++)
        buffer.append(symbols[j] == null ? '-' : symbols[j].letter());
      // The value is looked up again from the stored array through get().
      buffer.append(":").append(get(symbols)).append(" ");
    }
    return buffer.toString();
  }
}
