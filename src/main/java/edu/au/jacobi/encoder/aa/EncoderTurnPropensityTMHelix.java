/*
 * Supplies one turn-propensity value per amino-acid symbol, all between 0.4 and 1.7 except X at
 * 0.0. The private constructor registers the pairs once, and instance() returns the single shared
 * object.
 */
package edu.au.jacobi.encoder.aa;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.encoder.EncoderBase;

public class EncoderTurnPropensityTMHelix extends EncoderBase {

  private static final EncoderTurnPropensityTMHelix singleton = new EncoderTurnPropensityTMHelix();
  
  private EncoderTurnPropensityTMHelix() {
    Alphabet alph = AlphabetAA.instance();
    // X is the only entry below 0.4, so it stands apart from every other symbol in this table.
    add(alph.get('X'), "0.0");
    add(alph.get('A'), "0.5");
    add(alph.get('R'), "1.7");
    add(alph.get('N'), "1.7");
    add(alph.get('D'), "1.6");
    add(alph.get('C'), "0.6");
    add(alph.get('Q'), "1.6");
    add(alph.get('E'), "1.6");
    add(alph.get('G'), "1.3");
    add(alph.get('H'), "1.6");
    add(alph.get('I'), "0.6");
    add(alph.get('L'), "0.4");
    add(alph.get('K'), "1.6");
    add(alph.get('M'), "0.5");
    add(alph.get('F'), "0.4");
    add(alph.get('P'), "1.7");
    add(alph.get('S'), "0.7");
    add(alph.get('T'), "0.4");
    add(alph.get('W'), "0.7");
    add(alph.get('Y'), "0.6");
    add(alph.get('V'), "0.5");
  }
  
  public static EncoderTurnPropensityTMHelix instance() {
    return singleton;
  }
  
}
