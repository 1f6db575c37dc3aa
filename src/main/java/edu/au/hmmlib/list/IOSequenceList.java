package edu.au.hmmlib.list;

import edu.au.hmmlib.labeling.ILabeler;
import edu.au.hmmlib.osequence.IOSequence;

/**
 * TODO type-safety:<br>
 * do not allow different types within a SequenceList
 */
public interface IOSequenceList {
	/**
	 * @return the number of sequences
	 */
	int size();

	/**
	 * @param i the sequence id.
	 * @return the i-th sequence.
	 */
	IOSequence osequence(int i);

	/**
	 * Returns an <code>Iterable</code> over all observation sequences.
	 */
	Iterable<IOSequence> osequences();

	/**
	 * Assigns a labeling to all sequences in the list.
	 *
	 * @param labeler an ILabeler
	 */
	public void createLabeling(ILabeler labeler);

}
