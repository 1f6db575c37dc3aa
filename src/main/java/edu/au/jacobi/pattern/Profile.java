/*
 * Builds a profile on a Series: each added pattern goes in as is, or wrapped in a Spacer that puts
 * a variable gap before it, and matching, increment, match object and threshold all pass through
 * to the series. The Spacer walks its gap lengths and its pattern's alternatives across repeated
 * calls at one position, so the series can enumerate every placement.
 */
package edu.au.jacobi.pattern;

import edu.au.jacobi.sequence.Sequence;

import org.w3c.dom.Node;

/**
 * The base class for a profile: a series of patterns with variable spacing.
 * Each pattern starts a given number of letters after the previous one ends.
 * The spacers are not scored, so the similarity of a match is the mean
 * similarity of the patterns.
 */
public abstract class Profile extends PatternBase {

	/** The series that matches the patterns and their spacers. */
	protected Series series;

	protected Profile(Series series) {
		this.series = series;
	}

	/**
	 * Adds a pattern directly after the previous one.
	 * 
	 * @param pattern the pattern.
	 * @return the pattern.
	 */
	public IPattern add(IPattern pattern) {
		return series.add(pattern);
	}

	/**
	 * Adds a pattern that starts minimum to maximum letters after the end of
	 * the previous one.
	 * 
	 * @param minimum minimum distance.
	 * @param maximum maximum distance.
	 * @param pattern the pattern.
	 * @return the pattern.
	 */
	public IPattern add(int minimum, int maximum, IPattern pattern) {
		// The series holds the spacer, but the caller gets the plain pattern back.
		series.add(new Spacer(minimum, maximum, pattern));
		return pattern;
	}

	public Match match(Sequence sequence, int position) {
		return series.match(sequence, position);
	}

	public int getIncrement() {
		return series.getIncrement();
	}

	public Match getMatch() {
		return series.getMatch();
	}

	public void setThreshold(double threshold) {
		super.setThreshold(threshold);
		// Keeps the series threshold equal to this one; PatternBase.read calls this method too, so
		// a threshold read from XML also reaches the series.
		series.setThreshold(threshold);
	}

	/**
	 * Reads name, threshold, impact and the child patterns, which are added
	 * directly after each other.
	 */
	public void read(Node node) {
		super.read(node);
		series.read(node);
	}

	/**
	 * A pattern preceded by a gap of minimum to maximum letters. Repeated
	 * calls at one position return each match of the pattern for each gap
	 * length in turn, as a gap followed by the pattern in a series would.
	 * Its match is the match of the pattern alone.
	 */
	private static class Spacer extends PatternBase {

		private int minimum;
		private int maximum;
		private IPattern pattern;
		private int position;
		private int length;
		private int increment = 1;

		Spacer(int minimum, int maximum, IPattern pattern) {
			this.minimum = minimum;
			this.maximum = maximum;
			this.pattern = pattern;
		}

		public Match match(Sequence sequence, int position) {
			if (increment > 0 || position != this.position) {
				this.position = position;
				length = minimum;
			}
			while (length <= maximum) {
				// One call tries gap lengths until the pattern matches: for minimum 1 and maximum
				// 2 with a Motif, it tries position + 1 and, if that fails, position + 2 in the
				// same call.
				Match match = pattern.match(sequence, position + length);
				// the next gap length once the pattern has no more alternatives here
				if (pattern.getIncrement() > 0) {
					length++;
				}
				if (match != null) {
					// length was already advanced if the pattern was exhausted, so increment stays
					// 0 while a gap length remains; a match at the last length ends the position
					// with increment 1.
					increment = length <= maximum ? 0 : 1;
					return match;
				}
			}
			increment = 1;
			return null;
		}

		public int getIncrement() {
			return increment;
		}

		public Match getMatch() {
			// Returns the wrapped pattern's match, as match does, so the series sees the pattern's
			// region and not the gap.
			return pattern.getMatch();
		}
	}
}
