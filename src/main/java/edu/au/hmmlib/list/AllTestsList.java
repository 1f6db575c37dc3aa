/*
 * Wraps OSequenceListTest in a named JUnit suite for the list package.
 */
package edu.au.hmmlib.list;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsList {

	public static Test suite() {
		TestSuite suite = new TestSuite("Test for edu.au.hmmlib.list");
		//$JUnit-BEGIN$
		suite.addTestSuite(OSequenceListTest.class);
		//$JUnit-END$
		return suite;
	}

}
