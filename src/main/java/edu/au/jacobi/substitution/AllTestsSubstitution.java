/*
 * Groups this package's JUnit 3 test cases, the substitution matrix base test and the BLOSUM62
 * test, into one named suite.
 */
package edu.au.jacobi.substitution;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Contains all tests for this package.
 */
public class AllTestsSubstitution {

    public static Test suite() {
        TestSuite suite = new TestSuite(
                "Test for edu.au.jacobi.substitution");
        suite.addTestSuite(SubMatrixBaseTest.class);
        suite.addTestSuite(BLOSUM62Test.class);
        return suite;
    }
}
