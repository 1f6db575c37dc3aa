/*
 * Stores a fixed number of observations in an array, plus an optional labeling that label(i)
 * consults; the labeling is kept as given and not checked against the length.
 */
package edu.au.hmmlib.osequence;

import edu.au.hmmlib.labeling.ILabel;
import edu.au.hmmlib.labeling.ILabeling;

import java.io.Serializable;

/**
 * Sequence of observations of any kind (e.g. integers, strings, states).
 */
@SuppressWarnings("serial")
public class OSequence implements IOSequence, Serializable {

    private Object[] observations;
    private ILabeling labeling;

    /**
     * Constructor.
     * 
     * @param n Number of (empty) observations.
     */
    public OSequence(int n) {
        // The length is fixed here; every position starts as null, and set must stay within 0 to
        // n-1.
        observations = new Object[n];
    }

    /**
     * Set observation at a position.
     * 
     * @param i Position.
     * @param obs Observation, may be null.
     */
    public void set(int i, Object obs) {
        observations[i] = obs;
    }

    public int length() {
        return observations.length;
    }

    public Object obs(int i) {
        return observations[i];
    }

    public ILabeling setLabeling(ILabeling labeling) {
        this.labeling = labeling;
        // Returns its argument, so a caller can attach and keep a labeling in one expression.
        return labeling;
    }

    public ILabeling getLabeling() {
        return labeling;
    }

    public ILabel label(int i) {
        // Requires a labeling to have been set first.
        return labeling.label(i);
    }

    /**
     * Observations run together, followed by a new line.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        for (Object obs : observations) {
            // String.valueOf prints empty positions as null, so 1, null and "a" give 1nulla and a
            // new line.
            buf.append(String.valueOf(obs));
        }
        return buf.append("\n").toString();
    }
}
