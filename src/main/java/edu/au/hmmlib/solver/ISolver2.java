package edu.au.hmmlib.solver;

import edu.au.hmmlib.osequence.IOSequence;
import edu.au.hmmlib.osequence.OSequence;

/**
 * Interface of Hidden Markov Models Solver that estimates most probable
 * state path. 
 */
public interface ISolver2 extends ISolver {

    /**
     * Estimate of most probable state path for given observed sequence.
     * 
     * @param oseq Observed sequence.
     * @return Most probable state path.
     */
    OSequence statePath(IOSequence oseq);
}
