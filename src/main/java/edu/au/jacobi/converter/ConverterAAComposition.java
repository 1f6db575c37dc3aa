package edu.au.jacobi.converter;

import edu.au.jacobi.alphabet.AlphabetAA;

/**
 * Simple converter which calculates the amino acid composition of sequences.
 */
public class ConverterAAComposition extends ConverterSymbolComposition {

	/**
	 * Constructor.
	 */
	public ConverterAAComposition() {
		// Meta symbols are excluded, so the output holds 20 values, as the test checks.
		super(AlphabetAA.instance(), false);
	}
}
