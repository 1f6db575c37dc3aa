/*
 * Collects the solver package's four test classes, for the forward, forward-backward, Viterbi and
 * Baum-Welch solvers, into one JUnit suite that a runner obtains through suite().
 */
package edu.au.hmmlib.solver;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Package test.
 */
public class AllTestsSolver {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for edu.au.hmmlib.solver");
        //$JUnit-BEGIN$
        suite.addTestSuite(edu.au.hmmlib.solver.S1ForBackTest.class);
        suite.addTestSuite(edu.au.hmmlib.solver.S1ForwardTest.class);
        suite.addTestSuite(edu.au.hmmlib.solver.S2ViterbiTest.class);
        suite.addTestSuite(edu.au.hmmlib.solver.S3BaumWelchTest.class);
        //$JUnit-END$
        return suite;
    }

}
