/*
 * Small string helpers: tests of the first or last non-blank character, case flipping, right
 * padding, and file reading handed to SFile.readToString.
 */
package edu.au.common.text;

import edu.au.common.file.SFile;

/**
 * Text provides static methods that operate on strings.
 */
public class Text {

  /** Tests if the first non-whitespace character of s is c. */
  public static boolean startsWith( String s, char c ) {
    // trim drops leading and trailing characters up to U+0020, so an empty or blank string gives
    // false.
    String t = s.trim();
    return t.length() > 0 && t.charAt(0) == c;
  }

  /** Tests if the last non-whitespace character of s is c. */
  public static boolean endsWith( String s, char c ) {
    String t = s.trim();
    return t.length() > 0 && t.charAt(t.length()-1) == c;
  }

  /** Returns c in the other case; characters without case are returned unchanged. */
  public static char reverseCase( char c ) {
    // Lowercase and caseless characters go to toUpperCase, which leaves caseless ones as they are.
    return Character.isUpperCase(c) ? Character.toLowerCase(c) : Character.toUpperCase(c);
  }

  /** Pads s with blanks on the right to the given width. Longer strings are not truncated. */
  public static String format( String s, int width ) {
    StringBuffer buf = new StringBuffer(s);
    // Example: ("ab", 4) gives "ab  "; a width of 2 or less returns "ab" unchanged.
    while( buf.length() < width ) {
      buf.append(' ');
    }
    return buf.toString();
  }

  /** Reads a text file. Each line is followed by the delimiter, null adds nothing.
    * I/O errors are thrown as RuntimeException.
    */
  public static String read( String fileName, String delimiter ) {
    return SFile.readToString(fileName, delimiter);
  }
}
