/*
 * Checks that each of the five type names yields its reader class and that an unknown name throws
 * IllegalArgumentException.
 */
package edu.au.jacobi.sequence.reader;

import junit.framework.TestCase;

public class SequenceReaderFactoryTest
  extends TestCase
{
  public void testInstance()
  {
    assertTrue(SequenceReaderFactory.instance("PLAIN") instanceof SequenceReaderPlain);
    assertTrue(SequenceReaderFactory.instance("GENBANK") instanceof SequenceReaderGenBank);
    assertTrue(SequenceReaderFactory.instance("FASTA") instanceof SequenceReaderFasta);
    assertTrue(SequenceReaderFactory.instance("BSML") instanceof SequenceReaderBSML);
    assertTrue(SequenceReaderFactory.instance("BIOSEQML") instanceof SequenceReaderBioSeqML);

    try
    {
      SequenceReaderFactory.instance("blah");
      // Reached only if no exception was thrown, which makes the test fail.
      assertTrue(false);
    }
    catch(IllegalArgumentException iae)
    {
      assertTrue(true);
    }
  }
}
