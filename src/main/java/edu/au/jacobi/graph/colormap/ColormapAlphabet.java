/*
 * Keeps one colour per symbol of an alphabet in a SymbolMap, under a name. Subclasses build it in
 * their constructor: the first constructor fills every symbol with a default colour through init,
 * and the protected set methods then override chosen letters. The second constructor copies
 * another map's colours symbol by symbol under a new name. get returns the stored colour for a
 * symbol.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.SymbolMap;

import java.awt.Color;

/**
 * Mapping from an alphabet to a set of colors.
 */
public class ColormapAlphabet {

    private String name;
    protected Alphabet alphabet;
    private SymbolMap colormap;

    protected ColormapAlphabet(String name, Alphabet alphabet, Color color) {
        // The map and the alphabet must both be assigned before init runs, since init reads the
        // alphabet and writes into the map.
        colormap = new SymbolMap();
        this.alphabet = alphabet;
        this.name = name;
        init(color);
    }

    protected ColormapAlphabet(String name, ColormapAlphabet colormap) {
        this.colormap = new SymbolMap();
        alphabet = colormap.alphabet();
        this.name = name;
        // Walks the same size(true) range that init fills, so each symbol the source coloured is
        // copied, and the copy shares the source's alphabet.
        for (int i = 0; i < alphabet.size(true); i++) {
            Symbol symbol = alphabet.get(i, true);
            this.colormap.put(symbol, colormap.get(symbol));
        }
    }

    protected void init(Color color) {
        for (int i = 0; i < alphabet.size(true); i++) {
            Symbol symbol = alphabet.get(i, true);
            colormap.put(symbol, color);
        }
    }

    public Alphabet alphabet() {
        return alphabet;
    }

    public String getName() {
        return name;
    }

    public Color get(Symbol symbol) {
        // Returns the colour stored by init or by set, cast from the map's value.
        return (Color) colormap.get(symbol);
    }

    protected void set(Symbol symbol, Color color) {
        colormap.put(symbol, color);
    }

    /**
     * The letter is resolved through this map's alphabet before it is stored.
     */
    protected void set(char letter, Color color) {
        set(alphabet.get(letter), color);
    }

    /**
     * Gives every character of the string the same colour: "KR" sets both K and R.
     */
    protected void set(String symbols, Color color) {
        for (int i = 0; i < symbols.length(); i++)
            set(alphabet.get(symbols.charAt(i)), color);
    }
}
