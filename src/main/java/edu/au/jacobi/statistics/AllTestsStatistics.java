/*
 * Gathers the six statistics test classes into one JUnit suite so a runner can execute them
 * together; each call to suite() builds a new suite.
 */
package edu.au.jacobi.statistics;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsStatistics {

  public static Test suite() {
    TestSuite suite = new TestSuite("Test for edu.au.jacobi.statistics");
    //$JUnit-BEGIN$
    suite.addTestSuite(PDTest.class);
    suite.addTestSuite(PDJointTest.class);
    suite.addTestSuite(PDConditionalTest.class);
    suite.addTestSuite(HistogramIntTest.class);
    suite.addTestSuite(HistogramSymbolsTest.class);
    suite.addTestSuite(HistogramSymbolTest.class);
    //$JUnit-END$
    return suite;
  }
}
