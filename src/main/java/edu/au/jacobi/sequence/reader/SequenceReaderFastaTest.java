/*
 * Checks reading a single record from a file, and reading several records from a string that has
 * blank separators and an indented headline.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

public class SequenceReaderFastaTest
  extends TestCase
{
  public void testRead() throws IOException
  {
    SequenceReader sequenceReader= new SequenceReaderFasta();
    Sequence seq= sequenceReader.read(new File("test/SequenceReaderFasta.test"));
    assertEquals("gcggccgcccgggaaattgctaaaagatt", seq.letters());
    assertEquals("test name", seq.name());
  }

  public void testReadMulti() throws IOException
  {
    SequenceReader sequenceReader= new SequenceReaderFasta();
    // Trace: the blank line ends seq1 and readMulti skips it; ' >seq3' is trimmed while seq2 is
    // read, so it ends seq2 and starts seq3; the final blank lines end seq3 and are then skipped.
    SequenceList seqList= sequenceReader.readMulti(">seq1\nactg\n\n>seq2\ntca\n >seq3\naatta\n\n");
    assertEquals(3, seqList.size());
    assertEquals("actg", seqList.sequence(0).letters());
    assertEquals("seq1", seqList.sequence(0).name());
    assertEquals("tca", seqList.sequence(1).letters());
    assertEquals("seq2", seqList.sequence(1).name());
    assertEquals("aatta", seqList.sequence(2).letters());
    assertEquals("seq3", seqList.sequence(2).name());
  }
}
