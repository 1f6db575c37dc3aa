package edu.au.jacobi.pattern;

import edu.au.jacobi.sequence.Sequence;

/**
 * A series of patterns where match succeeds where at least one combination of the patterns have been matched. The
 * 'match' variable describes the match sequence for the series (each element of the sequence notes the details
 * of the matching nucleotides and their similarity, start and end to the pattern). A set of patterns corresponds
 * of the BioPatML <b>ss:series</b> with <b>mode="BEST"</b> as an attribute.
 */
public class SeriesBest extends Series {

    // -------------------
    // Constructors
    // -------------------

    /**
     * Default constructor. Needed for reading from XML.
     */
    protected SeriesBest() {
        super();
    }

    /**
     * Constructor. Create a new pattern to match the best of a series of patterns, setting its match threshold.
     * 
     * @param threshold the minimum similarity for a match.
     */
    public SeriesBest(double threshold) {
        super();
        this.setThreshold(threshold);
    }

    // ---------------------
    // Methods
    // ---------------------

    /**
     * Return the match with the highest similarity found for this series of patterns at or beyond
     * the given position.
     *
     * @param sequence	the sequence to be matched.
     * @param start	position at which to start matching the sequence.
     *
     * @return the match with the highest similarity, null if there is no match to this sequence.
     */
    public Match match(Sequence sequence, int start) {
        Match	sub_match = null;
        int 	pos = 0;
		// The result is the object getMatch() returns, not a fresh one per call.
		Match 	match = this.getMatch();

        // collect intermediate matches during search 
        // - try to match all patterns in sequence
        int num_pat = patternList.size();
        // Unlike SeriesAll, the index is local. Each call tries every combination from start and
        // keeps no resume state.
        int  idx_pattern = 0;
        // The copy holds the best combination while the loop keeps rewriting match.
        Match    match_best = match.copy();
        // With -1, the first combination that passes the threshold replaces it. A value still
        // below 0 after the loop means none passed.
        match_best.setSimilarity(-1.0); // ensure there is always a first match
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
                // Backtracking goes to the nearest element reporting an increment of 0, the one
                // that may still offer an alternative; the failed element itself, if it reports 0,
                // is called again in place.
                while(idx_pattern >= 0 && get(idx_pattern).getIncrement() > 0) {
                    idx_pattern--;
                    }
                }

            // else looking for next element in the sequence
            else {

                // advance to next element
                pattern.getMatch().set(sub_match);
                idx_pattern++;

                // if all elements matched (ie, this is a full sequence)
                //  - backtrack to previous element (if one exists) and try again using its next match
                //  - check if we've found a better match than the previous best (based on similarity)
                if (idx_pattern == num_pat) {
                    // After a full combination, backtracking continues, so all combinations at
                    // this start are scored.
                    do {
						idx_pattern--;
                        }
                    while(idx_pattern >= 0 && get(idx_pattern).getIncrement() > 0);
					
                    // if similarity is greater than threshold, save unless one with better similarity
					match.calcSimilarity();
                    // The strict > keeps the earliest-found combination on ties.
                    if (match.similarity() >= this.getThreshold() && match.similarity() > match_best.similarity()) {
                        match_best.set(match);
                        }
                    }
                }
            }

        // return nothing if no match similarity was supplied because all were less than threshold
        if (match_best.similarity() < 0.0) return null;

        // copy the best match to the overall match solution
        // NB: there can be only one match in the solution when looking only for the best match:

        // get position and strand of match
        match.set(match_best);
        // Start and end are computed after the best combination is restored, not from the last one
        // tried.
        match.calcStartEnd();
        match.setStrand(sequence.strand());
        match.setSequence(sequence);

		// return the match
        return match;
    }

}
