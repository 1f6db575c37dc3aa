/*
 * Maps an exact, case-sensitive type name to a new reader for one of five formats; any other name
 * throws IllegalArgumentException, and a null name throws NullPointerException from equals.
 */
package edu.au.jacobi.sequence.reader;

public class SequenceReaderFactory
{
  public static SequenceReader instance(String type)
  {
    if(type.equals("PLAIN"))
      return new SequenceReaderPlain(); 
    
    if(type.equals("GENBANK"))
      return new SequenceReaderGenBank(); 
    
    if(type.equals("FASTA"))
      return new SequenceReaderFasta(); 
    
    if(type.equals("BSML"))
      return new SequenceReaderBSML(); 
    
    if(type.equals("BIOSEQML"))
      return new SequenceReaderBioSeqML(); 
    
    throw new IllegalArgumentException("Invalid sequence reader type: "+type);
  } 
}
