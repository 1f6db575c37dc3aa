package edu.au.common.fault;

import junit.framework.Test;
import junit.framework.TestSuite;

/** 
 * This is a Test for all test of this package. 
 */
public class AllTestsFault {

  /**
   * Each test class is looked up by name once and cached for later suite() calls.
   */
  static Class faultBaseTestClass;
  static Class faultTestClass;
  
  public static Test suite() {    
    TestSuite suite = new TestSuite(
      "Test for edu.au.common.fault");
    
    Class classTmp;
    
    if (faultBaseTestClass == null) {
      try {
        classTmp = Class.forName("edu.au.common.fault.FaultBaseTest");
      } catch (ClassNotFoundException e) {
        // suite() declares no checked exceptions, so a missing class becomes an unchecked Error.
        throw new NoClassDefFoundError(e.getMessage());
      }
      faultBaseTestClass = classTmp;
    } else {
      classTmp = faultBaseTestClass;
    }
    suite.addTestSuite(classTmp);
    if (faultTestClass == null) {
      try {
        classTmp = Class.forName("edu.au.common.fault.FaultTest");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      faultTestClass = classTmp;
    } else {
      classTmp = faultTestClass;
    }
    suite.addTestSuite(classTmp);
    return suite;
  }
}
