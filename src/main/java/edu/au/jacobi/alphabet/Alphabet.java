package edu.au.jacobi.alphabet;

import edu.au.common.structures.MapChar;
import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.SymbolMeta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The base class for all alphabets of symbols. 
 * The constructor of this class ist not declared public in 
 * order to force the used to used the constructor of a more
 * specialised alphahabet or the AlphabetFactory.<br>
 * Instances of this class and its subclasses are singleton 
 * classes, i.e. there is only one instance available. 
 * With these classes you can change the symbols 
 * which are available, e.g. you add or remove symbols during runtime. 
 * But you have always to be aware that this change is done only to the single 
 * instance of the classes, not just to the current instance,
 * e.g. you add a symbol to an alphabet and this symbol is then 
 * available for all instances of this class. 
 * 
 * 
 */
public class Alphabet implements Iterable, Serializable { 
    // singleton class does not implement cloneable, as there is only one instance   
    
    private String name;
    /**
     * symbolMap holds every added symbol, meta symbols included, keyed by letter; symbolList holds
     * only non-meta symbols in insertion order. For AlphabetAA the counts are 24 and 20.
     */
    private MapChar symbolMap = new MapChar();
    /**
     * While null, get throws for unknown letters; once set, unknown letters return it.
     */
    private Symbol defaultSymbol;
    private ArrayList<Symbol> symbolList = new ArrayList<Symbol>();

    
    /** Constructor.
     * The constructor is declared as protected, such that the instantiation
     * of this class is only possible by subclasses. Hence singleton behaviour
     * is enforced.
     * @param name name of the alphabet
     */
    protected Alphabet(String name) {
        this.name = name;
    }
    
    
    /** Returns the name of the alphabet.
     * @return name of the alphabet
     */
    public String name() {
        return name;
    }
    
    
    /**
     * Adds symbol to the alphabet. If symbol with the same letter (ammino acid code) already 
     * exists it will be repleaced.  
     * Symbol is added always to symbolMap. If symbol is a SymbolMeta instance it is not added to
     * symbolList.
     * @param symbol symbol which should be added
     */
    protected void add(Symbol symbol) {
        // Re-adding a letter replaces the map entry but appends to symbolList again, so the list
        // then holds both symbols.
        symbolMap.put(symbol.letter(), symbol);
        if (!(symbol instanceof SymbolMeta)) {
            symbolList.add(symbol);
        }
    }

    
    protected void remove(char c) {
        // get must run before the map entry goes, because it looks the letter up in symbolMap. For
        // an absent letter get throws without a default, or returns the default, which is then
        // removed from symbolList if present.
        symbolList.remove(get(c));
        symbolMap.remove(c);
    }

    
    /** Returns a symbol which corresponds to the given letter.
     * @param c letter of the symbol (e.g. for DNA alphabet 'a', 't', 'c', ' g' or 'n')
     * @return symbol with the specified letter
     */
    public Symbol get(char c) {
        Symbol symbol = (Symbol)symbolMap.get(c); 
        if (symbol != null) {
            return symbol;
        } else {
            if (defaultSymbol == null) {
                throw new IllegalArgumentException("Unknown letter '" +c+"' for alphabet " + name());
            } else {
                return defaultSymbol;
            }
        }
    }
    
    
    /** Returns a symbol either from the symbol map or from the symbol list.
     * @param index index of the symbol
     * @param inMap true to look in the symbol map, false to look in the symbol list
     * @return symbol at the specified index
     */
    public Symbol get(int index, boolean inMap) {
        return (Symbol)(inMap ? symbolMap.get(index) : symbolList.get(index));
    }

    
    /** Returns the number of symbols in the alphabet. 
     * @return number of symbols in the alphabet
     */
    public int size(boolean inMap) {
        return (inMap ? symbolMap.size() : symbolList.size());
    }
    

    
    /**
     * Returns the symbols of this alphabet sorted in the order, in them
     * they have been added.
     * @return the symbols of this alphabet 
     */
    public Iterable<Symbol> symbols(boolean inMap) {
        // true includes meta symbols; false gives only the ordered non-meta list.
        if (inMap) {
            return symbolMap;
        } else {
            return symbolList;
        }
    }
    

    /**
     * Returns an iterator over the symbols of this alphabet.
     * @return an iterator over the symbols of this alphabet 
     */
    public Iterator iterator() {
        // Iteration skips meta symbols.
        return symbols(false).iterator();
    }

    
    /** Returns true if the specified letter is a valid letter 
     * for this alphabet.
     * @param c letter of the symbol 
     * @return true if specified letter is a valid letter for this alphabet
     */
    public boolean isValid(char c) { 
        // Checks the map only, so letters served by the default symbol are invalid, and the
        // default's own letter is invalid unless it was added.
        return symbolMap.get(c) != null;
    }
    

    
    /** Returns true if the specified symbol is a valid for this alphabet.
     * @param symbol symbol to look for 
     * @return true if specified symbol is valid for this alphabet
     */
    public boolean isValid(Symbol symbol) {
        for (int i=0; i<size(true); i++) {
            if (get(i, true).name().equals(symbol.name())) {
                return true;
            }
        }
        return false;            
    }
    

    /** Returns the default symbol of the alphabet.
     * @return default symbol to be used
     */
    public Symbol defaultSymbol() {
        return defaultSymbol;
    }
    
    
    /** Sets the default symbol of the alphabet.
     * @param defaultSymbol default symbol to be used
     */
    protected void setDefault(Symbol defaultSymbol) {
        // The default is not put into symbolMap or symbolList, so it counts in neither size.
        this.defaultSymbol = defaultSymbol;
    }

    
}
