package edu.au.jacobi.symbol;

import java.io.Serializable;

/**
 * This class defines an individual symbol within a residue or nucleotide based
 * sequence. Each symbol has a letter, a name and an associated code.
 */
@SuppressWarnings("serial")
public class Symbol implements Serializable {

    /** This is the single-letter code of the symbol. */
    protected char letter;
    /** Symbols complement. Default to itself. */
    protected Symbol complement;
    /** This is the full name of the symbol. */
    protected String name;
    /** This is the code string of the symbol. */
    protected String code;

    public Symbol(char letter, String code, String name) {
        this.letter = letter;
        // A symbol is its own complement until setComplement is called.
        this.complement = this;
        // The name is interned, so symbols made here share one name instance; a deserialized
        // symbol does not, and equals compares the names' contents.
        this.name = name.intern();
        this.code = code;
    }

    /**
     * Returns the letter of this symbol.
     */
    public char letter() {
        return letter;
    }

    /**
     * Returns the code string.
     */
    public String code() {
        return code;
    }

    /**
     * Returns the name of this symbol.
     */
    public String name() {
        return name;
    }

    /**
     * Returns the complement of the symbol. Default to itself.
     */
    public Symbol complement() {
        return complement;
    }

    /**
     * Set the complement of the symbol.
     */
    public void setComplement(Symbol complement) {
        this.complement = complement;
    }

    /**
     * Compares two symbols for equality.
     */
    public boolean equals(Symbol symbol) {
        // This overloads rather than overrides equals(Object), so HashMap, indexOf and
        // assertEquals still compare by identity. A SymbolMeta argument gets to match through its
        // own set.
        if (symbol.name().equals(name())) {
            return true;
        } else if (symbol instanceof SymbolMeta) {
            return symbol.equals(this);
        } else {
            return false;
        }
    }

    /**
     * Returns a string representation of this symbol.
     */
    public String toString() {
        return name();
    }
}
