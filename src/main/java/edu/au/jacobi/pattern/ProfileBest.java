/*
 * Binds a Profile to a SeriesBest so that only the best match at a position is returned, with an
 * optional threshold.
 */
package edu.au.jacobi.pattern;

/**
 * A profile that returns the best match at a position, in the way SeriesBest
 * does.
 */
public class ProfileBest extends Profile {

	public ProfileBest() {
		super(new SeriesBest());
	}

	public ProfileBest(double threshold) {
		this();
		setThreshold(threshold);
	}
}
