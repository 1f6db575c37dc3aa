package edu.au.jacobi.sequence.extractor;

import edu.au.jacobi.sequence.Sequence;

/**
 * The IExtractor interface declares a method that extracts a part of a
 * sequence.
 */
public interface IExtractor {

    /**
     * Extracts a part of the sequence.
     * 
     * @param sequence the sequence to extract from.
     * @return the extracted subsequence.
     */
    public Sequence extract( Sequence sequence );

}
