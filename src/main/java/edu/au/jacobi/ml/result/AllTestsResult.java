/*
 * Groups the tests for the classifier and regression result classes into one JUnit suite, which
 * AllTestsML nests inside its own.
 */
package edu.au.jacobi.ml.result;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsResult
{
	public AllTestsResult()
	{
		super();
	}

	public static Test suite()
	{
		TestSuite suite = new TestSuite("Test for edu.au.jacobi.ml.result");

		//$JUnit-BEGIN$
		suite.addTestSuite(ClassifierResultTest.class);
		suite.addTestSuite(RegressorResultTest.class);
		//$JUnit-END$

		return suite;
	}
}
