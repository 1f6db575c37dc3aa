package edu.au.jacobi.pattern.reader;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * All tests of the package.
 */

public class AllTestsPatternReader {
    
    /**
     * Returns a test suite which includes all test cases 
     * of this package.
     * 
     * @return test suite.
     */
    
    public static Test suite() {

	// Each test class of the package has to be added here, or it is not part of this suite.
	TestSuite suite = new TestSuite ("Test for edu.au.jacobi.pattern.reader"); 

	// pattern.reader.PatternReaderBioPatML
	suite.addTestSuite (PatternReaderBioPatMLTest.class);

        return suite;
        
    }
 
}
