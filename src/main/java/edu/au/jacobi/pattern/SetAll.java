package edu.au.jacobi.pattern;

import edu.au.jacobi.sequence.Sequence;

/**
 * A set of patterns which matches when one of the set patterns is matched by a sequence. Corresponds to
 * the BioPatML <b>ss.set</b> element with mode="ALL" as an attribute.
 */
public class SetAll extends Set {

    /** Index of pattern to be matched. */
	private int index = 0;

    /** Minumum search distance between two successive matches. */
	private int min_inc = Integer.MAX_VALUE;

    // -------------------
    // Constructors
    // -------------------

    /**
     * Default constructor. Needed for reading from XML..
     */
    protected SetAll() {
        super();
    }
	
    /**
     * Constructor. Create a new Set pattern, setting its match threshold.
     * 
     * @param threshold the minimum similarity for a match.
     */
    public SetAll(double threshold) {
        super();
        this.setThreshold(threshold);
    }

    // ---------------------
    // Methods
    // ---------------------

    /**
     * Return the match found for this set of patterns, where an immediate return occurs at the first
     * successful pattern match.
     *
     * @param sequence	the sequence to be matched.
     * @param start	the position at which to start matching.
     *
     * @return a Match object if the search succeeds, otherwise null.
     */
	public Match match(Sequence sequence, int start) {
		Match match;
		
		// look for next pattern in the set the sequence
		while (this.index < this.patternNumber()) {
			// index is a field and advances before matching. A call that returns a match resumes
			// at the next element on the next call, at whatever start is given.
			IPattern pattern = getPattern(this.index++);
			match = pattern.match(sequence, start);

			// save the minimum increment
			int inc = pattern.getIncrement();
			// The minimum spans every element tried since the last exhaustion, across calls.
			if (inc < this.min_inc)	this.min_inc = inc;
			
			// return if this pattern is matched
			if (match != null && match.similarity() >= this.getThreshold()) {
				// An increment of 0 tells the caller that more matches may follow at this start.
				this.increment = 0;
				return match;
			}
		}

		// return to start of the set patterns
		this.index = 0;

		// no match found
		this.increment = this.min_inc;
		// The value is cleared only after being copied. With an empty set the loop never runs, and
		// the reported increment is Integer.MAX_VALUE.
		this.min_inc = Integer.MAX_VALUE;
		
		return null;
	}

}
