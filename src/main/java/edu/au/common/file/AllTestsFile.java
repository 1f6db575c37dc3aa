/*
 * Bundles every JUnit 3 test class of the file package into one suite, so that a runner calling
 * the static suite() method executes them all in the listed order.
 */
package edu.au.common.file;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsFile {

	public static Test suite() {
		TestSuite suite = new TestSuite("Test for edu.au.common.file");
		//$JUnit-BEGIN$
		suite.addTestSuite(CompareTest.class);
		suite.addTestSuite(SFileTest.class);
		suite.addTestSuite(FilenameFilterExtTest.class);
		
		// The four stream reader tests cover the abstract base read loop first, then the string,
		// file and fault subclasses that build on it.
		suite.addTestSuite(StreamReaderTest.class);
		suite.addTestSuite(StreamReaderStringTest.class);
		suite.addTestSuite(StreamReaderFileTest.class);
		suite.addTestSuite(StreamReaderFaultTest.class);

		suite.addTestSuite(StringOutputStreamTest.class);
		//$JUnit-END$
		return suite;
	}
}
