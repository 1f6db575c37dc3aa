/*
 * Colours amino acids in seven groups under the name TAYLOR; each string names letters sharing one
 * colour, and all 20 letters are covered.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAATaylor extends ColormapAlphabet {

    private static final ColormapAATaylor singleton = new ColormapAATaylor();

    private ColormapAATaylor() {
        // Symbols outside the listed strings, if the alphabet has any, keep the gray default.
        super("TAYLOR", AlphabetAA.instance(), Color.GRAY);
        set("AVLIMC", Color.yellow);
        set("FWYH", Color.green);
        set("STNQ", Color.cyan);
        set("RK", Color.blue);
        set("ED", Color.red);
        set("P", Color.pink);
        set("G", Color.orange);
    }

    public static ColormapAATaylor instance() {
        return singleton;
    }
}
