/*
 * Colours amino acids in six groups under the name STANDARD, with each string naming letters that
 * share one colour and all 20 letters covered.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAAStandard extends ColormapAlphabet {

    private static final ColormapAAStandard singleton = new ColormapAAStandard();

    private ColormapAAStandard() {
        // Symbols outside the listed strings keep the gray default.
        super("STANDARD", AlphabetAA.instance(), Color.GRAY);
        set("LAVCPMI", Color.yellow);
        set("DE", Color.red);
        set("YFW", Color.orange);
        set("GQSTN", Color.green);
        set("H", Color.cyan);
        set("RK", Color.blue);
    }

    public static ColormapAAStandard instance() {
        return singleton;
    }
}
