/*
 * Cuts a window out of a sequence, taking left symbols before the center and right symbols after
 * it.
 */
package edu.au.jacobi.sequence.extractor;

import edu.au.jacobi.sequence.Sequence;

/**
 * Extracts a window around the center of a sequence. The center of a sequence
 * of length n is position 1 + (n-1)/2, so for an even length the symbol left
 * of the middle is the center.
 */
public class ExtractorCenter implements IExtractor {

    /** Number of symbols left of the center. */
    private int left;

    /** Number of symbols right of the center. */
    private int right;

    /**
     * Constructor.
     * 
     * @param left number of symbols left of the center.
     * @param right number of symbols right of the center.
     */
    public ExtractorCenter( int left, int right ) {
	this.left = left;
	this.right = right;
    }

    public Sequence extract( Sequence sequence ) {
	// Integer division picks the center: length 4 gives 1+3/2=2, and length 5 gives 1+4/2=3.
	int center = 1 + (sequence.length() - 1) / 2;
	// Both bounds are included; with left 1 and right 0 on length 4 they are 1 and 2.
	return sequence.extract( center - left, center + right );
    }

}
