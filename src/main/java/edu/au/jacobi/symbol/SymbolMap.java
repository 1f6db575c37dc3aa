package edu.au.jacobi.symbol;

import java.util.HashMap;

/**
 * This specialization of the HashMap class provides a Map between
 * Symbols and a generic Object. In this case any object will do, the caller
 * casts it to the right type when it is returned.
 * 
 * @see	edu.au.jacobi.symbol.Symbol
 */
@SuppressWarnings("serial")
public class SymbolMap extends HashMap<Symbol, Object> {

    /**
     * This is simply overriding the basic put method of the HashMap in order to
     * satisfy the type contract.
     * 
     * @param	e	The symbol key.
     * @param	value	The value to store.
     * @return	The previous value stored for the symbol.
     */
    public Object put(Symbol e, Object value) {
        // This narrows the key type to Symbol. Lookups still use the hashCode and equals(Object)
        // that Symbol inherits from Object.
        return super.put(e, value);
    }
}
