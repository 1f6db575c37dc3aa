package edu.au.jacobi.converter;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.statistics.HistogramSymbol;

/**
 * Simple converter which calculates the symbol composition of sequences.
 */
public class ConverterSymbolComposition implements IConverter {

	// the histogram
	private HistogramSymbol histo = new HistogramSymbol();
	// we need to save the symbol list we are operating on
	private Alphabet alphabet;
	// whether to use meta symbols or not
	private boolean withMetaSymbols;

	/**
	 * Constructor.
	 */
	public ConverterSymbolComposition(Alphabet alphabet, boolean withMetaSymbols) {
		this.alphabet = alphabet;
		this.withMetaSymbols = withMetaSymbols;
	}
	
	/**
	 * Perform the convertion.
	 */
	public void convert(Sequence seq) {
		// Alphabets are compared by name, so a sequence over any other alphabet is rejected.
		if (!(seq.alphabet().name().equals(alphabet.name()))) {
			throw new IllegalArgumentException("Not an amino acid sequence!");
		}
		// Clearing first keeps counts from an earlier sequence out of the frequencies.
		this.histo.clear();
		this.histo.add(seq);
	}

	/**
	 * Return the encoding result.
	 */
	public double value(int idx) {
		// Uses the same meta symbol setting as length(), so idx runs from 0 to length()-1 in
		// alphabet order.
		return this.histo.frequency(alphabet.get(idx, withMetaSymbols));
	}
	
	/**
	 * Return the length of this converter's output.
	 */
	public int length() {
		return alphabet.size(withMetaSymbols);
	}
}
