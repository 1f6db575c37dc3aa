/*
 * Maps each residue to a single integer code from 1 to 20, with X as 0, in the same residue order
 * as the orthonormal encoder's columns. Each symbol therefore gets one ordinal number rather than
 * a vector.
 */
package edu.au.jacobi.encoder.aa;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.encoder.EncoderBase;

/** Scalar encoding of the alphabet (with some ordering).
 *  
 *  This is conventional in neural network representations.
 */
public class EncoderScalar extends EncoderBase {

  /**
   * Built eagerly, so the table exists before any caller reaches instance().
   */
  private static final EncoderScalar singleton = new EncoderScalar();
  
  private EncoderScalar() {
    Alphabet alph = AlphabetAA.instance();
    add(alph.get('X'),  " 0");
    
    add(alph.get('A'),  " 1");
    add(alph.get('R'),  " 2");
    add(alph.get('N'),  " 3");
    add(alph.get('D'),  " 4");
    
    add(alph.get('C'),  " 5");
    add(alph.get('Q'),  " 6");
    add(alph.get('E'),  " 7");
    add(alph.get('G'),  " 8");
    
    add(alph.get('H'),  " 9");
    add(alph.get('I'), "10");
    add(alph.get('L'), "11");
    add(alph.get('K'), "12");
    
    add(alph.get('M'), "13");
    add(alph.get('F'), "14");
    add(alph.get('P'), "15");
    add(alph.get('S'), "16");
    
    add(alph.get('T'), "17");
    add(alph.get('W'), "18");
    add(alph.get('Y'), "19");
    add(alph.get('V'), "20");
  }
  
  public static EncoderScalar instance() {
    return singleton;
  }

}
