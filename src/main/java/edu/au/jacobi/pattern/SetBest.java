package edu.au.jacobi.pattern;

import edu.au.jacobi.sequence.Sequence;

/**
 * A set of patterns which matches the best match found when one of the set patterns is matched by a sequence.
 * Corresponds to a BioPatML <b>ss:set</b> element with  <b>mode="BEST"</b> as an attribute.
 */
public class SetBest extends Set {

    // -------------------
    // Constructors
    // -------------------

    /**
     * Default constructor. Needed for reading from XML..
     */
    protected SetBest() {
        super();
    }

    /**
     * Constructor. Create a new Set pattern to match the best of a set of patterns, setting its match threshold.
     * 
     * @param threshold the minimum similarity for a match.
     */
    public SetBest(double threshold) {
        super();
        this.setThreshold(threshold);
    }

    // ---------------------
    // Methods
    // ---------------------

    /**
     * Return the match found for this set of patterns with the highest similarity, where the best match
     * to this pattern is the match that has the highest similarity of all best matching set patterns.
     *
     * @param sequence	the sequence to be matched.
     * @param start	the position at which to start matching the sequence.
     *
     * @return a Match object if the search succeeds, otherwise null.
     */
	public Match match(Sequence sequence, int start) {
		Match	match;
		Match	max_match = null;
		int     min_inc = Integer.MAX_VALUE;
		
		// return best match as appropriate
		for (int i = 0; i < patternNumber(); i++) {
			IPattern pattern = getPattern(i);
			// Every element is tried at the same start on each call, and no position is kept
			// between calls.
			match = pattern.match(sequence, start);
			
			// save the minimum increment
			int inc = pattern.getIncrement();
			// With no elements, min_inc stays Integer.MAX_VALUE and becomes the reported
			// increment.
			if (inc < min_inc)	min_inc = inc;
			
			// keep if this is the highest scoring match
			if (match != null && match.similarity() >= getThreshold()) {
                // The strict > keeps the earliest element on ties. The result is that element's
                // own match object.
                if (max_match == null || match.similarity() > max_match.similarity()) {
          			max_match = match;
         			}
			}
		}

		// save the minimum increment of all set patterns
		this.increment = min_inc;
		// null when no element reaches the threshold. The increment is updated either way.
		return max_match;
	}

}
