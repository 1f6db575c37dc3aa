package edu.au.jacobi.symbol.indexer;

import junit.framework.TestCase;

public class IndexerReverseTest extends TestCase {
	
	public void testTransform() {
		// With length 6 and offset 2, transform(i) is 5 - 2 - i = 3 - i, so 0 maps to 3, -2 to 5,
		// 3 to 0 and 1 to 2.
		IndexerReverse rev = new IndexerReverse(2, 6);
		
		assertEquals(3, rev.transform(0));
		assertEquals(5, rev.transform(-2));
		assertEquals(0, rev.transform(3));
		assertEquals(2, rev.transform(1));
	}

}
