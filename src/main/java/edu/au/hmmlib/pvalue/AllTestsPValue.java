/*
 * Gathers the PValue tests into one JUnit suite, which a runner obtains by calling suite().
 */
package edu.au.hmmlib.pvalue;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Package test.
 */
public class AllTestsPValue {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for edu.au.hmmlib.pvalue");
        //$JUnit-BEGIN$
        suite.addTestSuite(edu.au.hmmlib.pvalue.PValueTest.class);
        //$JUnit-END$
        return suite;
    }

}
