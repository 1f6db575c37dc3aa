/*
 * Builds the JUnit 3 suite for the structures package, which holds only SArrayTest.
 */
package edu.au.common.structures;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
  * Runs all tests in this package.
  */
public class AllTestsStructures {

	/**
	 * JUnit 3 runners call this static method; register new test classes here.
	 */
	public static Test suite() {
		TestSuite suite = new TestSuite("Test for edu.au.common.structures");
		suite.addTestSuite( SArrayTest.class );
		return suite;
	}
}
