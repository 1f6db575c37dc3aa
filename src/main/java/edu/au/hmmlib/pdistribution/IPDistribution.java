package edu.au.hmmlib.pdistribution;

import edu.au.hmmlib.pvalue.PValue;

import java.io.Serializable;

/**
 * Interface of a probability distribution of observations.
 */
public interface IPDistribution extends Serializable {

    /**
     * Probability of an observation.
     * 
     * @param obs Observation.
     * @return Probability, 0 for an unknown observation.
     */
    double p(Object obs);

    /**
     * Probabilistic value of an observation.
     * 
     * @param obs Observation.
     * @return The value or null for an unknown observation.
     */
    PValue pvalue(Object obs);

    /**
     * All probabilistic values of the distribution.
     * 
     * @return The values, each once.
     */
    Iterable<PValue> pvalues();

    /**
     * Draws an observation according to the distribution.
     * 
     * @return Observation.
     */
    Object generate();

    /**
     * Sets random probabilities to the values that are not clamped.
     */
    void randomize();

    /**
     * Tests if the probabilities sum up to 1.
     * 
     * @param throwEx True if a RuntimeException is thrown instead of returning false.
     * @return True if the distribution is probabilistic.
     */
    boolean isProbabilistic(boolean throwEx);
}
