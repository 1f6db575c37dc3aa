/*
 * Checks Region's coordinate arithmetic with JUnit: regions built by constructor, by set or by the
 * separate setters must report start, end, derived center and length, strand, inclusive
 * containment and their text form.
 */
package edu.au.jacobi.sequence;

import junit.framework.TestCase;

public class RegionTest extends TestCase {
	public void testConstructor() {
		Region r = new Region(3,6,1);
		assertEquals(3,r.start());   assertEquals(6,r.end());
		// Length counts both ends, 6-3+1 = 4, and center is the integer mean, (3+6)/2 = 4.
		assertEquals(4,r.center());  assertEquals(4,r.length());
		assertEquals(1,r.strand());  
	}

  public void testSet() {
    Region r = new Region();
    assertEquals(0,r.start()); assertEquals(0,r.end());
    // A default region spans 0..0, which already counts as length 1, and has strand 0.
    assertEquals(1,r.length());assertEquals(0,r.strand());
    r.set(3,6,1);
    assertEquals(3,r.start());   assertEquals(6,r.end());
    assertEquals(4,r.center());  assertEquals(4,r.length());
    assertEquals(1,r.strand());  
  }

  public void testSetGet() {
    Region r = new Region();
    r.setStart(2); r.setEnd(5);
    assertEquals(2,r.start());   assertEquals(5,r.end());
    // The same rules give center (2+5)/2 = 3 and length 5-2+1 = 4, while strand stays at the
    // default 0.
    assertEquals(3,r.center());  assertEquals(4,r.length());
    assertEquals(0,r.strand());  
  }


  public void testGetters() {
    Region r = new Region(2,6,1);
    assertEquals(2,r.start());   assertEquals(6,r.end());
    assertEquals(4,r.center());  assertEquals(5,r.length());
    assertEquals(1,r.strand());  
  }

  public void testIsInside() {
    Region r = new Region(2,6,1);
    assertEquals(true,  r.isInside(2));
    assertEquals(true,  r.isInside(6));
    assertEquals(true,  r.isInside(3));
    assertEquals(false, r.isInside(1));
    assertEquals(false, r.isInside(7));    
  }

	
	public void testToString() {
	   Region r = new Region(2,6,1);
	   // Strand 1 is printed as +.
	   assertEquals("{ 2, 6, + }",r.toString());

	}
}
