/*
 * Unit tests for the double-array helpers in SArray: each test builds a small array, often with
 * initLinear, and checks the result element by element within a small tolerance, while the insert
 * and delete tests chain calls so each result feeds the next.
 */
package edu.au.common.structures;

import junit.framework.TestCase;

public class SArrayTest extends TestCase {

  public void testInitLinear() {
    double v[] = new double[3];
    SArray.initLinear( v, 0.0, 0.5 );
    assertEquals( 0.0, v[0], 0.00000001 );
    assertEquals( 0.5, v[1], 0.00000001 );
    assertEquals( 1.0, v[2], 0.00000001 );
  }

  public void testSmooth() {
    // With window 3 the half-width is 1, so s[0] averages v[0], v[0], v[1] = (1+1+4)/3 = 2 and
    // s[4] averages 2, 7, 7 = 16/3 ≈ 5.33, since indexes outside the array are clamped to the
    // first or last element.
    double v[] = {1,4,3,2,7};
    double s[] = SArray.smooth(v, 3);
    assertEquals( 2.00, s[0], 0.01);
    assertEquals( 2.66, s[1], 0.01);
    assertEquals( 3, s[2], 0.01);
    assertEquals( 4, s[3], 0.01);
    assertEquals( 5.33, s[4], 0.01);
  }

  public void testMax() {
    double v[] = { 1,4,3,2,0,9,3 };
    assertEquals( 5, SArray.maxIndex(v));
    // test error case
    v = new double[]{ -Double.MAX_VALUE, -Double.MAX_VALUE };
    // No element is strictly greater than the start value -Double.MAX_VALUE, so maxIndex keeps its
    // initial -1.
    assertEquals( -1, SArray.maxIndex(v));
  }

  public void testMin() {
    double v[] = { 1,4,3,2,0,9,3 };
    assertEquals( 4, SArray.minIndex(v));
    // test error case
    v = new double[]{ Double.MAX_VALUE, Double.MAX_VALUE };
    // Likewise no element is below Double.MAX_VALUE, so minIndex returns -1.
    assertEquals( -1, SArray.minIndex(v));
  }

  public void testToString() {
    double v[] = { 1,4,3 };
    // Each value is followed by a space and the trailing one is trimmed off.
    assertEquals( "1.0 4.0 3.0", SArray.toString(v));
  }

  public void testScale() {
    double v[] = { 0,5,10 };
    // The range 0..10 maps onto -1..1 with factor (1-(-1))/10 = 0.2, so 5 becomes 5*0.2-1 = 0.
    SArray.scale( v, -1.0, 1.0 );
    assertEquals( -1.0, v[0], 0.001 );
    assertEquals(  0.0, v[1], 0.001 );
    assertEquals(  1.0, v[2], 0.001 );
  }

  public void testInsert() {
    double src[] = new double[3];
    SArray.initLinear( src, 1, 1);

    // Inserting zero elements yields an equal-length copy of {1,2,3}; inserting two at index 1
    // then gives {1,0,0,2,3}.
    double dest[] = SArray.insert( src, 1, 0);
    dest = SArray.insert( dest, 1, 2);
    assertEquals( 1.0, dest[0], 0.00000001 );
    assertEquals( 0.0, dest[1], 0.00000001 );
    assertEquals( 0.0, dest[2], 0.00000001 );
    assertEquals( 2.0, dest[3], 0.00000001 );
    assertEquals( 3.0, dest[4], 0.00000001 );
    // insert at end of array
    dest = SArray.insert( dest, 5, 1);
    // A position equal to the length puts the new zero after the last element.
    assertEquals( 0.0, dest[5], 0.00000001 );
    // insert at beginning
    dest = SArray.insert( dest, 0, 1);
    assertEquals( 1.0, dest[1], 0.00000001 );
  }

  public void testAppend() {
    double src[] = new double[3];
    SArray.initLinear( src, 1, 1);

    double dest[] = SArray.append( src, 2);
    assertEquals( 1.0, dest[0], 0.00000001 );
    assertEquals( 2.0, dest[1], 0.00000001 );
    assertEquals( 3.0, dest[2], 0.00000001 );
    assertEquals( 0.0, dest[3], 0.00000001 );
    assertEquals( 0.0, dest[4], 0.00000001 );
  }

  public void testDelete() {
    double src[] = new double[5];
    SArray.initLinear( src, 1, 1);

    // From {1,2,3,4,5}, deleting zero elements copies, deleting two from index 1 leaves {1,4,5},
    // and the later deletes shrink it to {4,5}, {4} and finally an empty array.
    double dest[] = SArray.delete( src, 1, 0);
    dest = SArray.delete( dest, 1, 2);
    assertEquals( 1.0, dest[0], 0.00000001 );
    assertEquals( 4.0, dest[1], 0.00000001 );
    assertEquals( 5.0, dest[2], 0.00000001 );
    // delete at beginning of array
    dest = SArray.delete( dest, 0, 1);
    assertEquals( 4.0, dest[0], 0.00000001 );
    assertEquals( 5.0, dest[1], 0.00000001 );
    // delete at end of array
    dest = SArray.delete( dest, 1, 1);
    assertEquals( 4.0, dest[0], 0.00000001 );
    // delete all elements
    dest = SArray.delete( dest, 0, 1);
    assertEquals( 0, dest.length );
  }

  public void testSwap() {
    double v[] = new double[3];
    SArray.initLinear( v, 1, 1);
    assertEquals( 1.0, v[0], 0.00000001 );
    assertEquals( 2.0, v[1], 0.00000001 );
    assertEquals( 3.0, v[2], 0.00000001 );
    // swap first and last element
    SArray.swap(v, 0, 2);
    assertEquals( 3.0, v[0], 0.00000001 );
    assertEquals( 2.0, v[1], 0.00000001 );
    assertEquals( 1.0, v[2], 0.00000001 );
  }


}
