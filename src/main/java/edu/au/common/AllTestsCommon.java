/*
 * Builds one JUnit suite that gathers the tests of the common subpackages, so a runner can execute
 * all of them through the static suite() method.
 */
package edu.au.common;

import junit.framework.Test;
import junit.framework.TestSuite;

/** 
 * This is a Test for all test of this package. 
 */
public class AllTestsCommon {

  public static Test suite() {
    TestSuite suite = new TestSuite("Test for edu.au.common");

    // ExecuterTest is added as a single test class, while each other entry is the nested suite
    // returned by a subpackage's own suite() method.
    suite.addTestSuite(edu.au.common.misc.ExecuterTest.class);
    suite.addTest(edu.au.common.fault.AllTestsFault.suite());
    suite.addTest(edu.au.common.file.AllTestsFile.suite());
    suite.addTest(edu.au.common.status.AllTestsStatus.suite());
    suite.addTest(edu.au.common.graph.AllTestsGraph.suite());
    suite.addTest(edu.au.common.status.AllTestsStatus.suite());
    suite.addTest(edu.au.common.structures.AllTestsStructures.suite());
    suite.addTest(edu.au.common.misc.AllTestsMisc.suite());
    suite.addTest(edu.au.common.text.AllTestsText.suite());
    suite.addTest(edu.au.common.xml.AllTestsXML.suite());

    return suite;
  }
}
