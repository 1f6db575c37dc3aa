package edu.au.hmmlib.labeling;

import java.io.Serializable;

/**
 * Holds a global label, per-position local labels, or both; length counts the local positions.
 */
public interface ILabeling extends Serializable {
	/**
     * Global label, usually used with GlobalFeatures of and observation sequence.
     * @return the label.
     */
    ILabel label();
    /**
     * Local label, usually used with LocalFeatures of and observation sequence.
     * @param i the local position in the observation sequence.
     * @return the label.
     */
    ILabel label(int i);

    /**
     * @return the number of elements that are labeled.
     */
    public int length();


}
