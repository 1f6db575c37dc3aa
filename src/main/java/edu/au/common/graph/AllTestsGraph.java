/*
 * Builds the JUnit suite for the graph package; no test is registered, so the suite is empty.
 */
package edu.au.common.graph;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsGraph {

      public static Test suite() {
        TestSuite suite = new TestSuite("Test for edu.au.common.graph");
        //$JUnit-BEGIN$
        //$JUnit-END$
        return suite;
	} 
}
