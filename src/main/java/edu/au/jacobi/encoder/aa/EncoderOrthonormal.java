/*
 * Encodes each of the twenty standard residues as a 20-component one-hot vector and X as the
 * all-zero vector. Any two distinct residue rows are orthogonal and each residue row has length
 * one, so no residue is numerically closer to another. The table is built once in the private
 * constructor and shared via instance().
 */
package edu.au.jacobi.encoder.aa;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.encoder.EncoderBase;

public class EncoderOrthonormal extends EncoderBase {

  private static final EncoderOrthonormal singleton = new EncoderOrthonormal();
  
  private EncoderOrthonormal() {
    Alphabet alph = AlphabetAA.instance();
    
    //                  A R N D C Q E G H I L K M F P S T W Y V
    add(alph.get('X'), "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0");
    // Each row's single 1 sits in the column named by the header comment above, so A is column 0
    // and V is column 19. Every row holds twenty entries; changing the count or moving a 1 breaks
    // that line-up with the header.
    add(alph.get('A'), "1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0");
    add(alph.get('R'), "0 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0");
    add(alph.get('N'), "0 0 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0");
    add(alph.get('D'), "0 0 0 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0");
    add(alph.get('C'), "0 0 0 0 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0");
    add(alph.get('Q'), "0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0");
    add(alph.get('E'), "0 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 0 0 0 0");
    add(alph.get('G'), "0 0 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 0 0 0");
    add(alph.get('H'), "0 0 0 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 0 0");
    add(alph.get('I'), "0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 0");
    add(alph.get('L'), "0 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0");
    add(alph.get('K'), "0 0 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 0 0 0");
    add(alph.get('M'), "0 0 0 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 0 0");
    add(alph.get('F'), "0 0 0 0 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 0");
    add(alph.get('P'), "0 0 0 0 0 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0");
    add(alph.get('S'), "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 1 0 0 0 0");
    add(alph.get('T'), "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 1 0 0 0");
    add(alph.get('W'), "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 1 0 0");
    add(alph.get('Y'), "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 1 0");
    add(alph.get('V'), "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 1");
  }
  
  public static EncoderOrthonormal instance() {
    return singleton;
  }
  
}
