/*
 * Gathers the list package's test cases into one named JUnit suite that a runner gets from
 * suite(): sequence, annotated, region and feature lists.
 */
package edu.au.jacobi.sequence.list;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * All tests for the sequence.list package
 */
public class AllTestsList {
    
    public static Test suite() {
	TestSuite suite = new TestSuite( 
		"Test for edu.au.jacobi.sequence.list" );

	//$JUnit-BEGIN$
	suite.addTestSuite( SequenceListTest.class );
	suite.addTestSuite( AnnotatedListTest.class );
	suite.addTestSuite( RegionListTest.class );
	suite.addTestSuite( FeatureListTest.class );
	//$JUnit-END$

	return suite;
    }
}
