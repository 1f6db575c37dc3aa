/*
 * Gathers every accessor test class into one JUnit 3 suite. A runner finds the suite through the
 * static suite() method, so a new accessor test class only runs with this suite if it is added
 * between the markers.
 */
package edu.au.jacobi.symbol.accessor;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsAccessor {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for edu.au.jacobi.symbol.accessor");
        //$JUnit-BEGIN$
        suite.addTestSuite(AccessorLinearTest.class);
		suite.addTestSuite(AccessorCircularTest.class);
		suite.addTestSuite(AccessorTransparentTest.class);
		suite.addTestSuite(AccessorComplementTest.class);
        suite.addTestSuite(AccessorJoinTest.class);
        suite.addTestSuite(AccessorTest.class);
        suite.addTestSuite(AccessorFactoryTest.class);
        
        //$JUnit-END$
        return suite;
    }

}
