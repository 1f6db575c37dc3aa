/*
 * Defines a view over a symbol array that is itself a symbol array, so views can wrap other views.
 */
package edu.au.jacobi.symbol.accessor;

import edu.au.jacobi.symbol.ISymbolArray;
import edu.au.jacobi.symbol.Symbol;

public interface IAccessor extends ISymbolArray {
	public Symbol symbolAt(int index);
	public int transform(int index);
	public ISymbolArray symbols();
}
