package edu.au.hmmlib.solver;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;

import java.io.Serializable;

/**
 * Interface of general Hidden Markov Models Solvers.
 */
public interface ISolver extends Serializable {

    /**
     * Set solved Hidden Markov Model (HMM).
     * 
     * @param hmm Solved HMM.
     */
    void setHMM(HMM hmm);

    /**
     * Add another State.
     * 
     * @param s State.
     */
    void addState(State s);
}
