package edu.au.jacobi.statistics;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.symbol.Symbol;

/**
 * A probability distribution for PWMs
 */
public class PDJoint extends PDistribution {

	/** Histogram of Symbols */
	private HistogramSymbols histogram = new HistogramSymbols();
	/** Index offsets, e.g. {-1,0} means to use ti-1 and ti for tuples */
	private int[] indices;	
	
	/**
	 * Constructor
	 * @param indices Index offsets, e.g. {-1,0} means to use ti-1 and ti for tuples
	 */
	public PDJoint(int[] indices) {
		// The array is kept as given, not copied, and its order fixes the order of every tuple
		// key.
		this.indices = indices;
	}


	/**
	 * {@inheritDoc}
	 */
	public void add(Sequence sequence, int position) {
		histogram.add(getSymbols(sequence, position));
	}

	/** 
	 * {@inheritDoc}
	 */
	public double get(Sequence sequence, int position) {
		// The tuple's count over all tuples added.
		return histogram.frequency(getSymbols(sequence, position));
	}

	/** Get the probability for a set of Symbols */
	public double get(Symbol[] symbols) {
		// Symbols must follow the order of the configured offsets.
		return histogram.frequency(symbols);
	}


	/**
	 * Get an array of Symbols for a Sequence using the configured indices
	 * @param sequence Sequence
	 * @param position position
	 * @return array of Symbols
	 */
	private Symbol[] getSymbols(Sequence sequence, int position) {
		Symbol[] symbols = new Symbol[indices.length];
		for (int i=0; i<indices.length; i++) {
			// TODO: Check bound checks for identifying abyssmal sequences
			symbols[i] = sequence.get(position + indices[i]);
		}
		return symbols;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		histogram.clear();		
	}
	
	/* Getters and setters */
	public HistogramSymbols getHistogram() {
		return histogram;
	}


}
