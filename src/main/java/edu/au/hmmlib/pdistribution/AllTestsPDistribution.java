/*
 * Builds the JUnit 3 suite for the pdistribution package, which holds PDistIntegerTest.
 */
package edu.au.hmmlib.pdistribution;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Package test.
 */
public class AllTestsPDistribution {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for edu.au.hmmlib.pdistribution");
        //$JUnit-BEGIN$
        suite.addTestSuite(PDistIntegerTest.class);
        //$JUnit-END$
        return suite;
    }

}
