/*
 * Collects the encoder test classes, including one from the aa subpackage, into a single JUnit
 * suite returned by suite().
 */
package edu.au.jacobi.encoder;

import edu.au.jacobi.encoder.aa.EncoderTest;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsEncoder {

	public static Test suite() {
		TestSuite suite= new TestSuite("Test for edu.au.jacobi.encoder");
		//$JUnit-BEGIN$
		suite.addTestSuite(EncoderTest.class);
		suite.addTestSuite(EncoderBaseTest.class);
		//$JUnit-END$
		return suite;
	}

}
