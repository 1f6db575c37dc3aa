/*
 * Builds the JUnit 3 suite for the pattern package from its Repeat, Series and Set tests; a new
 * test class runs only once it is added here.
 */
package edu.au.jacobi.pattern;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * All tests of the package.
 */

public class AllTestsPattern {

    /**
     * Returns a test suite which includes all test cases 
     * of this package.
     * 
     * @return test suite.
     */

    public static Test suite() {

	TestSuite suite = new TestSuite ("Test for edu.au.jacobi.pattern");

	suite.addTestSuite (RepeatTest.class);
	suite.addTestSuite (SeriesAllTest.class);
	suite.addTestSuite (SeriesBestTest.class);
	suite.addTestSuite (SetAllTest.class);
	suite.addTestSuite (SetBestTest.class);

        return suite;

    }

}
