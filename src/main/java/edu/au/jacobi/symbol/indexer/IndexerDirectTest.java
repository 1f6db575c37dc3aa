/*
 * Checks that direct indexing only adds the offset, with negative positions included.
 */
package edu.au.jacobi.symbol.indexer;

import junit.framework.TestCase;

public class IndexerDirectTest extends TestCase {

	public void testTransform() {
		IndexerDirect direct = new IndexerDirect(2);
		
		assertEquals(2, direct.transform(0));
		assertEquals(0, direct.transform(-2));
		assertEquals(3, direct.transform(1));
	}

}
