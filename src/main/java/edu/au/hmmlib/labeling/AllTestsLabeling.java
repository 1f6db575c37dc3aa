/*
 * Gathers the four labeling test classes into one JUnit suite; a new labeling test class runs here
 * only once it is added below.
 */
package edu.au.hmmlib.labeling;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsLabeling {

	public static Test suite() {
		TestSuite suite = new TestSuite("Test for edu.au.hmmlib.labeling");
		//$JUnit-BEGIN$
		suite.addTestSuite(LabelTest.class);
		suite.addTestSuite(LabelingGlobalTest.class);
		suite.addTestSuite(LabelingLocalTest.class);
		suite.addTestSuite(LabelingTest.class);
		//$JUnit-END$
		return suite;
	}

}
