package edu.au.jacobi.converter;

import edu.au.jacobi.sequence.Sequence;

import java.io.Serializable;

/**
 * Converts a sequence
 */
public interface IConverter extends Serializable {

	/**
	 * Performs the conversion of sequence into a numeric vector.
	 * 
	 * @param sequence the sequence to convert
	 */
	public void convert(Sequence sequence);
	
	/**
	 * Returns a value from the numeric vector representing a sequence.
	 * 
	 * @param idx the index
	 * @return the value at index idx
	 */
	public double value(int idx);
	
	/**
	 * Return the length of the numeric vector representing the sequence.
	 * 
	 * @return the length
	 */
	public int length();
}
