/*
 * Checks that a transparent window over "tatgacgt" reads through its edges, direct and reversed,
 * instead of returning a default symbol.
 */
package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.symbol.SymbolArray;
import edu.au.jacobi.symbol.indexer.Indexer;
import edu.au.jacobi.symbol.indexer.IndexerDirect;
import edu.au.jacobi.symbol.indexer.IndexerReverse;

import junit.framework.TestCase;

public class AccessorTransparentTest extends TestCase {
	public void testSymbolAt() {
		Alphabet alpha = AlphabetDNA.instance();
		SymbolArray symbols = new SymbolArray(alpha, "tatgacgt");
		
		// Offset 2 maps positions -1 to 4 to indices 1 to 6, which hold a, t, g, a, c and g.
		Indexer indexer = new IndexerDirect(2);
		
		IAccessor transparent = new AccessorTransparent(indexer, 4, symbols);
		
		assertEquals(alpha.get('a'), transparent.symbolAt(-1));
		assertEquals(alpha.get('t'), transparent.symbolAt(0));
		assertEquals(alpha.get('g'), transparent.symbolAt(1));
		assertEquals(alpha.get('a'), transparent.symbolAt(2));
		assertEquals(alpha.get('c'), transparent.symbolAt(3));
		assertEquals(alpha.get('g'), transparent.symbolAt(4));
		
		
		// transform(i) is 7 - 2 - i = 5 - i, so positions -1 to 4 read indices 6 down to 1, which
		// hold g, c, a, g, t and a.
		indexer = new IndexerReverse(2, symbols.length());
		
		transparent = new AccessorTransparent(indexer, 4, symbols);
		assertEquals(alpha.get('g'), transparent.symbolAt(-1));
		assertEquals(alpha.get('c'), transparent.symbolAt(0));
		assertEquals(alpha.get('a'), transparent.symbolAt(1));
		assertEquals(alpha.get('g'), transparent.symbolAt(2));
		assertEquals(alpha.get('t'), transparent.symbolAt(3));
		assertEquals(alpha.get('a'), transparent.symbolAt(4));
		
	}
}
