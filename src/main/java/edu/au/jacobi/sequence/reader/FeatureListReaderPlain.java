/*
 * Builds a FeatureList named plain from a whitespace-separated table, one feature per non-blank
 * line with start, end, strand and name columns. It uses the inherited lookahead: line must
 * already hold the first line when read starts, and each pass moves on with readLine.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.list.FeatureList;

import java.io.BufferedReader;
import java.io.IOException;

public class FeatureListReaderPlain
  extends FeatureListReader
{
  public FeatureList read(BufferedReader bufferedReader) throws IOException
  {
    FeatureList list= new FeatureList("plain");

    while(line!=null)
    {
      line= line.trim();

      if(line.length()>0)
      {
        String elem[] = line.split("\\s+"); 
        int start     = Integer.parseInt(elem[0]);
        int end       = Integer.parseInt(elem[1]);
        // Only an exact '-' gives -1; '+' or any other token gives 1, so '2108 3583 + x' yields
        // start 2108, end 3583, strand 1.
        int strand    = elem[2].equals("-") ? -1 : 1;
        String name   = elem[3];

        // Equal start and end pass this check, so one-position features are accepted.
        if(end<start)
          throw new IOException("End position is smaller than start position!\nline='"+line+"' lineNumber="+lineNumber);

        list.add(new Feature(name, start, end, strand));
      }

      readLine();
    } 
    
    return list; 
  } 
}
