/*
 * Gives every sequence format one shared set of entry points. The File, String and URL overloads
 * of read open a Reader, and read(Reader) wraps it in a BufferedReader and calls setReader, which
 * loads the first line before the subclass's read parses one sequence from the current line
 * onward. readMulti repeats that parse until the input ends. For it to move forward, each subclass
 * read must leave line on the first line after its sequence, or on null at the end.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;

public abstract class SequenceReader
  extends ReaderBase
{
  protected abstract Sequence read(BufferedReader bufferedReader) throws IOException;

  public Sequence read(Reader reader) throws IOException
  {
    setReader(new BufferedReader(reader));

    return read(bufferedReader);  // the read method of the derived reader
  }

  public Sequence read(File file) throws IOException
  {
    // try-with-resources closes the FileReader opened here, while read(Reader) leaves a caller's
    // reader open; FileReader decodes with the platform default charset.
    try(Reader reader = new FileReader(file))
    {
      return read(reader);
    }
  }

  public Sequence read(String string) throws IOException
  {
    return read(new StringReader(string));
  }

  public Sequence read(URL url) throws IOException
  {
    URLConnection urlConnection = url.openConnection();

    try(Reader reader = new InputStreamReader(urlConnection.getInputStream()))
    {
      return read(reader);
    }
  }

  public SequenceList readMulti(Reader reader) throws IOException
  {
    SequenceList sequenceList= new SequenceList();

    setReader(new BufferedReader(reader));

    while(line!=null)
    {
      // Whitespace-only lines between sequences are dropped, so empty or all-blank input ends the
      // loop with an empty list and the subclass is never called.
      while(line!=null && line.matches("\\s*")) // skip empty lines
        readLine();

      if(line!=null) 
        sequenceList.add(read(bufferedReader));
    }

    return sequenceList;
  }

  public SequenceList readMulti(File file) throws IOException
  {
    SequenceList sequenceList;
    try(Reader reader = new FileReader(file))
    {
      sequenceList= readMulti(reader);
    }

    // The Name annotation holds only the last component of the path, as given by File.getName.
    sequenceList.annotations().add("Name", file.getName());

    return sequenceList;
  }

  public SequenceList readMulti(String string) throws IOException
  {
    return readMulti(new StringReader(string));
  }

  public SequenceList readMulti(URL url) throws IOException
  {
    URLConnection urlConnection = url.openConnection();

    try(Reader reader = new InputStreamReader(urlConnection.getInputStream()))
    {
      return readMulti(reader);
    }
  }
}
