package edu.au.jacobi.statistics;

import edu.au.jacobi.sequence.Sequence;

/**
 * An Interface for fetching probabilities for a Sequence.  The methods here
 * create the link between a histogram/probability distribution for a joint
 * size of Sequence, and the generic formation of PDistributionHMM
 */
public interface IPDistribution {
	
	/**
	 * Add a Sequence to this Distribution, starting at a position in
	 * the sequence (1-N offset)
	 * @param sequence Sequence to add (of order >0)
	 * @param position starting position (1-N offset)
	 */
	public void add(Sequence sequence, int position);

	/**
	 * Retrieve the probability of the Sequence at some position
	 * @param sequence Sequence to score (of order >0)
	 * @param position starting position (1-N offset)
	 * @return probability
	 */
	public double get(Sequence sequence, int position);
	

}
