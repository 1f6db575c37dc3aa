/*
 * Checks that a four-symbol linear window over "actgactg" reads the expected bases both forwards
 * and in reverse, and returns '-' just outside the window.
 */
package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.symbol.SymbolArray;
import edu.au.jacobi.symbol.indexer.Indexer;
import edu.au.jacobi.symbol.indexer.IndexerDirect;
import edu.au.jacobi.symbol.indexer.IndexerReverse;

import junit.framework.TestCase;

public class AccessorLinearTest extends TestCase {
	public void testSymbolAt() {
		//0123
		//actg
		Alphabet alpha = AlphabetDNA.instance();
		SymbolArray symbols = new SymbolArray(alpha, "actgactg");
		
		// With offset 2, window positions 0 to 3 map to array indices 2 to 5, which hold t, g, a
		// and c.
		Indexer indexer = new IndexerDirect(2);
		
		IAccessor linear = new AccessorLinear(indexer, 4, symbols);
		
		assertEquals(alpha.get('-'), linear.symbolAt(-1));
		assertEquals(alpha.get('t'), linear.symbolAt(0));
		assertEquals(alpha.get('g'), linear.symbolAt(1));
		assertEquals(alpha.get('a'), linear.symbolAt(2));
		assertEquals(alpha.get('c'), linear.symbolAt(3));
		assertEquals(alpha.get('-'), linear.symbolAt(4));
		
		// With length 8 the reverse start is 7, so transform(i) is 7 - 2 - i = 5 - i, and
		// positions 0 to 3 read indices 5, 4, 3 and 2, which hold c, a, g and t.
		indexer = new IndexerReverse(2, symbols.length());
		
		linear = new AccessorLinear(indexer, 4, symbols);
		assertEquals(alpha.get('-'), linear.symbolAt(-1));
		assertEquals(alpha.get('c'), linear.symbolAt(0));
		assertEquals(alpha.get('a'), linear.symbolAt(1));
		assertEquals(alpha.get('g'), linear.symbolAt(2));
		assertEquals(alpha.get('t'), linear.symbolAt(3));
		assertEquals(alpha.get('-'), linear.symbolAt(4));
		
	}
}
