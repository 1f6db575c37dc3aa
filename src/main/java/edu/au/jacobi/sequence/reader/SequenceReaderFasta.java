/*
 * Reads FASTA records: the text after '>' in the headline becomes the Name annotation, and the
 * trimmed lines that follow, up to a blank line, the next '>' or the end of input, are joined into
 * the letters.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Sequence;

import java.io.BufferedReader;
import java.io.IOException;

public class SequenceReaderFasta
  extends SequenceReaderSimple
{
  public SequenceReaderFasta()
  {
    // With no arguments the alphabet name is UNKNOWN and the sequence is not circular.
    super("UNKNOWN", false);
  }

  public SequenceReaderFasta(String alphabetName, boolean isCircular)
  {
    super(alphabetName, isCircular);
  }

  protected Sequence read(BufferedReader bufferedReader) throws IOException
  {
    StringBuffer buf        = new StringBuffer();

    if(line!=null && line.charAt(0)=='>')  // headline of a sequence
    {
      String seqName= line.substring(1).trim();

      // Lines are trimmed before the '>' check, so an indented ' >seq3' still ends the previous
      // record and stays in line for the next read.
      while(readTrimmedLine()!=null && line.length()>0 && line.charAt(0)!='>')
        buf.append(line);

      Sequence seq      = new Sequence(alphabetName, buf, isCircular);
      seq.annotations().add("Name", seqName);

      return seq;
    }

    throw new IOException("Missing '>' in headline of sequence in FASTA format!\nline='"+line+"', lineNumber="+lineNumber);
  }
}
