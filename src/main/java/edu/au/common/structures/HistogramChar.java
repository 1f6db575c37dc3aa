/*
 * Keeps a per-character count and a running total over all texts passed to inc, so relative
 * frequencies cover everything counted so far.
 */
package edu.au.common.structures;

import java.util.HashMap;

/**
  * HistogramChar counts the characters of texts.
  */
public class HistogramChar {

  private HashMap<Character, Integer> counts = new HashMap<Character, Integer>();
  private int total = 0;

  /** Counts every character of the text. */
  public void inc( CharSequence s ) {
    for( int i = 0; i < s.length(); i++ ){
      counts.put( s.charAt(i), get( s.charAt(i) ) + 1 );
    }
    total += s.length();
  }

  /** Returns the count of the character. */
  public int get( char c ) {
    Integer count = counts.get( c );
    return count == null ? 0 : count;
  }

  /** Returns the count of the character relative to all characters counted, 0 when empty. */
  public double getRelative( char c ) {
    // After only inc("abca"), 'a' gives 2/4 = 0.5.
    return total == 0 ? 0.0 : (double)get( c )/total;
  }
}
