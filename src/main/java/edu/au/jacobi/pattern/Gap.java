/*
 * Hands out one gap length per call: at a new position it starts at the minimum, and each further
 * call at the same position gives the next length up to the maximum. The fields position, length
 * and increment carry that progress between calls, and getIncrement tells the caller whether to
 * call again. Optional weights score each length against the largest weight.
 */
package edu.au.jacobi.pattern;

import edu.au.common.xml.XML;
import edu.au.jacobi.sequence.Sequence;

import org.w3c.dom.Node;

/**
 * A gap of variable length. Repeated calls at one position return the
 * lengths minimum to maximum in turn. A Gap pattern corresponds to a BioPatML
 * <b>Gap</b> element.
 */
public class Gap extends PatternBase {

	/** Minimum length. */
	private int minimum;

	/** Maximum length. */
	private int maximum;

	/** Weights of the lengths minimum to maximum, or null. */
	private double[] weights;

	/** Largest weight. */
	private double maxWeight;

	/** Position of the last call. */
	private int position;

	/** Length to return next. */
	private int length;

	/** Increment after the last call. */
	private int increment = 1;

	/**
	 * Default constructor. Needed for reading from XML.
	 */
	public Gap() {
	}

	public Gap(int minimum, int maximum) {
		this(minimum, maximum, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param minimum minimum length.
	 * @param maximum maximum length.
	 * @param weights weights of the lengths minimum to maximum; the similarity
	 *            of a length is its weight relative to the largest weight.
	 */
	public Gap(int minimum, int maximum, double[] weights) {
		this.minimum = minimum;
		this.maximum = maximum;
		this.weights = weights;
		if (weights != null) {
			for (double weight : weights) {
				maxWeight = Math.max(maxWeight, weight);
			}
		}
	}

	public Match match(Sequence sequence, int position) {
		// start again with the shortest length at a new position or after the longest
		if (increment > 0 || position != this.position) {
			this.position = position;
			length = minimum;
		}
		// For minimum 2 and maximum 4, three calls at one position give lengths 2, 3 and 4 with
		// increments 0, 0 and 1; a length below the threshold still advances and returns null.
		int len = length++;
		increment = len < maximum ? 0 : 1;

		// Weights {1, 2, 4} for lengths 2 to 4 give similarities 0.25, 0.5 and 1.
		double similarity = weights == null ? 1.0 : weights[len - minimum] / maxWeight;
		if (similarity < getThreshold()) {
			return null;
		}
		Match match = getMatch();
		// The end is position + len - 1, so a zero length gives an empty region ending just before
		// the position; the Match returned is the pattern's shared object.
		match.set(position, position + len - 1, sequence.strand());
		match.setSimilarity(similarity);
		return match;
	}

	public int getIncrement() {
		return increment;
	}

	/**
	 * Reads name, threshold, impact, minimum and maximum.
	 */
	public void read(Node node) {
		super.read(node);
		minimum = XML.getAttrValInt(node, "minimum");
		maximum = XML.getAttrValInt(node, "maximum");
	}
}
