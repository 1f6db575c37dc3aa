package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/** This class provides a uniform yellow coloring of the alphabet.
 */
public class ColormapUniform extends ColormapAlphabet {
	/**
	 * Built once when the class loads. Every call to instance() returns this same object.
	 */
	private static final ColormapUniform singleton = new ColormapUniform();
	
	private ColormapUniform() {
		// brighter() lightens plain yellow.
		super("UNIFORM", AlphabetAA.instance(), Color.yellow.brighter());
	}

	public static ColormapUniform instance() {
		return singleton;
	}
}
