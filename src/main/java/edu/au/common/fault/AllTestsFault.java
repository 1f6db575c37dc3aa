package edu.au.common.fault;

import junit.framework.Test;
import junit.framework.TestSuite;

/** 
 * This is a Test for all test of this package. 
 */
public class AllTestsFault {

  public static Test suite() {    
    TestSuite suite = new TestSuite(
      "Test for edu.au.common.fault");
    
    suite.addTestSuite(FaultBaseTest.class);
    suite.addTestSuite(FaultTest.class);
    return suite;
  }
}
