/*
 * Groups the constructor package's test classes, here ConstructorTest alone, into one JUnit suite.
 */
package edu.au.hmmlib.constructor;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsConstructor {

	public static Test suite() {
		TestSuite suite = new TestSuite("Test for edu.au.hmmlib.constructor");
		//$JUnit-BEGIN$
		suite.addTestSuite(ConstructorTest.class);
		//$JUnit-END$
		return suite;
	}

}
