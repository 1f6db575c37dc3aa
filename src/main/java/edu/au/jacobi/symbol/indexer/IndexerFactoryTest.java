/*
 * Checks that each known name yields the matching class and that an unknown name throws. If no
 * exception comes, assertTrue(false) fails the test.
 */
package edu.au.jacobi.symbol.indexer;

import junit.framework.TestCase;

public class IndexerFactoryTest extends TestCase {
	public void testInstance() {
		assertTrue(IndexerFactory.instance("DIRECT", 0, 0) instanceof IndexerDirect);
		assertTrue(IndexerFactory.instance("REVERSE", 0, 0) instanceof IndexerReverse);
		try {
			IndexerFactory.instance("test", 0, 0);
			assertTrue(false);
		} catch (IllegalArgumentException iae) {
			assertTrue(true);
		}
	}
}
