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
        // Delegates to SequenceList without checking sequence lengths; all sequences of an
        // alignment have the same length, which is recorded.
        super.add(sequence);
        length = sequence.length();
    }

    
    // length of the aligned sequences, 0 while empty
    public int length() {
        return isEmpty() ? 0 : length;
    }
    
}
