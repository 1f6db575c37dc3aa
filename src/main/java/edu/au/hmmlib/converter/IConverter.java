package edu.au.hmmlib.converter;

import edu.au.hmmlib.osequence.IOSequence;

/**
 * Converts the given object to an observation sequence.
 *
 * @param <T> the type of observation sequence the objects are converted to
 */
public interface IConverter<T extends IOSequence> {
    /**
     * Converts the object to an observation sequence.
     *
     * @param obj the object to be converted
     * @return the observation sequence
     */
    T toOSequence(Object obj);
}
