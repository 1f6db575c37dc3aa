package edu.au.jacobi.statistics;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

/**
 * Base class for probability distributions over a Sequence, adding
 * convenience methods for whole Sequences and SequenceLists
 */
public abstract class PDistribution implements IPDistribution {

	/**
	 * Add every 1-offset position of a Sequence to this distribution
	 * @param sequence Sequence to add 
	 */
	public void add(Sequence sequence) {
		// Iterate position over the length of the given sequence
		for (int position = 1; position <= sequence.length(); position++) {
			// Positions run 1 to length inclusive, and an empty sequence adds nothing.
			add(sequence, position);
		}
	}	

	/**
	 * Add a position of each Sequence in a SequenceList to this distribution
	 * @param sequenceList sequences to add
	 * @param position position to add (1-N offset)
	 */
	public void add(SequenceList sequenceList, int position) {
		for (int i=0; i < sequenceList.size(); i++) {
			// The same position is taken from every sequence, and an empty list adds nothing.
			add(sequenceList.sequence(i), position);
		}		
	}

	/** Clear the probability Distribution */
	public abstract void clear();

}
