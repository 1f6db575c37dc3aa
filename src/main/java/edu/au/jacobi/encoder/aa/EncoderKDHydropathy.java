/*
 * Gives each amino-acid symbol one hydropathy value on a scale from -4.50 for R to 4.50 for I,
 * with X at the midpoint 0.00. The private constructor fills the table once, and instance() hands
 * out the one shared object.
 */
package edu.au.jacobi.encoder.aa;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.encoder.EncoderBase;

public class EncoderKDHydropathy extends EncoderBase {

  private static final EncoderKDHydropathy singleton = new EncoderKDHydropathy();
  
  private EncoderKDHydropathy() {
    Alphabet alph = AlphabetAA.instance();
    add(alph.get('X'), " 0.00");

    add(alph.get('A'),  " 1.80");
    add(alph.get('R'), "-4.50");
    // N, D, Q and E all share -3.50, so this encoder alone cannot distinguish them.
    add(alph.get('N'), "-3.50");
    add(alph.get('D'), "-3.50");

    add(alph.get('C'),  " 2.50");
    add(alph.get('Q'), "-3.50");
    add(alph.get('E'), "-3.50");
    add(alph.get('G'), "-0.40");

    add(alph.get('H'), "-3.20");
    add(alph.get('I'),  " 4.50");
    add(alph.get('L'),  " 3.80");
    add(alph.get('K'), "-3.90");

    add(alph.get('M'),  " 1.90");
    add(alph.get('F'),  " 2.80");
    add(alph.get('P'), "-1.60");
    add(alph.get('S'), "-0.80");

    add(alph.get('T'), "-0.70");
    add(alph.get('W'), "-0.90");
    add(alph.get('Y'), "-1.30");
    add(alph.get('V'),  " 4.20");
  }
  
  public static EncoderKDHydropathy instance() {
    return singleton;
  }
  
}
