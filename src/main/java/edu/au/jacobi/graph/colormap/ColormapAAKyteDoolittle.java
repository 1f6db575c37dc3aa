/*
 * Gives each of the 20 amino-acid letters an RGB colour under the name KYTE-DOOLITTLE, through one
 * shared instance. All colours share green 150 and blue 0, so letters differ only in their red
 * component; several letters share the same colour.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAAKyteDoolittle extends ColormapAlphabet {

    private static final ColormapAAKyteDoolittle singleton = new ColormapAAKyteDoolittle();

    private ColormapAAKyteDoolittle() {
        // Every symbol counted by size(true) starts as gray, and the set calls replace only the
        // listed letters, so any other symbol, such as a meta symbol, stays gray.
        super("KYTE-DOOLITTLE", AlphabetAA.instance(), Color.GRAY);
        set('A', new Color(76, 150, 0));
        set('R', new Color(255, 150, 0));
        set('N', new Color(226, 150, 0));
        set('D', new Color(226, 150, 0));
        set('C', new Color(56, 150, 0));
        set('Q', new Color(226, 150, 0));
        set('E', new Color(226, 150, 0));
        set('G', new Color(138, 150, 0));
        set('H', new Color(218, 150, 0));
        set('I', new Color(0, 150, 0));
        set('L', new Color(19, 150, 0));
        set('K', new Color(238, 150, 0));
        set('M', new Color(73, 150, 0));
        set('F', new Color(48, 150, 0));
        set('P', new Color(172, 150, 0));
        set('S', new Color(150, 150, 0));
        set('T', new Color(147, 150, 0));
        set('W', new Color(153, 150, 0));
        set('Y', new Color(164, 150, 0));
        set('V', new Color(8, 150, 0));
    }

    public static ColormapAAKyteDoolittle instance() {
        return singleton;
    }
}
