/*
 * Maps each amino-acid symbol to one signed charge value: +1.00 for R, H and K, -1.00 for D and E,
 * and 0.00 for every other residue and for X. The private constructor fills the table once, and
 * the single object is reachable only through instance().
 */
package edu.au.jacobi.encoder.aa;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.encoder.EncoderBase;

/** Charge - i.e. non-zero charged residues at pH=7. */ 
public class EncoderCharge extends EncoderBase {

  private static final EncoderCharge singleton = new EncoderCharge();

  private EncoderCharge() {
    Alphabet alph = AlphabetAA.instance();
    
    // X gets the same zero as the uncharged residues, so this encoder alone cannot tell X apart
    // from, say, A or G.
    add(alph.get('X'), " 0.00");
    
    add(alph.get('A'),  " 0.00");
    add(alph.get('R'), "+1.00");
    add(alph.get('N'),  " 0.00");
    add(alph.get('D'), "-1.00");  // carboxyl

    add(alph.get('C'),  " 0.00");
    add(alph.get('Q'),  " 0.00");
    add(alph.get('E'), "-1.00"); // carboxyl
    add(alph.get('G'),  " 0.00");

    add(alph.get('H'), "+1.00");
    add(alph.get('I'),  " 0.00");
    add(alph.get('L'),  " 0.00");
    add(alph.get('K'), "+1.00");

    add(alph.get('M'),  " 0.00");
    add(alph.get('F'),  " 0.00");
    add(alph.get('P'),  " 0.00");
    add(alph.get('S'),  " 0.00");

    add(alph.get('T'),  " 0.00");
    add(alph.get('W'),  " 0.00");
    add(alph.get('Y'),  " 0.00");
    add(alph.get('V'),  " 0.00");
  }
  
  public static EncoderCharge instance() {
    return singleton;
  }

}
