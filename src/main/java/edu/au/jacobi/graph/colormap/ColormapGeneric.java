/*
 * Colormap over any alphabet and starting color the caller chooses, built directly or copied from
 * another map. Each of its constructors and all three set overloads pass their arguments straight
 * to ColormapAlphabet.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.symbol.Symbol;

import java.awt.Color;

/** This class provides an unrestricted colormap.
 */
public class ColormapGeneric extends ColormapAlphabet {
	public ColormapGeneric(String name, Alphabet alphabet, Color c) {
		super(name, alphabet, c);
	}
	
	public ColormapGeneric(String name, ColormapAlphabet colormap) {
		super(name, colormap);
	}
    
    /**
     * The override only delegates, so the handling of unknown symbols, letters and groups is
     * exactly that of ColormapAlphabet.
     */
    @Override
    public void set(Symbol symbol, Color c) {
		super.set(symbol, c);
    }
    
    @Override
    public void set(char letter, Color c) {
		super.set(letter, c);
    }
    
    @Override
    public void set(String group, Color c) {
		super.set(group, c);
    }
}
