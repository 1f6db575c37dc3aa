package edu.au.jacobi.alignment;

import edu.au.jacobi.sequence.list.SequenceList;

/**
 * This abstract class defines methods for aligning of sequences. <br>
 * At the moment, no further methods are need, as the align
 * method requires really nothing of the aligner. 
 * 
 * 
 */
public abstract class Aligner {
    /**
     * Implementations return an Alignment for the given list; no other contract is imposed.
     */
    public abstract Alignment align(SequenceList sequences);
}
