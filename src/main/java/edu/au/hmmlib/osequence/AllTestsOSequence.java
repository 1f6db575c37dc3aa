/*
 * Builds the JUnit 3 suite for the osequence package, which holds OSequenceTest.
 */
package edu.au.hmmlib.osequence;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Package test.
 */
public class AllTestsOSequence {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for edu.au.hmmlib.osequence");
        //$JUnit-BEGIN$
        suite.addTestSuite(OSequenceTest.class);
        //$JUnit-END$
        return suite;
    }

}
