package edu.au.jacobi.encoder.aa;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.encoder.EncoderBase;

public class EncoderBulkiness extends EncoderBase {

  /**
   * Created during class initialization, so instance() never returns null and callers need no
   * locking to reach it.
   */
  private static final EncoderBulkiness singleton = new EncoderBulkiness();

  private EncoderBulkiness() {
    Alphabet alph = AlphabetAA.instance();
    add(alph.get('X'), " 0.00");

    add(alph.get('A'), "11.50");
    add(alph.get('R'), "14.28");
    add(alph.get('N'), "12.82");
    add(alph.get('D'), "11.68");

    add(alph.get('C'), "13.46");
    add(alph.get('Q'), "14.45");
    add(alph.get('E'), "13.57");
    add(alph.get('G'), " 3.40");

    add(alph.get('H'), "13.69");
    add(alph.get('I'), "21.40");
    add(alph.get('L'), "21.40");  
    add(alph.get('K'), "15.71");

    add(alph.get('M'), "16.25");
    add(alph.get('F'), "19.80");
    add(alph.get('P'), "17.43");
    add(alph.get('S'), " 9.47");

    add(alph.get('T'), "15.77");
    add(alph.get('W'), "21.67");
    add(alph.get('Y'), "18.03");
    add(alph.get('V'), "21.57");
  }
  
  public static EncoderBulkiness instance() {
    return singleton;
  }
  
}
