package edu.au.jacobi.alignment;

import edu.au.jacobi.sequence.Sequence;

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

    public void testLength() {
        // The length is that of the sequences added, and 0 again once cleared.
        Alignment alignment = new Alignment();
        alignment.add(new Sequence("DNA", "acgta"));
        assertEquals(5, alignment.length());
        alignment.clear();
        assertEquals(0, alignment.length());
    }

}
