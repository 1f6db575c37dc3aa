package edu.au.jacobi.pattern;

/**
 * Any sequence of a length between minimum and maximum: an unweighted gap.
 * An Any pattern corresponds to a BioPatML <b>Any</b> element.
 */
public class Any extends Gap {

	/**
	 * Default constructor. Needed for reading from XML.
	 */
	public Any() {
	}
}
