/*
 * Builds one shared encoder that maps each DNA symbol to a four-component vector: a, c, t and g
 * each get their own unit vector, and n gets the zero vector.
 */
package edu.au.jacobi.encoder.dna;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.encoder.EncoderBase;

/**
 * Orthonormal base vectors for DNA.
 */
public class EncoderOrthonormal extends EncoderBase {

    private static final EncoderOrthonormal singleton = new EncoderOrthonormal();

    private EncoderOrthonormal() {
        Alphabet alphabet = AlphabetDNA.instance();
        // n maps to all zeros, so it carries no weight on any of the four axes.
        add(alphabet.get('n'), "0 0 0 0");
        add(alphabet.get('a'), "1 0 0 0");
        add(alphabet.get('c'), "0 1 0 0");
        add(alphabet.get('t'), "0 0 1 0");
        add(alphabet.get('g'), "0 0 0 1");
    }

    public static EncoderOrthonormal instance() {
        return singleton;
    }
}
