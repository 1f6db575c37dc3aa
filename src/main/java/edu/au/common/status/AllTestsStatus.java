/*
 * Gathers the StatusTest cases into one named JUnit 3 suite so they can be run together.
 */
package edu.au.common.status;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsStatus {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for edu.au.common.status");
        //$JUnit-BEGIN$
        suite.addTestSuite(StatusTest.class);
        //$JUnit-END$
        return suite;
    }
}
