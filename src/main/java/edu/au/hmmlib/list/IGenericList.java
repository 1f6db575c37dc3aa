package edu.au.hmmlib.list;

/**
 *
 * TODO type-safety:<br>
 * do not allow different types within a SequenceList
 */
public interface IGenericList<T> {
	/**
	 * @return the number of sequence
	 */
	int size();

	/**
	 * @param i the sequence id.
	 * @return the i-th sequence.
	 */
	T get(int i);

	/**
	 * Returns an <code>Iterable</code> over all elements.
	 */
	Iterable<T> osequences();

}
