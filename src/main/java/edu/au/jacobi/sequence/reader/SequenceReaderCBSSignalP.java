/*
 * Reads entries that each open with a headline indented by three spaces, followed by residue lines
 * and a marker line beginning SSSS or MMMM. Each entry becomes a sequence with alphabet AA, named
 * by the headline's second token, carrying one feature list named SIGNAL.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.common.structures.Convert;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.FeatureList;

import java.io.BufferedReader;
import java.io.IOException;

public class SequenceReaderCBSSignalP
  extends SequenceReaderSimple
{
  public SequenceReaderCBSSignalP()
  {
    super("AA", false);
  }
 
  // Reads a single sequence starting at the current headline.
  protected Sequence read(BufferedReader bufferedReader) throws IOException
  {
    int pos                 = 0;
    StringBuffer buf        = new StringBuffer();
    FeatureList featureList = new FeatureList("SIGNAL");

    if(line!=null && line.startsWith("   "))  // headline of a sequence
    {
      String elem[] = line.split("\\s+");
      // The leading spaces make elem[0] empty, so elem[2] is the second token and elem[3] the
      // third; pos is one more than what Convert.atoi returns for it.
      pos           = Convert.atoi(elem[3])+1;

      while(readLine()!=null && !line.startsWith("SSSS") && !line.startsWith("MMMM"))
        buf.append(line.trim());

      // The marker line must be tested now, before the skip loop below replaces line with later
      // lines.
      boolean hasSignal = line.startsWith("SSSS");

      // Skipping lines until the next sequence headline
      // (or the end of the file -> line==null) occurs. 
      while(readLine()!=null && !line.startsWith("   "))
        ;

      // For example, with pos 57 and 86 residues the split is SIGNAL 1..56 and MATURE 57..86; with
      // an MMMM marker instead, all of 1..86 is MATURE.
      if(!hasSignal)
        featureList.add(new Feature("MATURE", 1, buf.length(), 1));
      else 
      {
        featureList.add(new Feature("SIGNAL", 1, pos-1, 1));
        featureList.add(new Feature("MATURE", pos, buf.length(), 1));
      }

      Sequence sequence= new Sequence(alphabetName, buf, false);
      sequence.annotations().add("Name", elem[2]);
      sequence.addFeatures(featureList);

      return sequence;
    }

    throw new IOException("Missing headline of sequence in CBS format!\nline='"+line+"', lineNumber="+lineNumber);
  }
}
