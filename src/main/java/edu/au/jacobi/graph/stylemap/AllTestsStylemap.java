/*
 * Collects the stylemap package's tests into one JUnit suite; suite() registers
 * StylemapAlphabetTest, whose test methods JUnit finds by reflection.
 */
package edu.au.jacobi.graph.stylemap;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsStylemap
{
	public AllTestsStylemap()
	{
		super();
	}

	public static Test suite()
	{
		TestSuite suite = new TestSuite("Test for edu.au.jacobi.graph.stylemap");

		//$JUnit-BEGIN$
		suite.addTestSuite(StylemapAlphabetTest.class);
		//$JUnit-END$

		return suite;
	}
}
