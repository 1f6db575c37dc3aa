package edu.au.jacobi.alphabet;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * JUnit test suite for the package edu.au.jacobi.alphabet.
 * 
 */
public class AllTestsAlphabet {

    /**
     * Assembles the JUnit test suite.
     * @return the assembled JUnit test suite
     */
    public static Test suite() {
        // Each alphabet test class is registered here; a test class not listed is not run by this
        // package suite.
        TestSuite suite = new TestSuite("Test for edu.au.jacobi.alphabet");
       //$JUnit-BEGIN$
        suite.addTestSuite(AlphabetFactoryTest.class);
        suite.addTestSuite(AlphabetTest.class);
        suite.addTestSuite(AlphabetRNATest.class);
        suite.addTestSuite(AlphabetDNATest.class);
        suite.addTestSuite(AlphabetAATest.class);
        //$JUnit-END$
        return suite;
    }
}
