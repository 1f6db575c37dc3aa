/*
 * Gives each of the 20 amino-acid letters its own RGB colour under the name VMH, through one
 * shared instance. The constructor first paints every alphabet symbol gray, then overrides each
 * listed letter.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAAVMH extends ColormapAlphabet {

    private static final ColormapAAVMH singleton = new ColormapAAVMH();

    private ColormapAAVMH() {
        // Every symbol counted by size(true) starts as gray. The set calls replace only the 20
        // listed letters, so any other symbol in the alphabet, such as a meta symbol, stays gray.
        super("VMH", AlphabetAA.instance(), Color.GRAY);
        set('A', new Color(36, 187, 178));
        set('R', new Color(77, 168, 163));
        set('N', new Color(169, 227, 80));
        set('D', new Color(122, 241, 99));
        set('C', new Color(189, 76, 230));
        set('Q', new Color(65, 145, 174));
        set('E', new Color(0, 220, 142));
        set('G', new Color(236, 210, 0));
        set('H', new Color(110, 174, 180));
        set('I', new Color(101, 32, 243));
        set('L', new Color(51, 106, 225));
        set('K', new Color(73, 192, 131));
        set('M', new Color(59, 119, 234));
        set('F', new Color(87, 88, 221));
        set('P', new Color(255, 255, 84));
        set('S', new Color(208, 148, 103));
        set('T', new Color(169, 114, 163));
        set('W', new Color(116, 85, 210));
        set('Y', new Color(173, 68, 189));
        set('V', new Color(140, 0, 255));
    }

    public static ColormapAAVMH instance() {
        return singleton;
    }
}
