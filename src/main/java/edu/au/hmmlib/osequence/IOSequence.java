package edu.au.hmmlib.osequence;

import edu.au.hmmlib.labeling.ILabel;
import edu.au.hmmlib.labeling.ILabeling;

/**
 * Interface of a sequence of observations, optionally labeled.
 * Positions count from 0.
 */
public interface IOSequence {

    /**
     * Number of observations.
     * 
     * @return Length of the sequence.
     */
    int length();

    /**
     * Observation at a position.
     * 
     * @param i Position.
     * @return Observation.
     */
    Object obs(int i);

    /**
     * Set the labeling of the sequence.
     * 
     * @param labeling Labeling.
     * @return The given labeling.
     */
    ILabeling setLabeling(ILabeling labeling);

    /**
     * Labeling of the sequence.
     * 
     * @return Labeling or null if there is none.
     */
    ILabeling getLabeling();

    /**
     * Label at a position.
     * 
     * @param i Position.
     * @return Label of the labeling at the position.
     */
    ILabel label(int i);
}
