/*
 * Gives each of the 20 amino-acid letters its own RGB colour under the name STRUCTURE, which
 * differs from the class name, through one shared instance. The constructor first paints every
 * alphabet symbol gray, then overrides each listed letter.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAAStructur extends ColormapAlphabet {

    private static final ColormapAAStructur singleton = new ColormapAAStructur();

    private ColormapAAStructur() {
        // Every symbol counted by size(true) starts as gray. The set calls replace only the 20
        // listed letters, so any other symbol, such as a meta symbol, stays gray.
        super("STRUCTURE", AlphabetAA.instance(), Color.GRAY);
        set('A', new Color(212, 227, 76));
        set('R', new Color(33, 59, 255));
        set('N', new Color(148, 142, 226));
        set('D', new Color(159, 140, 226));
        set('C', new Color(170, 163, 56));
        set('Q', new Color(108, 114, 226));
        set('E', new Color(119, 112, 226));
        set('G', new Color(255, 255, 138));
        set('H', new Color(99, 96, 218));
        set('I', new Color(86, 144, 0));
        set('L', new Color(86, 144, 19));
        set('K', new Color(62, 114, 238));
        set('M', new Color(86, 108, 73));
        set('F', new Color(62, 77, 48));
        set('P', new Color(161, 175, 172));
        set('S', new Color(199, 195, 150));
        set('T', new Color(155, 168, 147));
        set('W', new Color(0, 0, 153));
        set('Y', new Color(48, 45, 164));
        set('V', new Color(128, 171, 8));
    }

    public static ColormapAAStructur instance() {
        return singleton;
    }
}
