/*
 * Gathers the three converter test classes into one JUnit suite, which a test runner obtains
 * through the static suite method.
 */
package edu.au.jacobi.converter;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsConverter {

	public static Test suite() {
		TestSuite suite= new TestSuite("Test for edu.au.jacobi.converter");
		//$JUnit-BEGIN$
		suite.addTestSuite(ConverterAACompositionTest.class);
		suite.addTestSuite(ConverterSymbolCompositionTest.class);
		suite.addTestSuite(ConverterEncoderTest.class);
		//$JUnit-END$
		return suite;
	}

}
