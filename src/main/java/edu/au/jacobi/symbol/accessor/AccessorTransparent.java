/*
 * Translates window positions through the indexer with no range check of its own; symbolAt is
 * inherited from AccessorBase. The tests show that positions outside the window read the
 * neighbouring symbols of the array instead of a default.
 */
package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.symbol.ISymbolArray;
import edu.au.jacobi.symbol.indexer.IIndexer;

public class AccessorTransparent extends AccessorBase {
	public AccessorTransparent(IIndexer i, int length, ISymbolArray symbols) {
		super(i, length, symbols);
	}
	
	public int transform(int index) {
		return indexer.transform(index);
	}
}
