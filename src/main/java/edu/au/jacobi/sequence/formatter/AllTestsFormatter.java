/*
 * Gathers the formatter test cases into one named JUnit suite that a runner gets from suite(),
 * running the base, plain and FASTA tests in order.
 */
package edu.au.jacobi.sequence.formatter;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * All tests for the sequence.formatter package
 */
public class AllTestsFormatter {
    
    public static Test suite() {
	TestSuite suite = new TestSuite( 
		"Test for edu.au.jacobi.sequence.formatter" );

	//$JUnit-BEGIN$
	suite.addTestSuite( FormatterBaseTest.class );
	suite.addTestSuite( FormatterPlainTest.class );
	suite.addTestSuite( FormatterFastaTest.class );
	//$JUnit-END$

	return suite;
    }
}
