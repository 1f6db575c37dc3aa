/*
 * Describes a matched region with a similarity and a tree of sub-matches for composite patterns.
 * Composites fill a match in place with set or deep-copy it with copy, and derive its similarity
 * and region from the sub-matches with calcSimilarity and calcStartEnd, which both need at least
 * one sub-match.
 */
package edu.au.jacobi.pattern;

import edu.au.jacobi.sequence.Feature;

import java.util.ArrayList;

/**
 * The match of a pattern in a sequence: a feature with a similarity and the
 * matches of the sub-patterns.
 */
public class Match extends Feature {

	/** The pattern that matched. */
	private IPattern pattern;

	/** Similarity of the match. */
	private double similarity;

	/** Matches of the sub-patterns. */
	private ArrayList<Match> subMatches = new ArrayList<Match>();

	/**
	 * Constructs the match of a pattern.
	 * 
	 * @param pattern the pattern.
	 * @param start position of the first symbol.
	 * @param end position of the last symbol.
	 * @param strand strand of the match.
	 * @param similarity similarity of the match.
	 */
	public Match(IPattern pattern, int start, int end, int strand,
			double similarity) {
		// The cast picks the Feature constructor that takes a String; the name is left null.
		super((String) null, start, end, strand);
		this.pattern = pattern;
		this.similarity = similarity;
	}

	/**
	 * Constructs an empty match of a pattern.
	 * 
	 * @param pattern the pattern.
	 */
	public Match(IPattern pattern) {
		// An empty match covers 0 to 0 on strand 1 with similarity 0 until it is set.
		this(pattern, 0, 0, 1, 0.0);
	}

	public double similarity() {
		return similarity;
	}

	public void setSimilarity(double similarity) {
		this.similarity = similarity;
	}

	public void add(Match match) {
		subMatches.add(match);
	}

	public void add(int index, Match match) {
		subMatches.add(index, match);
	}

	public Match getSubMatch(int index) {
		return subMatches.get(index);
	}

	public int subMatchNumber() {
		return subMatches.size();
	}

	/**
	 * Copies region, strand and similarity of another match. Sub-matches are
	 * set in place if both have the same number, else replaced by copies.
	 * 
	 * @param other the match to copy from.
	 */
	public void set(Match other) {
		set(other.start(), other.end(), other.strand());
		similarity = other.similarity;
		// Equal counts reuse the existing sub-match objects and recurse into them; otherwise the
		// list is rebuilt from deep copies, so this match never shares sub-match objects with
		// other.
		if (other.subMatchNumber() == subMatchNumber()) {
			for (int i = 0; i < subMatchNumber(); i++) {
				getSubMatch(i).set(other.getSubMatch(i));
			}
		} else {
			subMatches = new ArrayList<Match>();
			for (Match match : other.subMatches) {
				add(match.copy());
			}
		}
	}

	/**
	 * Deep copy of the match, keeping the base sequence.
	 * 
	 * @return the copy.
	 */
	public Match copy() {
		Match copy = new Match(pattern, start(), end(), strand(), similarity);
		for (Match match : subMatches) {
			// Sub-matches are copied recursively, so changing the copy's tree leaves this one
			// alone.
			copy.add(match.copy());
		}
		copy.setSequence(base());
		return copy;
	}

	/**
	 * Sets the similarity to the mean similarity of the sub-matches.
	 */
	public void calcSimilarity() {
		double sum = 0;
		for (Match match : subMatches) {
			sum += match.similarity();
		}
		// Example: sub-matches of 1.0 and 0.5 give 0.75; with no sub-matches, 0/0 gives NaN.
		similarity = sum / subMatchNumber();
	}

	/**
	 * Sets start and end from the first and the last sub-match.
	 */
	public void calcStartEnd() {
		set(getSubMatch(0).start(), getSubMatch(subMatchNumber() - 1).end(),
				strand());
	}

	public String toString() {
		// Example output: Match M: { 3, 7, + } 0.75, with null when there is no pattern.
		return "Match " + (pattern == null ? null : pattern.getName()) + ": { "
				+ start() + ", " + end() + ", " + (strand() < 0 ? "-" : "+")
				+ " } " + similarity;
	}
}
