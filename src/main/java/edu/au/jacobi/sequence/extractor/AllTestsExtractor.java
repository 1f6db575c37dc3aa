/*
 * Collects the extractor package's JUnit 3 tests into one suite, which holds only
 * ExtractorCenterTest.
 */
package edu.au.jacobi.sequence.extractor;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * All tests for the sequence.extractor package
 */
public class AllTestsExtractor {

    public static Test suite() {
	TestSuite suite = new TestSuite( 
		"Test for edu.au.jacobi.sequence.extractor" );

	//$JUnit-BEGIN$
	suite.addTestSuite( ExtractorCenterTest.class );
	//$JUnit-END$

	return suite;
    }
}
