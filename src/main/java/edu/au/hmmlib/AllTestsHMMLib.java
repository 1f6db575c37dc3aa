/*
 * Collects the library's JUnit 3 tests into one suite: three test classes from this package,
 * followed by the suites built by each subpackage's own suite() method.
 */
package edu.au.hmmlib;

import edu.au.hmmlib.constructor.AllTestsConstructor;
import edu.au.hmmlib.labeling.AllTestsLabeling;
import edu.au.hmmlib.list.AllTestsList;
import edu.au.hmmlib.osequence.AllTestsOSequence;
import edu.au.hmmlib.pdistribution.AllTestsPDistribution;
import edu.au.hmmlib.pvalue.AllTestsPValue;
import edu.au.hmmlib.solver.AllTestsSolver;
import edu.au.hmmlib.statesolver.AllTestsStateSolver;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsHMMLib {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for edu.au.hmmlib");
        //$JUnit-BEGIN$
        suite.addTestSuite(StateTest.class);
        suite.addTestSuite(TransitionTest.class);
        suite.addTestSuite(HMMTest.class);
        // Subpackage suites arrive as ready-built Test objects, so they are added with addTest;
        // the classes above are handed to addTestSuite, which builds a suite from each class's
        // test methods.
        suite.addTest(AllTestsSolver.suite());
        suite.addTest(AllTestsStateSolver.suite());
        suite.addTest(AllTestsPValue.suite());
        suite.addTest(AllTestsPDistribution.suite());
        suite.addTest(AllTestsOSequence.suite());
        suite.addTest(AllTestsLabeling.suite());
        suite.addTest(AllTestsConstructor.suite());
        suite.addTest(AllTestsList.suite());
        //$JUnit-END$
        return suite;
    }

}
