/*
 * Checks that the plain feature reader parses the start, end and strand of the first four rows of
 * a fixture file, in file order.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.list.FeatureList;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import junit.framework.TestCase;

public class FeatureListReaderPlainTest
  extends TestCase
{
  public void testRead() throws FileNotFoundException, IOException
  {
    FeatureListReaderPlain featureListReader= new FeatureListReaderPlain();
    FeatureList list= featureListReader.read(new File("test/FeatureListReaderPlain.test"));

    assertEquals(2108, list.feature(0).start());
    assertEquals(3583, list.feature(0).end());
    assertEquals(1, list.feature(0).strand());
    assertEquals(3585, list.feature(1).start());
    assertEquals(5051, list.feature(1).end());
    assertEquals(1, list.feature(1).strand());
    // Features two and three expect strand -1, which the reader gives only for a '-' column; the
    // first two expect 1.
    assertEquals(5150, list.feature(2).start());
    assertEquals(6241, list.feature(2).end());
    assertEquals(-1, list.feature(2).strand());
    assertEquals(6369, list.feature(3).start());
    assertEquals(6938, list.feature(3).end());
    assertEquals(-1, list.feature(3).strand());
  }
}
