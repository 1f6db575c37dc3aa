/*
 * Scores a fixed symbol sequence against the sequence at one position by the share of equal
 * symbols, and returns the pattern's shared Match when that share reaches the threshold.
 */
package edu.au.jacobi.pattern;

import edu.au.common.xml.XML;
import edu.au.jacobi.sequence.Sequence;

import org.w3c.dom.Node;

/**
 * A motif: a sequence of symbols. The similarity of a match is the share of
 * motif symbols that equal the sequence symbols. A Motif pattern corresponds
 * to a BioPatML <b>Motif</b> element.
 */
public class Motif extends PatternBase {

	/** The symbols of the motif. */
	private Sequence motif;

	/**
	 * Default constructor. Needed for reading from XML.
	 */
	public Motif() {
	}

	/**
	 * Constructor.
	 * 
	 * @param alphabetName name of the alphabet.
	 * @param letters letters of the motif.
	 * @param threshold minimum similarity of a match.
	 */
	public Motif(String alphabetName, String letters, double threshold) {
		motif = new Sequence(alphabetName, letters);
		setThreshold(threshold);
	}

	public Match match(Sequence sequence, int position) {
		// Four symbols with one mismatch give 1 - 1/4 = 0.75, which a threshold of 0.8 rejects.
		double similarity = 1.0 - (double) sequence.mismatches(position, motif)
				/ motif.length();
		if (similarity < getThreshold()) {
			return null;
		}
		Match match = getMatch();
		// The match covers exactly motif.length() symbols from the position.
		match.set(position, position + motif.length() - 1, sequence.strand());
		match.setSimilarity(similarity);
		return match;
	}

	/**
	 * Reads name, threshold, impact, alphabet and sequence.
	 */
	public void read(Node node) {
		super.read(node);
		// Reading replaces the symbols with the element's alphabet and sequence attributes.
		motif = new Sequence(XML.getAttrValString(node, "alphabet"), XML
				.getAttrValString(node, "sequence"));
	}
}
