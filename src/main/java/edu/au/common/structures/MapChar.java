/*
 * Pairs a HashMap for lookup by character with a key list that fixes the order, so index access
 * and iteration follow insertion order. Every public method keeps a key in the list exactly when
 * it is in the map.
 */
package edu.au.common.structures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
  * MapChar maps characters to values and keeps the values in the order
  * in which their keys were added. Values can be accessed by character
  * or by index.
  */
public class MapChar<V> implements Iterable<V>, Serializable {

  private HashMap<Character, V> map = new HashMap<Character, V>();
  private ArrayList<Character> keys = new ArrayList<Character>();

  /** Puts a value under the given character. Replacing a value keeps its position. */
  public void put( char c, V value ) {
    if ( !map.containsKey( c ) ) keys.add( c );
    map.put( c, value );
  }

  /** Returns the value of the character, or null if there is none. */
  public V get( char c ) {
    return map.get( c );
  }

  /** Returns the value at the given index. */
  public V get( int index ) {
    return map.get( keys.get( index ) );
  }

  /** Removes the character. Later entries move down one index. */
  public void remove( char c ) {
    map.remove( c );
    // The cast makes ArrayList.remove(Object) apply; a plain char would widen to int and remove by
    // index. An absent character changes nothing.
    keys.remove( (Character)c );
  }

  /** Returns the number of entries. */
  public int size() {
    return keys.size();
  }

  /** Iterates over the values in index order. */
  public Iterator<V> iterator() {
    // Copies the values, so the iterator does not see later changes and its remove leaves this map
    // unchanged.
    ArrayList<V> values = new ArrayList<V>();
    for( Character c : keys ) values.add( map.get( c ) );
    return values.iterator();
  }
}
