/*
 * Collects the annotation package's JUnit 3 tests into one suite, which holds only
 * AnnotationListTest.
 */
package edu.au.jacobi.sequence.annotation;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * All tests for the sequence.annotation package
 */
public class AllTestsAnnotation {

	public static Test suite() {
		TestSuite suite = new TestSuite(
				"Test for edu.au.jacobi.sequence.annotation");

		//$JUnit-BEGIN$
		suite.addTestSuite(AnnotationListTest.class);
		//$JUnit-END$

		return suite;
	}
}
