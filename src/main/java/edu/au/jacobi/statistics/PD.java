package edu.au.jacobi.statistics;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.symbol.Symbol;

/**
 * A probability distribution for WMMs
 */
public class PD extends PDistribution {
	
	/** Histogram of Symbols */
	private HistogramSymbol histogram = new HistogramSymbol();

	/**
	 * {@inheritDoc}
	 */
	public void add(Sequence sequence, int position) {
		// Counts only the single symbol at the 1-based position.
		histogram.add(sequence.get(position));
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public double get(Sequence sequence, int position) {
		// The symbol's count over all symbols added, e.g. 3/9 for A in ACTGACTAC.
		return histogram.frequency(sequence.get(position));
	}

	/** Get the probability for a Symbol */
	public double get(Symbol symbol) {
		return histogram.frequency(symbol);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		histogram.clear();		
	}
	
	/* Getters and setters */
	public HistogramSymbol getHistogram() {
		return histogram;
	}


}
