/*
 * Checks that the BSML reader returns a sequence from a file and from a string, and that the name,
 * alphabet, feature lists, coordinates, annotations, qualifiers and letters of a reference record
 * come through. The reader is typed as SequenceReader, yet dynamic dispatch sends these calls to
 * the File and String overrides in SequenceReaderBSML.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.common.text.Text;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import junit.framework.TestCase;

public class SequenceReaderBSMLTest
  extends TestCase
{
  public void testConstructor() throws IOException
  {
    SequenceReader sequenceReader= new SequenceReaderBSML();
    Sequence seq= sequenceReader.read(new File("test/SequenceReaderBSML.test2"));

    assertTrue(seq!=null);
    // The second sequence of the file keeps only its own feature.
    assertEquals("ggc", sequenceReader.readMulti(new File("test/SequenceReaderBSML.test2")).sequence(1).features("gene").feature(0).letters());
  }

  public void testRead() throws IOException
  {
    SequenceReader sequenceReader= new SequenceReaderBSML();
    Sequence seq= sequenceReader.read(new File("test/SequenceReaderBSML.test1"));
    assertEquals("HIUU88800", seq.name());
    assertEquals("DNA", seq.alphabet().name().toUpperCase());
    assertEquals(2, seq.features().size());
    assertEquals("CDS", seq.features("CDS").name());
    assertEquals(1, seq.features("CDS").size());
    assertEquals("SOURCE", seq.features("SOURCE").name());
    assertEquals(1, seq.features("SOURCE").size());
    // Each of the two feature lists holds one feature, so index 0 of CDS is the only coding
    // feature; it spans 1 to 264 on the forward strand.
    Feature feature0 = seq.features("CDS").feature(0);
    // Qualifiers are stored as an ArrayList of two-element String arrays, key first and value
    // second, in file order.
    ArrayList qualifier = (ArrayList)feature0.annotations("qualifiers").toObject();
    assertEquals(1, feature0.start());
    assertEquals(264, feature0.end());
    assertEquals(1, feature0.strand());
    assertEquals("FTR_U88800.1_1", feature0.annotation("id"));
    assertEquals("env", feature0.annotation("title"));
    assertEquals("gene", ((String[])qualifier.get(0))[0]);
    assertEquals("env", ((String[])qualifier.get(0))[1]);
    assertEquals("product", ((String[])qualifier.get(1))[0]);
    assertEquals("gp120", ((String[])qualifier.get(1))[1]);
    assertEquals("atagtaattagatctaaaaatctgacagacaatgtcaaaataataatagtacagcttaaagaacctgtagaaattgtgtgtacaaggcccggcaataatacaaggaaaagtgtgagaata"+
                 "ggaccaggacaaacattctatgcaacaggagacataataggagatataagacaagcatattgtaacattagtgaaaaaacatggagtgacactctacgagatgtaagtaaaaaa"+
                 "ttacaagaacacttccctaaaaaaacaata", seq.letters());
  }

  public void testReadString() throws IOException
  {
    SequenceReader sequenceReader= new SequenceReaderBSML();
    // Exercises read(String), which parses the text from a byte stream instead of opening the
    // file.
    Sequence seq= sequenceReader.read(Text.read("test/SequenceReaderBSML.test1", "\n"));

    assertTrue(seq!=null);
  }
}
