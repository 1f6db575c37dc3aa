/*
 * Assigns each amino-acid symbol one helix-propensity value, from -0.38 for L up to 1.24 for G,
 * with X fixed at 0.00. A single instance is built when the class loads, and its private
 * constructor registers every symbol-value pair through add.
 */
package edu.au.jacobi.encoder.aa;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.encoder.EncoderBase;

public class EncoderHelixPropensity extends EncoderBase {

  private static final EncoderHelixPropensity singleton = new EncoderHelixPropensity();
  
  private EncoderHelixPropensity() {
    Alphabet alph = AlphabetAA.instance();
    add(alph.get('X'), " 0.00");

    add(alph.get('A'), "-0.04");
    add(alph.get('R'), "-0.30");
    add(alph.get('N'), " 0.25");
    add(alph.get('D'), " 0.27");

    add(alph.get('C'), " 0.57");
    add(alph.get('Q'), "-0.02");
    add(alph.get('E'), "-0.33");
    add(alph.get('G'), " 1.24");

    add(alph.get('H'), "-0.11");
    add(alph.get('I'), "-0.26");
    add(alph.get('L'), "-0.38");
    add(alph.get('K'), "-0.18");

    add(alph.get('M'), "-0.09");
    add(alph.get('F'), "-0.01");
    // P maps to the same 0.00 as X, so these two symbols get identical codes from this encoder.
    add(alph.get('P'), " 0.00");
    add(alph.get('S'), " 0.15");

    add(alph.get('T'), " 0.39");
    add(alph.get('W'), " 0.21");
    add(alph.get('Y'), " 0.05");
    add(alph.get('V'), "-0.06");
  }
  
  public static EncoderHelixPropensity instance() {
    return singleton;
  }
  
}
