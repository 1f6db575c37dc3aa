package edu.au.jacobi.sequence;

import edu.au.jacobi.symbol.Symbol;

import java.io.Serializable;

/**
  * Interface for sequence objects. The main purpose of this class is to provide
 * an extra level that allows to offer the bare functionality of a sequence
 * without additional requirements. The class {@link Sequence} should be used
 * for advanced application. Use this only if you want to make sure that you do
 * not depend on additional features.
 */

public interface ISequence extends Serializable {

	/**
	 * Returns a symbol from the sequence at a certain position.
	 * 
	 * @param index Position index.
	 * 
	 * @return Symbol object.
	 */

	Symbol get(int index);

	/**
	 * Returns length of sequence.
	 * 
	 * @return length of sequence.
	 */

	int length();

	/**
	 * Returns the sequence orientation relative to the underlying or parent
	 * structure.
	 * 
	 * @return the strand of the sequence.
	 */

	int strand();
}
