/*
 * Checks that setReader preloads the first line with lineNumber 1 and that one readLine call moves
 * both line and lineNumber on, first for a file and then for an in-memory string.
 */
package edu.au.jacobi.sequence.reader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import junit.framework.TestCase;

public class ReaderBaseTest
  extends TestCase
{
  public void testConstructorFile() throws FileNotFoundException, IOException
  {
    ReaderBase reader= new ReaderBase();
    reader.setReader(new BufferedReader(new FileReader(new File("test/ReaderBase.test"))));

    assertEquals("line1", reader.line);
    assertEquals(1, reader.lineNumber);

    reader.readLine();

    assertEquals("line2", reader.line);
    assertEquals(2, reader.lineNumber);
  }

  public void testConstructorString() throws IOException
  {
    ReaderBase reader= new ReaderBase();
    // There is no newline after line2, yet readLine still returns it as the second line.
    reader.setReader(new BufferedReader(new StringReader("line1\nline2")));

    assertEquals("line1", reader.line);
    assertEquals(1, reader.lineNumber);

    reader.readLine();

    assertEquals("line2", reader.line);
    assertEquals(2, reader.lineNumber);
  }
}
