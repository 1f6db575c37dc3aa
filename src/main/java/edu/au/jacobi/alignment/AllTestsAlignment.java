package edu.au.jacobi.alignment;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * JUnit test suite for the package edu.au.jacobi.alignment.
 * 
 */
public class AllTestsAlignment {

    /**
     * Assembles the JUnit test suite.
     * @return the assembled JUnit test suite
     */
    public static Test suite() {
        // Holds only AlignmentTest; new test classes in this package must be added between the
        // JUnit markers.
        TestSuite suite = new TestSuite("Test for edu.au.jacobi.alignment");
       //$JUnit-BEGIN$
        suite.addTestSuite(AlignmentTest.class);
        //$JUnit-END$
        return suite;
    }
}
