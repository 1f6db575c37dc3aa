package edu.au.jacobi.pattern;

import edu.au.jacobi.sequence.Sequence;

import org.w3c.dom.Node;

/**
 * Interface of all patterns that can be searched for in a sequence.
 */
public interface IPattern {

	/**
	 * Matches the pattern at a position of a sequence.
	 * 
	 * @param sequence the sequence to match.
	 * @param position position of the match (counting from 1).
	 * @return the match or null if the pattern does not match there.
	 */
	public Match match(Sequence sequence, int position);

	/**
	 * Tells the caller what comes after a call of match: 0 means call again
	 * at the same position for another alternative, more than 0 means nothing
	 * more at this position, advance by that much.
	 * 
	 * @return the increment.
	 */
	public int getIncrement();

	/**
	 * Returns the match object of the pattern, kept for the pattern's life.
	 * 
	 * @return the match.
	 */
	public Match getMatch();

	/**
	 * Returns the name of the pattern.
	 * 
	 * @return the name.
	 */
	public String getName();

	/**
	 * Reads the pattern from a BioPatML element.
	 * 
	 * @param node the XML element.
	 */
	public void read(Node node);
}
