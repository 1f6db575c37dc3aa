package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

/**
 * Colors for 20 amino acids.
 */
public class ColormapAAZvelebil extends ColormapAlphabet {

    private static final ColormapAAZvelebil singleton = new ColormapAAZvelebil();

    private ColormapAAZvelebil() {
        // Every symbol counted by size(true) starts as gray, and the set calls replace only the
        // listed letters, so any other symbol, such as a meta symbol, stays gray.
        super("ZVELEBIL", AlphabetAA.instance(), Color.GRAY);
        set('A', new Color(194, 254, 157));
        set('R', new Color(90, 9, 77));
        set('N', new Color(87, 195, 73));
        set('D', new Color(108, 118, 0));
        set('C', new Color(194, 180, 162));
        set('Q', new Color(27, 148, 104));
        set('E', new Color(30, 78, 32));
        set('G', new Color(194, 255, 157));
        set('H', new Color(4, 10, 180));
        set('I', new Color(191, 109, 243));
        set('L', new Color(191, 109, 243));
        set('K', new Color(90, 0, 143));
        set('M', new Color(149, 117, 197));
        set('F', new Color(66, 145, 255));
        set('P', new Color(255, 145, 79));
        set('S', new Color(104, 252, 62));
        set('T', new Color(77, 220, 149));
        set('W', new Color(0, 142, 206));
        set('Y', new Color(0, 142, 206));
        set('V', new Color(204, 197, 231));
    }

    public static ColormapAAZvelebil instance() {
        return singleton;
    }
}
