/*
 * Colours amino acids by group under the name SIGNALP; all 20 letters are covered, and symbols
 * outside the strings default to white rather than gray.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAASignalP extends ColormapAlphabet {

    private static final ColormapAASignalP singleton = new ColormapAASignalP();

    private ColormapAASignalP() {
        // The white default matches the Q and N group, so those two letters look the same either
        // way.
        super("SIGNALP", AlphabetAA.instance(), Color.white);
        set("VILFWMC", Color.green);
        set("AYHTS", Color.yellow);
        set("GP", Color.orange);
        set("ED", Color.red);
        set("KR", Color.blue);
        set("QN", Color.white);
    }

    public static ColormapAASignalP instance() {
        return singleton;
    }
}
