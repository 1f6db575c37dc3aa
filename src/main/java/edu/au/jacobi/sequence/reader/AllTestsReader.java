/*
 * Gathers the package's reader tests into one named JUnit 3 suite; suite() adds each test class in
 * turn, and the runner runs them in that order.
 */
package edu.au.jacobi.sequence.reader;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Collects all test cases for this package for convenient start through the
 * TestRunner.
 *
 */
public class AllTestsReader {

	/**
	 * JUnit 3 runners look up this public static suite() method by reflection to get the tests to
	 * run.
	 */
	public static Test suite() {
		TestSuite suite = new TestSuite(
			"Test for edu.au.jacobi.sequence.reader");
		//$JUnit-BEGIN$
		suite.addTestSuite(FeatureListReaderTest.class);
		// Each addTestSuite call turns every public test method of the given class into a test of
		// this suite.
		suite.addTestSuite(ReaderBaseTest.class);
		suite.addTestSuite(FeatureListReaderPlainTest.class);
		suite.addTestSuite(FeatureListReaderGenBankTest.class);
		suite.addTestSuite(FeatureListReaderGenBank2Test.class);
		suite.addTestSuite(SequenceReaderTest.class);
		suite.addTestSuite(SequenceReaderPlainTest.class);
		suite.addTestSuite(SequenceReaderFastaTest.class);
		suite.addTestSuite(SequenceReaderSwissProtTest.class);
		suite.addTestSuite(SequenceReaderGenBankTest.class);
		suite.addTestSuite(SequenceReaderCBSSignalPTest.class);
		suite.addTestSuite(SequenceReaderBSMLTest.class);
		suite.addTestSuite(SequenceReaderBioSeqMLTest.class);
		suite.addTestSuite(SequenceReaderFactoryTest.class);
		//$JUnit-END$
		return suite;
	}

}
