/*
 * Colours amino acids in three groups under the name HYDROPATHY, yellow, green and blue, with all
 * 20 letters covered by one string each.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAAHydropathy extends ColormapAlphabet {

    private static final ColormapAAHydropathy singleton = new ColormapAAHydropathy();

    private ColormapAAHydropathy() {
        // Symbols outside the three strings keep the gray default.
        super("HYDROPATHY", AlphabetAA.instance(), Color.GRAY);
        set("LVFCMI", Color.yellow);
        set("AGPTSYW", Color.green);
        set("EQKRDHN", Color.blue);
    }

    public static ColormapAAHydropathy instance() {
        return singleton;
    }
}
