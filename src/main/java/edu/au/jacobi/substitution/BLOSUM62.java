/*
 * Builds the BLOSUM62 amino acid substitution matrix once, as a single shared instance. The
 * private constructor fills the inherited matrix row by row. Each row looks up an amino acid in
 * the amino acid alphabet and passes its twenty scores as a space-separated string. instance()
 * hands out the object created when the class is initialised.
 */
package edu.au.jacobi.substitution;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;

/** BLOSUM62 substitution matrix of the amino acids. */
@SuppressWarnings("serial")
public class BLOSUM62 extends SubMatrixBase {

  /**
   * Created eagerly when the class loads; the private constructor keeps it the only instance.
   */
  private static final BLOSUM62 singleton = new BLOSUM62();

  private BLOSUM62() {
    // Each add gives one row: the letter's scores against the twenty amino acids, in the column
    // order of the header, and the matrix is symmetric, so row R column A equals row A column R.
    Alphabet alph = AlphabetAA.instance();
    //                     A  R  N  D  C  Q  E  G  H  I  L  K  M  F  P  S  T  W  Y  V
    add(alph.get('A'), " 4 -1 -2 -2  0 -1 -1  0 -2 -1 -1 -1 -1 -2 -1  1  0 -3 -2  0");
    add(alph.get('R'), "-1  5  0 -2 -3  1  0 -2  0 -3 -2  2 -1 -3 -2 -1 -1 -3 -2 -3");
    add(alph.get('N'), "-2  0  6  1 -3  0  0  0  1 -3 -3  0 -2 -3 -2  1  0 -4 -2 -3");
    add(alph.get('D'), "-2 -2  1  6 -3  0  2 -1 -1 -3 -4 -1 -3 -3 -1  0 -1 -4 -3 -3");
    add(alph.get('C'), " 0 -3 -3 -3  9 -3 -4 -3 -3 -1 -1 -3 -1 -2 -3 -1 -1 -2 -2 -1");
    add(alph.get('Q'), "-1  1  0  0 -3  5  2 -2  0 -3 -2  1  0 -3 -1  0 -1 -2 -1 -2");
    add(alph.get('E'), "-1  0  0  2 -4  2  5 -2  0 -3 -3  1 -2 -3 -1  0 -1 -3 -2 -2");
    add(alph.get('G'), " 0 -2  0 -1 -3 -2 -2  6 -2 -4 -4 -2 -3 -3 -2  0 -2 -2 -3 -3");
    add(alph.get('H'), "-2  0  1 -1 -3  0  0 -2  8 -3 -3 -1 -2 -1 -2 -1 -2 -2  2 -3");
    add(alph.get('I'), "-1 -3 -3 -3 -1 -3 -3 -4 -3  4  2 -3  1  0 -3 -2 -1 -3 -1  3");
    add(alph.get('L'), "-1 -2 -3 -4 -1 -2 -3 -4 -3  2  4 -2  2  0 -3 -2 -1 -2 -1  1");
    add(alph.get('K'), "-1  2  0 -1 -3  1  1 -2 -1 -3 -2  5 -1 -3 -1  0 -1 -3 -2 -2");
    add(alph.get('M'), "-1 -1 -2 -3 -1  0 -2 -3 -2  1  2 -1  5  0 -2 -1 -1 -1 -1  1");
    add(alph.get('F'), "-2 -3 -3 -3 -2 -3 -3 -3 -1  0  0 -3  0  6 -4 -2 -2  1  3 -1");
    add(alph.get('P'), "-1 -2 -2 -1 -3 -1 -1 -2 -2 -3 -3 -1 -2 -4  7 -1 -1 -4 -3 -2");
    add(alph.get('S'), " 1 -1  1  0 -1  0  0  0 -1 -2 -2  0 -1 -2 -1  4  1 -3 -2 -2");
    add(alph.get('T'), " 0 -1  0 -1 -1 -1 -1 -2 -2 -1 -1 -1 -1 -2 -1  1  5 -2 -2  0");
    add(alph.get('W'), "-3 -3 -4 -4 -2 -2 -3 -2 -2 -3 -2 -3 -1  1 -4 -3 -2 11  2 -3");
    add(alph.get('Y'), "-2 -2 -2 -3 -2 -1 -2 -3  2 -1 -1 -2 -1  3 -3 -2 -2  2  7 -1");
    add(alph.get('V'), " 0 -3 -3 -3 -1 -2 -2 -3 -3  3  1 -2  1 -1 -2 -2  0 -3 -1  4");
  }

  /**
   * Returns the shared matrix, so every caller gets the same object.
   */
  public static BLOSUM62 instance() {
    return singleton;
  }

}
