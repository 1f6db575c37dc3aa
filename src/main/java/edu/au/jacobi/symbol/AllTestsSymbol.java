/*
 * Collects the symbol package's JUnit 3 test cases into one named suite: plain, amino-acid and
 * meta symbols, the symbol map, and both symbol array forms.
 */
package edu.au.jacobi.symbol;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Contains all tests for this package.
 */
public class AllTestsSymbol {

    public static Test suite() {
        TestSuite suite = new TestSuite(
                "Test for edu.au.jacobi.symbol");
        suite.addTestSuite(SymbolTest.class);
        suite.addTestSuite(SymbolAATest.class);
        suite.addTestSuite(SymbolsMapTest.class);
        suite.addTestSuite(SymbolMetaTest.class);
        suite.addTestSuite(SymbolArrayTest.class);
        suite.addTestSuite(SymbolArrayPackedTest.class);
        return suite;
    }
}
