/*
 * Checks lookup by name and by index, duplicate names, value conversion and the text form of an
 * AnnotationList.
 */
package edu.au.jacobi.sequence.annotation;

import junit.framework.TestCase;

/**
 * Test of AnnotationList and Annotation.
 */
public class AnnotationListTest extends TestCase {

	public void testAnnotationList() {
		AnnotationList list = new AnnotationList();
		list.add("num", "29839770");
		list.add("num", new Double(1.0));
		list.add("count", new Integer(3));
		// A name that occurs twice gives the first entry.
		assertEquals("29839770", list.get("num").get());
		assertEquals(29839770, list.get("num").toInt());
		// Index 1 holds the Double 1.0, whose intValue is 1.
		assertEquals(1, list.get(1).toInt());
		// The value is kept with its type.
		assertTrue(list.get("count").toObject() instanceof Integer);
		assertNull(list.get("none"));
		// The Double prints as 1.0, and each entry ends with a newline.
		assertEquals("num=29839770\nnum=1.0\ncount=3\n", list.toString());
	}
}
