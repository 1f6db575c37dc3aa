/*
 * Gathers the direct, reverse and factory indexer tests into one JUnit 3 suite, which a runner
 * loads through the static suite() method.
 */
package edu.au.jacobi.symbol.indexer;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsIndexer {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for edu.au.jacobi.symbol.indexer");
        //$JUnit-BEGIN$
        suite.addTestSuite(IndexerDirectTest.class);
        suite.addTestSuite(IndexerReverseTest.class);
        suite.addTestSuite(IndexerFactoryTest.class);
        
        //$JUnit-END$
        return suite;
    }

}
