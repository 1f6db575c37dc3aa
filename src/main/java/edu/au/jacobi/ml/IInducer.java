package edu.au.jacobi.ml;

import java.io.Serializable;

/**
 * Inducer interface.
 */
public interface IInducer<SampleSetT> extends Serializable
{
	/**
	 * Train on whole sequence list.
	 * 
	 * @param samples - List of samples.
	 */
	public void train(SampleSetT samples);
}
