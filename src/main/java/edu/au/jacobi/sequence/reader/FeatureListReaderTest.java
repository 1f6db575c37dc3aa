/*
 * Checks that the File, Reader and String entry points of FeatureListReader hand the same lines,
 * in order, to a subclass's read. A private proxy subclass turns each raw line into a feature name
 * with zero positions and strand, so the list mirrors the input line by line.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.list.FeatureList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import junit.framework.TestCase;

public class FeatureListReaderTest
  extends TestCase
{
  public void testRead() throws IOException
  {
    FeatureListReaderProxy reader= new FeatureListReaderProxy();
    FeatureList list= reader.read(new File("test/FeatureListReader.test"));

    assertEquals(3, list.size());
    assertEquals("feature1", list.feature(0).name());
    assertEquals("feature2", list.feature(1).name());
    assertEquals("feature3", list.feature(2).name());

    list= reader.read(new FileReader(new File("test/FeatureListReader.test")));

    assertEquals(3, list.size());
    assertEquals("feature1", list.feature(0).name());
    assertEquals("feature2", list.feature(1).name());
    assertEquals("feature3", list.feature(2).name());

    // The trailing newline adds no empty fourth feature, because BufferedReader.readLine returns
    // null after the last terminated line.
    list= reader.read("feature1\nfeature2\nfeature3\n");

    assertEquals(3, list.size());
    assertEquals("feature1", list.feature(0).name());
    assertEquals("feature2", list.feature(1).name());
    assertEquals("feature3", list.feature(2).name());
  }

  private class FeatureListReaderProxy
    extends FeatureListReader
  {
    FeatureListReaderProxy(){}

    public FeatureList read(BufferedReader bufferedReader) throws IOException
    {
      FeatureList list= new FeatureList();

      // Nothing is trimmed or skipped here, so a blank line would also become a feature.
      while(line!=null)
      {
        list.add(new Feature(line, 0, 0, 0));
        readLine();
      }

      return list;
    }
  }
}
