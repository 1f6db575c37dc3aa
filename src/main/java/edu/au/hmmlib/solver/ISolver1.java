package edu.au.hmmlib.solver;

import edu.au.hmmlib.list.IOSequenceList;
import edu.au.hmmlib.osequence.IOSequence;

/**
 * Interface of Hidden Markov Models Solver that estimates likelihood of 
 * one ore more observed sequences.
 */
public interface ISolver1 extends ISolver {

    /**
     * Likelihood of observed sequence.
     * 
     * @param oseq Observed sequence.
     * @return Likelihood of observed sequence.
     */
    double logP(IOSequence oseq);

    /**
     * Likelihood of list of observed sequence.
     * 
     * @param ol List of observed sequences.
     * @return Likelihood of list of observed sequences.
     */
    double logP(IOSequenceList ol);    
}
