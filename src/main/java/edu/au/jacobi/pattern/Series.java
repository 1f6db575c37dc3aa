package edu.au.jacobi.pattern;

import edu.au.common.xml.XML;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * The base class for a series of patterns. A pattern series corresponds to a BioPatML <b>ss:series</b> element.
 */
public abstract class Series extends PatternBase {

	/** The list of patterns to match. */
	protected ArrayList<IPattern> patternList = new ArrayList<IPattern>();

	// ---------------------
	// Methods
	// ---------------------

	/**
	 * Add the specified pattern to this series.
	 *
	 * @param pattern the pattern to add.
	 *
	 * @return the added pattern.
	 */
	public IPattern add(IPattern pattern) {
		// The pattern list and the series match stay parallel: sub-match i belongs to pattern i.
		// SeriesAll and SeriesBest read getSubMatch(i-1) and rely on this.
		patternList.add(pattern);
		getMatch().add(pattern.getMatch());
		
		return pattern;
	}

	/**
	 * Add the specified pattern to this series at the given position.
	 *
	 * @param idx	the index position where the pattern will be added.
	 * @param pattern	the pattern to add.
	 *
	 * @return the added pattern.
	 */
	public IPattern add(int idx, IPattern pattern) {
		// The same index goes to both lists, or patterns and sub-matches fall out of step.
		patternList.add(idx, pattern);
		getMatch().add(idx, pattern.getMatch());
		
		return pattern;
	}

	/**
	 * Return the pattern at specified index.
	 *
	 * @param idx	the index position.
	 *
	 * @return the pattern at that index.
	 */
	public IPattern get(int idx) {
		return patternList.get(idx);
	}

	/**
	 * Return the number of patterns in this series.
	 *
	 * @return the list size.
	 */
	public int size() {
		return patternList.size();
	}

	/**
	 * Read the values for this object from the specified XML DOM.
	 *
	 * @param node a node from the XML DOM.
	 */
	public void read(Node node) {
		setName(XML.getAttrValString(node, "name"));
		setThreshold(XML.getAttrValDouble(node, "threshold"));
		setImpact(XML.getAttrValDouble(node, "impact"));
        // Only element children become series members, in document order. Text, whitespace and
        // comment nodes are skipped.
        for (node = node.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                add(PatternBase.readPattern(node));
			}
        }
	}

	/**
	 * Return a string representation of this pattern suitable for debugging purposes.
	 *
	 * @return a string representation of this pattern.
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer("Series: { ");

		for (int i = 0; i < patternList.size(); i++) {
			buff.append(patternList.get(i).toString()).append(' ');
		}
		buff.append("}");
		return buff.toString();
	}

}
