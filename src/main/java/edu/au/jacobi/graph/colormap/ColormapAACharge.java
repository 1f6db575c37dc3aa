/*
 * Colours amino acids by group under the name CHARGE: each string names letters sharing one
 * colour, and all 20 letters appear in some group.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAACharge extends ColormapAlphabet {

    private static final ColormapAACharge singleton = new ColormapAACharge();

    private ColormapAACharge() {
        // Symbols outside the listed strings keep the gray default.
        super("CHARGE", AlphabetAA.instance(), Color.GRAY);
        set("WTSQPNYGA", Color.white);
        set("LVFCMI", Color.yellow);
        set("ED", Color.red);
        set("KR", Color.blue);
        set("H", Color.cyan);
    }

    public static ColormapAACharge instance() {
        return singleton;
    }
}
