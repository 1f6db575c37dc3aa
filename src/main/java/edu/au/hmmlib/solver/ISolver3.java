package edu.au.hmmlib.solver;

import edu.au.hmmlib.list.IOSequenceList;

/**
 * Interface of Hidden Markov Models Solver that optimize prob. of transitions 
 * and observation emissions.
 */
public interface ISolver3 extends ISolver {

    /**
     * Estimation of transition and emission probabilities.
     * 
     * @param oseqList List of observed sequences.
     * @return Sum of log-probabilities of the observed sequences.
     */
    double estimate(IOSequenceList oseqList);
}
