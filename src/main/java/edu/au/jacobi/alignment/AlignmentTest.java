package edu.au.jacobi.alignment;

import junit.framework.TestCase;

/**
 * Tests Alignment.java
 * 
 * 
 */
public class AlignmentTest extends TestCase {

    public void testConstrutor() {
        // A fresh alignment has no sequences and reports length 0.
        Alignment alignment = new Alignment();
        assertEquals(0, alignment.length());
        assertEquals(0, alignment.size());
    }

}
