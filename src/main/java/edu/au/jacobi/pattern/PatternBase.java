/*
 * Gives every pattern a name, a threshold, an impact, a single reusable Match and a default
 * increment of 1, and builds pattern trees from BioPatML elements. Because patterns such as Gap
 * and Motif fill and return the same Match each time, a caller that keeps a result must copy it
 * before the next match call.
 */
package edu.au.jacobi.pattern;

import edu.au.common.xml.XML;

import org.w3c.dom.Node;

/**
 * The base class of all patterns. It holds the name, threshold and impact of
 * a pattern and the match object that the pattern returns.
 */
public abstract class PatternBase implements IPattern {

	/** Name of the pattern. */
	private String name;

	/** Minimum similarity of a match. */
	private double threshold = 0.0;

	/** Impact of the pattern. */
	private double impact = 1.0;

	/** The match returned by this pattern, kept for the pattern's life. */
	private Match match = new Match(this);

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getThreshold() {
		return threshold;
	}

	public void setThreshold(double threshold) {
		this.threshold = threshold;
	}

	public double getImpact() {
		return impact;
	}

	public void setImpact(double impact) {
		this.impact = impact;
	}

	public int getIncrement() {
		// One alternative per position: the caller advances by one after each call.
		return 1;
	}

	public Match getMatch() {
		return match;
	}

	/**
	 * Reads the attributes name, threshold and impact.
	 */
	public void read(Node node) {
		setName(XML.getAttrValString(node, "name"));
		setThreshold(XML.getAttrValDouble(node, "threshold"));
		setImpact(XML.getAttrValDouble(node, "impact"));
	}

	/**
	 * Creates the pattern described by a BioPatML element. Nodes that are no
	 * elements (e.g. white space) are skipped to the next element.
	 * 
	 * @param node the XML node.
	 * @return the pattern read.
	 */
	public static IPattern readPattern(Node node) {
		// Skips text and other non-element siblings; an element must exist at or after the given
		// node among its siblings.
		while (node.getNodeType() != Node.ELEMENT_NODE) {
			node = node.getNextSibling();
		}
		String name = node.getNodeName();
		// Only the exact value BEST picks the Best variant of Series, Set and Profile; anything
		// else picks the All variant.
		boolean best = "BEST".equals(XML.getAttrValString(node, "mode"));
		IPattern pattern;
		if (name.equals("Motif"))
			pattern = new Motif();
		else if (name.equals("Any"))
			pattern = new Any();
		else if (name.equals("Gap"))
			pattern = new Gap();
		else if (name.equals("Repeat"))
			pattern = new Repeat();
		else if (name.equals("Series"))
			pattern = best ? new SeriesBest() : new SeriesAll();
		else if (name.equals("Set"))
			pattern = best ? new SetBest() : new SetAll();
		else if (name.equals("Profile"))
			pattern = best ? new ProfileBest() : new ProfileAll();
		else
			throw new IllegalArgumentException("Unknown pattern element: " + name);
		// The default constructors leave fields unset, so read fills them from the element;
		// unknown names have already thrown IllegalArgumentException.
		pattern.read(node);
		return pattern;
	}
}
