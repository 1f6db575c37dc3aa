/*
 * Scores how closely the symbols at a position copy the reference pattern's current match, and
 * returns a match when the share of agreeing symbols reaches the threshold. match fetches the
 * reference match, and compare walks its sub-match tree recursively, adding to a shared
 * two-element counter array. The ratio of the two counts becomes the similarity.
 */
package edu.au.jacobi.pattern;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.symbol.Symbol;

/**
 * Matches the repeat of the current match of a reference pattern. Only the
 * positions covered by the leaf sub-matches of the reference match are
 * compared. A direct repeat compares the symbols in the same order, an
 * inverted repeat compares the complements in reverse order.
 */
class RepeatElement extends PatternBase {

	/** The pattern to be repeated. */
	private IPattern refPattern;

	/** True for a direct, false for an inverted repeat. */
	private boolean direct;

	RepeatElement(IPattern refPattern, boolean direct) {
		this.refPattern = refPattern;
		this.direct = direct;
	}

	IPattern getRefPattern() {
		return refPattern;
	}

	public Match match(Sequence sequence, int position) {
		// Holds whatever the reference pattern matched last, so this must be called after that
		// pattern has matched.
		Match ref = refPattern.getMatch();
		int[] counts = new int[2];
		compare(sequence, position, ref, ref, counts);
		// For example, 5 agreeing positions out of 6 compared gives about 0.83, which is rejected
		// under a threshold of 0.9.
		double similarity = (double) counts[0] / counts[1];
		if (similarity < getThreshold()) {
			return null;
		}
		Match match = getMatch();
		// The match covers ref.length() symbols from position, even when only some of them were
		// compared.
		match.set(position, position + ref.length() - 1, sequence.strand());
		match.setSimilarity(similarity);
		return match;
	}

	// counts agreeing (counts[0]) and compared (counts[1]) positions of the leaves of match
	private void compare(Sequence sequence, int position, Match ref,
			Match match, int[] counts) {
		// Only leaves are compared, so positions of the reference that lie between leaves are
		// skipped.
		if (match.subMatchNumber() > 0) {
			for (int i = 0; i < match.subMatchNumber(); i++) {
				compare(sequence, position, ref, match.getSubMatch(i), counts);
			}
			return;
		}
		// With ref at 10..13 and position 20, a direct repeat maps p=11 to 21, while an inverted
		// one maps p=11 to 20+13-11=22 and compares the complement.
		for (int p = match.start(); p <= match.end(); p++) {
			Symbol symbol = sequence.get(p);
			Symbol copy;
			if (direct) {
				copy = sequence.get(position + p - ref.start());
			} else {
				symbol = symbol.complement();
				copy = sequence.get(position + ref.end() - p);
			}
			if (symbol.equals(copy)) {
				counts[0]++;
			}
			counts[1]++;
		}
	}
}
