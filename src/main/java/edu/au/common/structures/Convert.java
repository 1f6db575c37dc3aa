/*
 * Parses trimmed strings into int and double values, and whitespace-separated lists into arrays;
 * malformed numbers raise NumberFormatException from the Integer and Double parsers.
 */
package edu.au.common.structures;

/**
  * Convert provides static methods that convert strings into numbers.
  */
public class Convert {

  /** Converts a string to an int. Surrounding blanks are ignored, a sign is
    * allowed and null gives 0.
    */
  public static int atoi( String s ) {
    if ( s == null ) return 0;
    // A sign such as +7 or -7 is accepted; values outside the int range throw.
    return Integer.parseInt( s.trim() );
  }

  /** Converts a string to a double. Surrounding blanks are ignored and null gives 0. */
  public static double atod( String s ) {
    if ( s == null ) return 0.0;
    return Double.parseDouble( s.trim() );
  }

  /** Converts a string of whitespace separated numbers into an int array. */
  public static int[] string2IntArray( String s ) {
    String[] elem = split( s );
    int[] v = new int[ elem.length ];
    for( int i = 0; i < v.length; i++ ){
      v[i] = Integer.parseInt( elem[i] );
    }
    return v;
  }

  /** Converts a string of whitespace separated numbers into a double array. */
  public static double[] string2DoubleArray( String s ) {
    String[] elem = split( s );
    double[] v = new double[ elem.length ];
    for( int i = 0; i < v.length; i++ ){
      v[i] = Double.parseDouble( elem[i] );
    }
    return v;
  }

  // splits at whitespace without empty elements at the ends
  private static String[] split( String s ) {
    // Trimming first stops a leading blank from making an empty first element, and blank input
    // returns an empty array because splitting an empty string yields one empty element; for
    // example " 1  2 " gives {1, 2}.
    s = s.trim();
    return s.length() == 0 ? new String[0] : s.split( "\\s+" );
  }
}
