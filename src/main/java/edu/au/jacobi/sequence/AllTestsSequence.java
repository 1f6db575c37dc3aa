package edu.au.jacobi.sequence;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsSequence {
  
  /**
   * Returns a test suite which includes all test cases of this package.
   * 
   * @return test suite.
   */
  
  public static Test suite() {

	  // Each test class of the package has to be added here, or it is not part of this suite.
	  TestSuite suite = new TestSuite ("Test for edu.au.jacobi.sequence");
      
      // Sequence
      suite.addTestSuite (SequenceTest.class);
      // Subsequence and join cases are registered separately from the basic Sequence test.
      suite.addTestSuite (SequenceSubTest.class);
      suite.addTestSuite (SequenceJoinTest.class);
      
      // Region
      suite.addTestSuite (RegionTest.class);
      
      // feature
      suite.addTestSuite (FeatureTest.class);
      
      return suite;
      
  }
  
}
