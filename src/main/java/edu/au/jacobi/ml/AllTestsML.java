/*
 * Builds the ml package's JUnit suite: the result package's whole suite is nested through addTest,
 * while LabelMapTest is added as a test class.
 */
package edu.au.jacobi.ml;

import edu.au.jacobi.ml.result.AllTestsResult;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsML
{
	public AllTestsML()
	{
		super();
	}

	public static Test suite()
	{
		TestSuite suite = new TestSuite("Test for edu.au.jacobi.ml");

		//$JUnit-BEGIN$
		suite.addTest(AllTestsResult.suite());
		suite.addTestSuite(LabelMapTest.class);
		//$JUnit-END$

		return suite;
	}
}
