package edu.au.jacobi.pattern;

import edu.au.jacobi.sequence.Sequence;

/**
 * A series of patterns. Match to this succeeds when all patterns in the sequence are matched.
 * A SeriesAll pattern corresponds to a BioPatML <b>ss:series</b> element with  <b>mode="ALL"</b> as an attribute.
 */
public class SeriesAll extends Series {

    /** Index of pattern to be matched. */
	private int idx_pattern = 0;

	/** Distance to use on next match attempt. */
	private int dist_next = 0;
	
    // -------------------
    // Constructors
    // -------------------

    /**
     * Default constructor. Needed for reading from XML.
     */
    protected SeriesAll() {
        super();
    }

    /**
     * Constructor. Create a new SeriesAll pattern, setting its match threshold.
     *
     * @param threshold the minimum similarity for a match.
     */
    public SeriesAll(double threshold) {
        super();
        this.setThreshold(threshold);
    }

    // ---------------------
    // Methods
    // ---------------------

    /**
     * Return the first match found for this series of patterns at or beyond the given position.
     * The 'match' variable describes the match sequence for
     * the series (each element of the sequence notes the details of the matching nucleotides and their
     * similarity, start and end to the pattern).
     *
     * @param sequence	the sequence to be matched.
     * @param start	 the position at which to start matching.
     *
     * @return a new Match object if the search succeeds, otherwise null.
     */
	public Match match(Sequence sequence, int start) {
		Match	sub_match = null;
		Match match = this.getMatch();
		int num_pat = patternList.size();
		int pos;

		// try to match all patterns in sequence
		while (idx_pattern >= 0) {
			IPattern pattern = get(idx_pattern);

			// if next element, advance the index forward by the distance of the previous element
			// or set the index to the previous starting point if this is the first element
			pos = (idx_pattern > 0) ? match.getSubMatch(idx_pattern-1).end()+1 : start;

			// try to match the pattern
			sub_match = pattern.match(sequence, pos);

			// if pattern not matched
			// - backtrack to previous element (if one exists) and try again using its next match
			if (sub_match == null) {
				// An element that gives null with increment 0 is not exhausted and is called
				// again in place. Backtracking skips elements whose increment is above 0, which
				// in this package marks them as exhausted. It stops at the nearest element
				// reporting 0, which may still yield another alternative.
				while(idx_pattern >= 0 && get(idx_pattern).getIncrement() > 0) {
					idx_pattern--;
				}
			}

			// else looking for next element in the sequence
			else {
				// This writes the result into the slot that Series.add linked to this series'
				// match.
				pattern.getMatch().set(sub_match);
				idx_pattern++;
				
				// if all elements matched (ie, this is the complete sequence)
				//   -  backtrack to previous element (if one exists) so the next call tries its next match
				//   - return the match if its similarity reaches the threshold
				if (idx_pattern == num_pat) {
					// Backtracking happens before returning, so the next call tries the next
					// combination instead of repeating this one.
					do {
						idx_pattern--;
					}
					while(idx_pattern >= 0 && get(idx_pattern).getIncrement() > 0);
					
					// An increment of 0 tells a calling pattern that more matches may follow at
					// this same start.
					dist_next = 0;

					// if similarity is below threshold, nothing found
					match.calcSimilarity();
					// idx_pattern has already moved on, so a below-threshold null is not the end
					// of the search. Callers tell it apart from exhaustion by getIncrement() being
					// 0.
					if (match.similarity() < getThreshold()) {
						return null;
					}
					
					// else get position and strand of match
					match.calcStartEnd();
			   		match.setStrand(sequence.strand());
			   		match.setSequence(sequence);
			   		return match;
				}
			}
		}

		// set backtrack parameters and return to start
		// when no more matches in this sequence
		dist_next = super.getIncrement();
		idx_pattern = 0;

		// no match found
		return null;
	}

    /**
     * Return the minumum distance from the match start to the start of any possible next match.
     * This method is useful where the calling pattern wishes to check for multiple occurrences of the
     * same match while advancing down the sequence by the shortest distance to find them.
     *
     * @return an integer for the distance to any start of the next match.
     */
	public int getIncrement() {
		// Returns 0 after a full combination was tried, and the base increment once every
		// combination at the start is used up.
		return dist_next;
	}

}
