/*
 * Binds a Profile to a SeriesAll so that every match found at a position is returned, with an
 * optional threshold.
 */
package edu.au.jacobi.pattern;

/**
 * A profile that returns all matches at a position, in the way SeriesAll
 * does.
 */
public class ProfileAll extends Profile {

	public ProfileAll() {
		super(new SeriesAll());
	}

	public ProfileAll(double threshold) {
		this();
		setThreshold(threshold);
	}
}
