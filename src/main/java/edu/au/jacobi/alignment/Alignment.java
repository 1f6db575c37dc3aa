package edu.au.jacobi.alignment;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

/**
 * This class provides alignments, which are sequences of equal length.
 * 
 * 
 */
public class Alignment extends SequenceList  {

    private int length = 0;
    
    
    // adds a sequence to an alignment. 
    public void add(Sequence sequence) {
        // Delegates to SequenceList without checking sequence lengths or updating length.
        super.add(sequence);
    }

    
    // length is not computed yet and stays 0
    public int length() {
        return length;
    }
    
}
