/*
 * Gives each of the 20 amino-acid letters its own RGB colour under the name CHEMICAL, through one
 * shared instance. The constructor first paints every alphabet symbol gray, then overrides each
 * listed letter.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAAChemical extends ColormapAlphabet {

    private static final ColormapAAChemical singleton = new ColormapAAChemical();

    private ColormapAAChemical() {
        // Every symbol counted by size(true) starts as gray. The set calls that follow replace
        // only the 20 listed letters, so any other symbol in the alphabet, such as a meta symbol,
        // stays gray when looked up.
        super("CHEMICAL", AlphabetAA.instance(), Color.GRAY);
        set('A', new Color(179, 226, 87));
        set('R', new Color(43, 87, 57));
        set('N', new Color(146, 37, 71));
        set('D', new Color(145, 67, 44));
        set('C', new Color(135, 179, 249));
        set('Q', new Color(89, 129, 54));
        set('E', new Color(101, 144, 0));
        set('G', new Color(255, 50, 130));
        set('H', new Color(80, 109, 113));
        set('I', new Color(87, 251, 225));
        set('L', new Color(91, 255, 160));
        set('K', new Color(82, 72, 14));
        set('M', new Color(72, 224, 151));
        set('F', new Color(52, 213, 186));
        set('P', new Color(174, 0, 121));
        set('S', new Color(184, 80, 141));
        set('T', new Color(141, 118, 153));
        set('W', new Color(0, 138, 175));
        set('Y', new Color(45, 96, 186));
        set('V', new Color(115, 241, 255));
    }

    public static ColormapAAChemical instance() {
        return singleton;
    }
}
