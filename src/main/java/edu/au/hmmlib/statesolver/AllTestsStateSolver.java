package edu.au.hmmlib.statesolver;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Registers test-cases of all classes in this package.
 */
public class AllTestsStateSolver {

	/**
	 * A new test class in this package has to be added here to run with the suite.
	 */
	public static Test suite() {
		TestSuite suite = new TestSuite("Test for edu.au.hmmlib.solver.state");
		//$JUnit-BEGIN$
		suite.addTestSuite(StS1ForwardTest.class);
		suite.addTestSuite(StS1ForBackTest.class);
		suite.addTestSuite(StS2ViterbiTest.class);
		suite.addTestSuite(StS3BaumWelchTest.class);
		//$JUnit-END$
		return suite;
	}
}
