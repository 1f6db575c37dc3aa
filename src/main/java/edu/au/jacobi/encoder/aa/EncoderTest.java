package edu.au.jacobi.encoder.aa;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetDNA;
import edu.au.jacobi.encoder.Encoder;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.symbol.Symbol;

import junit.framework.TestCase;

/**
 * Exercises the generic Encoder behaviour over the DNA alphabet using EncoderProxy, a stub with
 * two components per symbol. The tests expect code(symbol) to collect one value per component,
 * encode(symbol, offset, array) to write that block from the offset, and encode(sequence) to lay
 * the blocks end to end.
 */
public class EncoderTest extends TestCase {
  private Alphabet alpha = AlphabetDNA.instance();
  
  public void testCodeSymbol() {
    Encoder encoder = new EncoderProxy();
    double[] codeVec = encoder.code(alpha.get('a'));
    assertEquals(2, codeVec.length);
    assertEquals(1.0, codeVec[0], 0.001);
    assertEquals(2.0, codeVec[1], 0.001);
  }


  /***************************************************************
   * Encode symbol.
   */
  public void testEncodeSymbol() {
    Encoder encoder = new EncoderProxy();
    double[] encoding = new double[10];
    // Offset 3 means slots 3 and 4 receive a's two values; the other slots are not checked.
    encoder.encode(alpha.get('a'), 3, encoding);
    assertEquals(2, encoder.length());
    assertEquals(1.0, encoding[3], 0.001);
    assertEquals(2.0, encoding[4], 0.001);
  }


  /***************************************************************
   * Encode sequence.
   */
  public void testEncodeSequence1() {
    Encoder encoder = new EncoderProxy();
    double[] encoding = new double[6];
    // For "agt" at two slots per symbol, a fills slots 0 and 1 with 1 and 2, and g fills slots 2
    // and 3 with 3 and 4. t matches neither letter and fills slots 4 and 5 with 0 and 0.
    encoder.encode(new Sequence("DNA", "agt"), encoding);
    assertEquals(1.0, encoding[0], 0.001);
    assertEquals(2.0, encoding[1], 0.001);
    assertEquals(3.0, encoding[2], 0.001);
    assertEquals(4.0, encoding[3], 0.001);
    assertEquals(0.0, encoding[4], 0.001);
    assertEquals(0.0, encoding[5], 0.001);
  }

  public void testEncodeSequence2() {
    Encoder encoder = new EncoderProxy();
    double[] encoding = encoder.encode(new Sequence("DNA", "agt"));
    assertEquals(1.0, encoding[0], 0.001);
    assertEquals(2.0, encoding[1], 0.001);
    assertEquals(3.0, encoding[2], 0.001);
    assertEquals(4.0, encoding[3], 0.001);
    assertEquals(0.0, encoding[4], 0.001);
    assertEquals(0.0, encoding[5], 0.001);
  }

  private class EncoderProxy extends Encoder {
    EncoderProxy() {
      super();
    }

    public double code(Symbol symbol, int index) {
      double e = 0;
      if (symbol.letter() == 'a') {
        // Component i of a is i + 1 and of g is i + 3, so a encodes as {1, 2} and g as {3, 4}.
        e = index + 1;
      } else if (symbol.letter() == 'g') {
        e = index + 3;
      }
      return e;
    }

    public int length() {
      return 2;
    }
  }
}
