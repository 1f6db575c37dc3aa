/*
 * Gives each of the 20 amino-acid letters its own RGB colour under the name BLOMAP62, through one
 * shared instance. The constructor first paints every alphabet symbol gray, then overrides each
 * listed letter.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAABlomap62 extends ColormapAlphabet {

    private static final ColormapAABlomap62 singleton = new ColormapAABlomap62();

    private ColormapAABlomap62() {
        // Every symbol counted by size(true) starts as gray. The set calls that follow replace
        // only the 20 listed letters, so any other symbol in the alphabet, such as a meta symbol,
        // stays gray when looked up.
        super("BLOMAP62", AlphabetAA.instance(), Color.GRAY);
        set('A', new Color(142, 180, 107));
        set('R', new Color(193, 31, 195));
        set('N', new Color(185, 28, 85));
        set('D', new Color(223, 50, 57));
        set('C', new Color(66, 255, 118));
        set('Q', new Color(178, 53, 159));
        set('E', new Color(214, 41, 134));
        set('G', new Color(140, 51, 0));
        set('H', new Color(130, 0, 151));
        set('I', new Color(98, 250, 232));
        set('L', new Color(96, 211, 255));
        set('K', new Color(210, 74, 173));
        set('M', new Color(118, 161, 220));
        set('F', new Color(35, 133, 223));
        set('P', new Color(255, 163, 99));
        set('S', new Color(161, 115, 97));
        set('T', new Color(161, 164, 141));
        set('W', new Color(0, 70, 202));
        set('Y', new Color(65, 81, 208));
        set('V', new Color(128, 238, 204));
    }

    public static ColormapAABlomap62 instance() {
        return singleton;
    }
}
