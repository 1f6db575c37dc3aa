/*
 * Builds the JUnit suite for the misc package; it holds only ExecuterTest's tests.
 */
package edu.au.common.misc;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsMisc {

	public static Test suite() {
		TestSuite suite = new TestSuite("Test for edu.au.common.misc");
		//$JUnit-BEGIN$
		suite.addTestSuite(ExecuterTest.class);
		//$JUnit-END$
		return suite;
	}
}
