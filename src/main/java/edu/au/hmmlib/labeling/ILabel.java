package edu.au.hmmlib.labeling;

import java.io.Serializable;

/**
 * A named, weighted label with optional string attributes and a one-letter short form.
 */
public interface ILabel extends Serializable {
    /**
     * @return the name of this ILabel.
     */
    String name();
    /**
     * @return the probability of this ILabel.
     */
    double p();
    /**
     * @param attrName the name of the attribute
     * @return the attribute value, null if no attribute values found
     */
    String attribute(String attrName);


    char letter();

	boolean equals(Object obj);
}
