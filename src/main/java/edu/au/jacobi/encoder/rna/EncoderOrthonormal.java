/*
 * Builds one shared encoder that maps each RNA symbol to a four-component vector: a, c, u and g
 * each get their own unit vector, and n gets the zero vector.
 */
package edu.au.jacobi.encoder.rna;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetRNA;
import edu.au.jacobi.encoder.EncoderBase;

/**
 * Orthonormal base vectors for RNA.
 */
public class EncoderOrthonormal extends EncoderBase {

    private static final EncoderOrthonormal singleton = new EncoderOrthonormal();

    private EncoderOrthonormal() {
        Alphabet alphabet = AlphabetRNA.instance();
        // n maps to all zeros, so it carries no weight on any of the four axes.
        add(alphabet.get('n'), "0 0 0 0");
        add(alphabet.get('a'), "1 0 0 0");
        add(alphabet.get('c'), "0 1 0 0");
        add(alphabet.get('u'), "0 0 1 0");
        add(alphabet.get('g'), "0 0 0 1");
    }

    public static EncoderOrthonormal instance() {
        return singleton;
    }
}
