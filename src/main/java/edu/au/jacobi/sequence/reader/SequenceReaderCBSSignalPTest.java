/*
 * Checks one entry's letters, name and signal split, and checks that a multi-entry file yields 173
 * sequences.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

public class SequenceReaderCBSSignalPTest
  extends TestCase
{
  public void testRead() throws IOException
  {
    SequenceReaderCBSSignalP sequenceReader= new SequenceReaderCBSSignalP();
    Sequence seq= sequenceReader.read(new File("test/SequenceReaderCBSSignalP.test"));

    assertEquals("MCAKQQQTLLPTRAAHGRLHRNRDVVAWPFSTLCRVSGPTLFQMTFTAALWVAVFGKCGPPPAIPNALPASDVNRTDFESHTTLKY", seq.letters());
    assertEquals("C4BP_MOUSE", seq.name());
    assertEquals(1, seq.features().size());
    // The single feature list holds both features, looked up by name: signal 1 to 56 and mature 57
    // to 86, and 86 is the letter count because MATURE ends at the buffer length.
    assertEquals(1, seq.features(0).feature("SIGNAL").start());
    assertEquals(56, seq.features(0).feature("SIGNAL").end());
    assertEquals(57, seq.features(0).feature("MATURE").start());
    assertEquals(86, seq.features(0).feature("MATURE").end());
  }

  public void testReadMulti() throws IOException
  {
    SequenceReaderCBSSignalP sequenceReader= new SequenceReaderCBSSignalP();
    SequenceList seqList= sequenceReader.readMulti(new File("test/SequenceReaderMultiCBSSignalP.test"));

    // Getting 173 entries also shows that each read stops on the next headline and leaves it for
    // the next call.
    assertEquals(173, seqList.size());
  }
}
