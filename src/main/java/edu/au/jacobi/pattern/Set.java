package edu.au.jacobi.pattern;

import edu.au.common.xml.XML;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * The base class for a set of patterns.. A pattern set corresponds to a BioPatML <b>ss:set </b>element.
 */
public abstract class Set extends PatternBase {

	/** The list of patterns to match. */
	protected ArrayList<IPattern> patternList = new ArrayList<IPattern>();

	/** The search distance between two successive matches. This allows any calling matching function that
	 * holds onto the index reference of the pattern, and searches for another occurrence at a distance to
	 * a start not to miss any other occurrence. */
	protected int increment;

	// ---------------------
	// Methods
	// ---------------------

	/**
	 * Add the specified pattern to this set.
	 *
	 * @param pattern the pattern to add.
	 */
	public void add(IPattern pattern) {
		// Unlike Series.add, no sub-match is registered, since sets return the chosen element's
		// own match.
		patternList.add(pattern);
	}

	/**
	 * Return the number of pattern in this set.
	 *
	 * @return the number of patterns.
	 */
	public int patternNumber() {
		return patternList.size();
	}

	/**
	 * Return the pattern at specified index.
	 *
	 * @param idx the index position.
	 *
	 * @return the pattern at that index.
	 */
	public IPattern getPattern(int idx) {
		return patternList.get(idx);
	}

	/** Search distance between two successive matches, allowing the pattern to reference both to not overlap
	 * when looking for an additional occurrence down through the sequence.
	 */
	public int getIncrement() {
		// Subclasses set this value. It is 0 before the first match call, and SetAll also resets
		// it to 0 after each returned match.
		return this.increment;
	}
	
	/**
	 * Read the values for this object from the specified XML element.
	 *
	 * @param node a XML sequence pattern node.
	 */
	public void read(Node node) {
		setName(XML.getAttrValString(node, "name"));
		setThreshold(XML.getAttrValDouble(node, "threshold"));
		setImpact(XML.getAttrValDouble(node, "impact"));
        // Only element children become set members, in document order.
        for (node = node.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                add(PatternBase.readPattern(node));
			}
        }
	}

	/**
	 * Return a string equivalent of this object.
	 *
	 * @return	a string equivalent of this object.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();

		buf.append("Set: '" + this.getName() + "'=");
		for (int i = 0; i < patternNumber(); i++) {
			buf.append("{" + getPattern(i).toString() + "}");
		}
		return buf.toString();
	}

}
