package edu.au.jacobi.symbol;

import java.util.ArrayList;

/**
 * This class provides some functionality for building symbols from sets of 
 * other symbols. In essence this class represents a meta-symbol.
 */
@SuppressWarnings("serial")
public class SymbolMeta extends Symbol {

    /** This is the symbol set of symbols. */
    private ArrayList<Symbol> symbolSet = null;

    /**
     * Constructs a symbol from a letter, code and name. Both code and name
     * should be provided as strings because the code or name of this a special
     * symbol may be more than one character long.
     */
    public SymbolMeta(char letter, String code, String name) {
        super(letter, code, name);
    }

    /**
     * Add a symbol to the symbol set.
     */
    public void add(Symbol symbol) {
        // The set is created on the first add. Until then getSymbolNumber returns 0 and equals
        // matches any symbol.
        if (symbolSet == null) {
            symbolSet = new ArrayList<Symbol>();
        }
        symbolSet.add(symbol);
    }

    /**
     * Remove a symbol from the symbol set.
     */
    public void remove(Symbol symbol) {
        // symbolSet is null until the first add, and there is nothing to remove then.
        if (symbolSet != null) {
            symbolSet.remove(symbol);
        }
    }

    /**
     * Replace a symbol within the symbol set.
     */
    public void replace(Symbol symbolOld, Symbol symbolNew) {
        // indexOf uses equals(Object), which is identity for Symbol, not the name-based
        // equals(Symbol). If the old symbol is absent, or no set exists yet, nothing changes.
        int index = symbolSet == null ? -1 : symbolSet.indexOf(symbolOld);
        if (index >= 0) {
            symbolSet.set(index, symbolNew);
        }
    }

    /**
     * Returns the number of symbols that are represented by the special symbol.
     */
    public int getSymbolNumber() {
        return symbolSet == null ? 0 : symbolSet.size();
    }

    /**
     * Returns a symbol from a set of symbols represented by this special
     * symbol.
     */
    public Symbol getSymbol(int index) {
        return symbolSet.get(index);
    }

    /**
     * Compares two symbols to see if they are equal. The way this is
     * implemented means that if no set was created or the two name strings are
     * the same, it will return true; otherwise it will go through all symbols
     * in the set and see if any match the passed in symbol, returning true if
     * any match, false otherwise.
     */
    public boolean equals(Symbol symbol) {
        // If we do not have a set or the name is the same  
        if (symbolSet == null || symbol.name().equals(name())) {
            return true;
        } else {
            for (int i = 0; i < getSymbolNumber(); i++) {
                // Only direct members are checked, and nested meta-symbols are not searched.
                if (getSymbol(i).name().equals(symbol.name())) {
                    return true;
                }
            }
            // Found nothing! false
            return false;
        }
    }

    /**
     * Returns a string of letters that the special symbol represents.
     */
    public String letters() {
        // Letters come out in insertion order, and the result is an empty string when nothing was
        // added.
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < getSymbolNumber(); i++) {
            buf.append(getSymbol(i).letter());
        }
        return buf.toString();
    }
}
