/*
 * Holds one size value per amino-acid symbol, from 60.0 for G to 227.0 for W, with X at 0.00. The
 * table is filled once by the private constructor and exposed only through the eagerly built
 * singleton.
 */
package edu.au.jacobi.encoder.aa;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.encoder.EncoderBase;

/** Amino-acid volumes. */
public class EncoderVolume extends EncoderBase {

  private static final EncoderVolume singleton = new EncoderVolume();
  
  private EncoderVolume() {
    Alphabet alph = AlphabetAA.instance();
    add(alph.get('X'), " 0.00");
    
    add(alph.get('A'), " 88.3");
    add(alph.get('R'), "181.2");
    add(alph.get('N'), "125.1");
    add(alph.get('D'), "110.8");
    
    add(alph.get('C'), "112.4");
    add(alph.get('Q'), "148.7");
    add(alph.get('E'), "140.5");
    add(alph.get('G'), " 60.0");

    add(alph.get('H'), "152.6");
    add(alph.get('I'), "168.5");
    add(alph.get('L'), "168.5");
    add(alph.get('K'), "175.6");
    
    add(alph.get('M'), "162.2");
    add(alph.get('F'), "189.0");
    add(alph.get('P'), "122.2");
    add(alph.get('S'), " 88.7");
    
    add(alph.get('T'), "118.2");
    add(alph.get('W'), "227.0");
    add(alph.get('Y'), "193.0");
    add(alph.get('V'), "141.4");
  }
  
  public static EncoderVolume instance() {
    return singleton;
  }
  
}
