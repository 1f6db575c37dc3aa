/*
 * Collects the JUnit tests for the alphabet colormap and the colormap factory into one suite, so
 * they can be run together.
 */
package edu.au.jacobi.graph.colormap;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsColormap {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for edu.au.jacobi.graph.colormap");
        suite.addTestSuite(ColormapAlphabetTest.class);
        suite.addTestSuite(ColormapFactoryTest.class);
        return suite;
    }
}
