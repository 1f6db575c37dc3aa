package edu.au.hmmlib.labeling;

import edu.au.hmmlib.osequence.IOSequence;

/**
 * Adds an ILabeling object to an observation sequence.
 *
 */
public interface ILabeler {
    /**
     * Adds an ILabeling object to the ioseq.
     * @param ioseq the ioseq to label.
     */
    void label(IOSequence ioseq);
}
