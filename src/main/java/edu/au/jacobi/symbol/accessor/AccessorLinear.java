/*
 * Reads a window of a symbol array by passing each window position through an indexer, and returns
 * a default symbol for positions outside 0 to length minus one. The default starts as the
 * alphabet's '-' symbol and can be replaced with setDefaultSymbol.
 */
package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.symbol.ISymbolArray;
import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.indexer.IIndexer;

public class AccessorLinear extends AccessorBase {
	private Symbol defaultSymbol;
	
	public AccessorLinear(IIndexer i, int length, ISymbolArray symbols) {
		super(i, length, symbols);
		defaultSymbol = symbols.alphabet().get('-');
	}
	
	public int transform(int index) {
		return indexer.transform(index);
	}
		
	public Symbol symbolAt(int index) {
		// The range check applies to the window position, before the indexer adds its offset.
		if (index < 0 || index >= length) {
			return defaultSymbol;
		}
		
		return symbols.symbolAt(transform(index));
		
	}
	
	public void setDefaultSymbol(Symbol s) {
		defaultSymbol = s;
	}

}
