package edu.au.common.text;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
  * Runs all tests in this package.
  */
public class AllTestsText
{
	/**
	 * JUnit 3 runners call this static method; register new test classes here.
	 */
	public static Test suite() 
	{
		TestSuite suite = new TestSuite("Test for edu.au.common.text");
		suite.addTestSuite( TextTest.class );
		return suite;
	}
}
