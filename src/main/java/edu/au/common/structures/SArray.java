package edu.au.common.structures;

/** 
  * SArray provides static methods that operate on arrays.
  * The methods are static so that they can easily be ported to
  * other languages. 
  * The following arrays types are supported:<br>
  * <ul>
  * <li> double:
  *  <ul>
  *  <li> initLinear initialize array linearly from start in steps of stepSize.
  *  <li> smooth     average neighbouring elements.
  *  <li> maxIndex   return index of maximum element.
  *  <li> minIndex   return index of minimum element.
  *  <li> toString   string representation.
  *  <li> scale      scale elements from min-max.
  *  <li> swap       swap two elements in array
  *  <li> insert     insert a number of 0 elements at position pos.
  *  <li> append     append a number of 0 elements.
  *  <li> delete     delete a number of elements.
  *  </ul>
  * <li> int:
  *  <ul>
  *  <li> insert     insert a number of 0 elements at position pos.
  *  <li> append     append a number of 0 elements.
  *  <li> delete     delete a number of elements.
  *  </ul>
  * <li> char:
  *  <ul>
  *  <li> insert     insert a number of 0 elements at position pos.
  *  <li> append     append a number of 0 elements.
  *  <li> delete     delete a number of elements.
  *  </ul>
  * <li> byte:
  *  <ul>
  *  <li> insert     insert a number of 0 elements at position pos.
  *  <li> append     append a number of 0 elements.
  *  <li> delete     delete a number of elements.
  *  </ul>
  * <li> object:
  *  <ul>
  *  <li> insert     insert a number of null elements at position pos.
  *  <li> append     append a number of null elements.
  *  <li> delete     delete a number of elements.
  *  </ul>
  * </ul>
  *<p>
  * Remarks: max and min consider only the values parameter and are only
  * applicable to double arrays.
  */
public class SArray {

  /** Initialize array linearly, starting at start in steps of stepSize.*/
  public static void initLinear( double[] v, double start, double stepSize ) {
    // Each element is computed from its index rather than by adding stepSize repeatedly, so
    // rounding error does not build up along the array. Example: start 1, stepSize 1, length 3
    // gives 1, 2, 3.
    for( int i = 0; i < v.length; i++ ){
      v[i] = start + i*stepSize;
    }
  }

  /** Smoothes an array by averaging the values of the elements.
    * The windowLen parameter defines the number of elements that are averaged.
   */
  public static double[] smooth( double[] v, int windowLen ) {
    // The result is a new array of the same length; v itself is left unchanged.
    double[] ret = new double[ v.length ];
    // The window covers indices i-l2 to i-l2+windowLen-1. It is centred for odd windowLen; for
    // even windowLen it reaches one element further left than right, e.g. windowLen 4 covers i-2
    // to i+1.
    int l2 = windowLen/2;

    for (int i=0; i < v.length; i++){
      double sum = 0;
      for (int j = 0; j < windowLen; j++){
        int index = i - l2 + j;
        // Indices outside the array repeat the edge value, so the ends are not pulled toward zero.
        // Example with {1,4,3,2,7} and windowLen 3: element 0 is (1+1+4)/3 = 2.
        if (index < 0){                 
          sum += v[0];              // special case for 1. elements
        }else if (index >= v.length){
          sum += v[v.length - 1];    // special case for last elements
        }else{
          sum += v[ index ];            
        }
      }
      // With windowLen 0 the inner loop does not run and every result is 0/0, which is NaN.
      ret[i] = sum/windowLen;
    }
    return ret;
  }

  /** Return index of max value.*/
  public static int maxIndex( double[] v ) {
    // The strict comparison keeps the first of equal maxima. The result stays -1 for an empty
    // array, or when no element exceeds -Double.MAX_VALUE (all equal to it, negative infinity or
    // NaN).
    double max = -Double.MAX_VALUE;
    int max_i = -1;
    for( int i = 0; i< v.length; i++ ){
      if (v[i] > max){
        max = v[i];
        max_i = i;
      }
    }
    return max_i;
  }

  /**  Return index of min value. */
  public static int minIndex( double[] v ) {
    // Mirror of maxIndex: the first of equal minima wins, and -1 is returned for an empty array or
    // when no element is below Double.MAX_VALUE.
    double min = Double.MAX_VALUE;
    int min_i = -1;
    for( int i = 0; i< v.length; i++ ){
      if (v[i] < min){
        min = v[i];
        min_i = i;
      }
    }
    return min_i;
  }

  /** Return string representation of array.*/
  public static String toString( double[] v ) {
    StringBuffer buf = new StringBuffer();
    for( int i = 0; i < v.length; i++ ){
      buf.append( v[i]).append(" ");
    }
    // trim drops the separator after the last element; an empty array gives an empty string.
    return buf.toString().trim();
  }

  /** Scale values to occupy minValue-maxValue.
    * The min-max values for scaling are taken from the parameters.
    */
  public static void scale( double[] v, double min, double max ) {
    // An empty array makes minIndex return -1, so this index throws
    // ArrayIndexOutOfBoundsException.
    double vmin = v[minIndex(v)];
    double vrange = v[maxIndex(v)] - vmin;
    // range is the multiplier from the input span to the target span. When all values are equal
    // vrange is 0 and the 2.0 divisor only avoids a division by zero; every element then becomes
    // min. Example: {0,5,10} to -1..1 gives factor 0.2, so 5 maps to 0. If min > max the order of
    // the values is reversed.
    double range = (max - min)/(vrange > 0 ? vrange : 2.0);
    for( int i = 0; i < v.length; i++ ){
      v[i] = (v[i] - vmin)*range + min;
    }
  }

//------------------------------ double
  
  /** Create new double-array of length v.length+nrelements.
    * All new elements are initialized to zero.
    * @param v -  array
    * @param pos - insert position of new elements
    * @param nrelements - number of new elements
    * @return new array containing new elements.
    */
  public static double[] insert( double[] v, int pos, int nrelements ) {
    // pos must lie in 0..v.length; pos equal to v.length appends. The gap pos..pos+nrelements-1
    // keeps Java's default zero. Example: {1,2,3}, pos 1, nrelements 2 gives {1,0,0,2,3}.
    double[] dest = new double[ v.length + nrelements ];
    System.arraycopy( v, 0, dest, 0, pos);
    System.arraycopy( v, pos, dest, pos+nrelements, v.length - pos);
    return dest;
  }

  /** Create new double-array of length v.length+nrelements.
    * All new elements are initialized to zero.
    * @param v - array
    * @param nrelements - number of new elements
    * @return new array containing new elements.*/
  public static double[] append( double[] v, int nrelements ) {
    // A new array is returned even when nrelements is 0; the added tail is zero.
    double[] dest = new double[ v.length + nrelements ];
    System.arraycopy( v, 0, dest, 0, v.length );
    return dest;
  }

  /** Create new double-array of length v.length-nrelements.
    * Elements to be deleted are removed from the array starting a the deletePos - deletePos + nrelements-1.
    * @param v - array
    * @param deletePos - position of first element to delete
    * @param nrelements - number of elements to delete
    * @return new array containing new elements.*/
  public static double[] delete( double[] v, int deletePos, int nrelements ) {
    // deletePos + nrelements must not exceed v.length, otherwise the copies throw. Example:
    // {1,2,3,4,5}, deletePos 1, nrelements 2 gives {1,4,5}; deleting every element gives a
    // length-0 array.
    double[] dest = new double[ v.length - nrelements ];
    System.arraycopy( v, 0, dest, 0, deletePos);
    // The tail after the removed range moves down to deletePos.
    System.arraycopy( v, deletePos + nrelements, dest, deletePos, v.length - deletePos - nrelements);
    return dest;
  }

  /** Swap two elements in an array.
    * @param v array
    * @param i1 index of first element
    * @param i2 index of second element
    */
  public static void swap( double[] v, int i1, int i2 ) {
    // Equal indices leave the array unchanged.
    double temp = v[i1];
    v[i1] = v[i2];
    v[i2] = temp;
  }
  
//------------------------------ int
  
/** Create new int-array of length v.length+nrelements.
  * All new elements are initialized to zero.
  * @param v -  array
  * @param pos - insert position of new elements
  * @param nrelements - number of new elements
  * @return new array containing new elements.
  */
public static int[] insert( int[] v, int pos, int nrelements ) {
  // Same layout and preconditions as the double insert; new elements are 0.
  int[] dest = new int[ v.length + nrelements ];
  System.arraycopy( v, 0, dest, 0, pos);
  System.arraycopy( v, pos, dest, pos+nrelements, v.length - pos);
  return dest;
}

/** Create new int-array of length v.length+nrelements.
  * All new elements are initialized to zero.
  * @param v - array
  * @param nrelements - number of new elements
  * @return new array containing new elements.*/
public static int[] append( int[] v, int nrelements ) {
  int[] dest = new int[ v.length + nrelements ];
  System.arraycopy( v, 0, dest, 0, v.length );
  return dest;
}

/** Create new int-array of length v.length-nrelements.
  * Elements to be deleted are removed from the array starting a the deletePos - deletePos + nrelements-1.
  * @param v - array
  * @param deletePos - position of first element to delete
  * @param nrelements - number of elements to delete
  * @return new array containing new elements.*/
public static int[] delete( int[] v, int deletePos, int nrelements ) {
  // Same preconditions as the double delete.
  int[] dest = new int[ v.length - nrelements ];
  System.arraycopy( v, 0, dest, 0, deletePos);
  System.arraycopy( v, deletePos + nrelements, dest, deletePos, v.length - deletePos - nrelements);
  return dest;
}

//------------------------------ char

/** Create new char-array of length v.length+nrelements.
  * All new elements are initialized to zero.
  * @param v -  array
  * @param pos - insert position of new elements
  * @param nrelements - number of new elements
  * @return new array containing new elements.
  */
public static char[] insert( char[] v, int pos, int nrelements ) {
  // Same as the double insert; new elements are the char value 0, not a space.
  char[] dest = new char[ v.length + nrelements ];
  System.arraycopy( v, 0, dest, 0, pos);
  System.arraycopy( v, pos, dest, pos+nrelements, v.length - pos);
  return dest;
}

/** Create new char-array of length v.length+nrelements.
  * All new elements are initialized to zero.
  * @param v - array
  * @param nrelements - number of new elements
  * @return new array containing new elements.*/
public static char[] append( char[] v, int nrelements ) {
  // New chars are the char value 0.
  char[] dest = new char[ v.length + nrelements ];
  System.arraycopy( v, 0, dest, 0, v.length );
  return dest;
}

/** Create new char-array of length v.length-nrelements.
  * Elements to be deleted are removed from the array starting a the deletePos - deletePos + nrelements-1.
  * @param v - array
  * @param deletePos - position of first element to delete
  * @param nrelements - number of elements to delete
  * @return new array containing new elements.*/
public static char[] delete( char[] v, int deletePos, int nrelements ) {
  char[] dest = new char[ v.length - nrelements ];
  System.arraycopy( v, 0, dest, 0, deletePos);
  System.arraycopy( v, deletePos + nrelements, dest, deletePos, v.length - deletePos - nrelements);
  return dest;
}

//------------------------------ byte

/** Create new byte-array of length v.length+nrelements.
  * All new elements are initialized to zero.
  * @param v -  array
  * @param pos - insert position of new elements
  * @param nrelements - number of new elements
  * @return new array containing new elements.
  */
public static byte[] insert( byte[] v, int pos, int nrelements ) {
  byte[] dest = new byte[ v.length + nrelements ];
  System.arraycopy( v, 0, dest, 0, pos);
  System.arraycopy( v, pos, dest, pos+nrelements, v.length - pos);
  return dest;
}

/** Create new byte-array of length v.length+nrelements.
  * All new elements are initialized to zero.
  * @param v - array
  * @param nrelements - number of new elements
  * @return new array containing new elements.*/
public static byte[] append( byte[] v, int nrelements ) {
  byte[] dest = new byte[ v.length + nrelements ];
  System.arraycopy( v, 0, dest, 0, v.length );
  return dest;
}

/** Create new byte-array of length v.length-nrelements.
  * Elements to be deleted are removed from the array starting a the deletePos - deletePos + nrelements-1.
  * @param v - array
  * @param deletePos - position of first element to delete
  * @param nrelements - number of elements to delete
  * @return new array containing new elements.*/
public static byte[] delete( byte[] v, int deletePos, int nrelements ) {
  byte[] dest = new byte[ v.length - nrelements ];
  System.arraycopy( v, 0, dest, 0, deletePos);
  System.arraycopy( v, deletePos + nrelements, dest, deletePos, v.length - deletePos - nrelements);
  return dest;
}

//------------------------------ object

/** Create new object-array of length v.length+nrelements.
  * All new elements are initialized to null.
  * @param v -  array
  * @param pos - insert position of new elements
  * @param nrelements - number of new elements
  * @return new array containing new elements.
  */
public static Object[] insert( Object[] v, int pos, int nrelements ) {
  // The result's runtime type is always Object[], whatever the type of v, so casting it to e.g.
  // String[] throws ClassCastException. Only references are copied, so elements are shared with v;
  // new slots are null.
  Object[] dest = new Object[ v.length + nrelements ];
  System.arraycopy( v, 0, dest, 0, pos);
  System.arraycopy( v, pos, dest, pos+nrelements, v.length - pos);
  return dest;
}

/** Create new object-array of length v.length+nrelements.
  * All new elements are initialized to null.
  * @param v - array
  * @param nrelements - number of new elements
  * @return new array containing new elements.*/
public static Object[] append( Object[] v, int nrelements ) {
  // Like insert: an Object[] holding the same references, with null in the new slots.
  Object[] dest = new Object[ v.length + nrelements ];
  System.arraycopy( v, 0, dest, 0, v.length );
  return dest;
}

/** Create new object-array of length v.length-nrelements.
  * Elements to be deleted are removed from the array starting a the deletePos - deletePos + nrelements-1.
  * @param v - array
  * @param deletePos - position of first element to delete
  * @param nrelements - number of elements to delete
  * @return new array containing new elements.*/
public static Object[] delete( Object[] v, int deletePos, int nrelements ) {
  // The result is an Object[]; removed references are simply not copied.
  Object[] dest = new Object[ v.length - nrelements ];
  System.arraycopy( v, 0, dest, 0, deletePos);
  System.arraycopy( v, deletePos + nrelements, dest, deletePos, v.length - deletePos - nrelements);
  return dest;
}

}
