/*
 * Keeps a one-line lookahead over a BufferedReader: line is the current line, or null at end of
 * input, and lineNumber counts the calls to readLine, so it is 1 once setReader has loaded the
 * first line.
 */
package edu.au.jacobi.sequence.reader;

import java.io.BufferedReader;
import java.io.IOException;

public class ReaderBase
{
  protected String line         = null;
  protected int lineNumber      = 0;
  protected BufferedReader bufferedReader;

  protected String readLine() throws IOException
  { 
    line= bufferedReader.readLine();
    lineNumber++;
    return line;
  } 

  protected String readTrimmedLine() throws IOException
  { 
    if(readLine()==null)
      return null;

    line= line.trim();
    return line;
  } 

  protected void setReader(BufferedReader reader) throws IOException
  {
    bufferedReader   = reader;

    // Read in the first line.
    readLine(); 
  } 
}
