/*
 * Matches a pattern followed, after a gap, by a copy of it, by handing the work to a ProfileAll
 * that holds the pattern and then a RepeatElement over a gap range. The RepeatElement reads the
 * pattern's current match, so the two share the same pattern object and the element comes after
 * the pattern in the profile. Both the constructor and read end in init, which builds this chain;
 * until init has run, profile and repeatElement are null.
 */
package edu.au.jacobi.pattern;

import edu.au.common.xml.XML;
import edu.au.jacobi.sequence.Sequence;

import org.w3c.dom.Node;

/**
 * A pattern followed by a repeat of it, direct or inverted, after a gap. A
 * Repeat pattern corresponds to a BioPatML <b>Repeat</b> element.
 */
public class Repeat extends PatternBase {

	/** The pattern, the gap and the repeat element. */
	ProfileAll profile;

	/** The element that matches the repeat of the pattern. */
	RepeatElement repeatElement;

	/**
	 * Default constructor. Needed for reading from XML.
	 */
	public Repeat() {
	}

	/**
	 * Constructor.
	 * 
	 * @param pattern the pattern to be repeated.
	 * @param minGap minimum gap between pattern and repeat.
	 * @param maxGap maximum gap between pattern and repeat.
	 * @param direct true for a direct repeat, false for an inverted one.
	 * @param x not used.
	 * @param threshold minimum similarity of a match.
	 */
	public Repeat(IPattern pattern, int minGap, int maxGap, boolean direct,
			boolean x, double threshold) {
		init(pattern, minGap, maxGap, direct, threshold);
	}

	/**
	 * The Repeat's own threshold and the profile's are given the same value; the RepeatElement
	 * keeps its own threshold, which is set separately through setThresholdElement.
	 */
	private void init(IPattern pattern, int minGap, int maxGap,
			boolean direct, double threshold) {
		setThreshold(threshold);
		profile = new ProfileAll(threshold);
		repeatElement = new RepeatElement(pattern, direct);
		profile.add(pattern);
		// The element is added after the pattern, so it is tried once the pattern has matched, and
		// that match is the reference it compares against.
		profile.add(minGap, maxGap, repeatElement);
	}

	/**
	 * Sets the minimum similarity of the repeat to the pattern.
	 * 
	 * @param threshold the threshold.
	 */
	public void setThresholdElement(double threshold) {
		// Works only after init has run, since repeatElement is null until then.
		repeatElement.setThreshold(threshold);
	}

	public Match match(Sequence sequence, int position) {
		return profile.match(sequence, position);
	}

	public int getIncrement() {
		return profile.getIncrement();
	}

	/**
	 * Reads name, threshold, impact, minimum, maximum, mode (DIRECT or
	 * INVERTED) and the child pattern to be repeated.
	 */
	public void read(Node node) {
		super.read(node);
		// super.read runs first so that getThreshold returns the threshold read from the node; any
		// mode other than INVERTED gives a direct repeat, and the first child node is read as the
		// pattern.
		init(readPattern(node.getFirstChild()), XML.getAttrValInt(node,
				"minimum"), XML.getAttrValInt(node, "maximum"), !"INVERTED"
				.equals(XML.getAttrValString(node, "mode")), getThreshold());
	}
}
