package edu.au.jacobi.alphabet;

import edu.au.common.structures.HistogramChar;

/**
 * Factory for accessing various alphabets.
 *
 * This is particularly useful for determining the proper alphabet from a string of input data.
 *
 */
public class AlphabetFactory {

    /**
     * Return the alphabet for the given name. Note; valid names are: 'UNKNOWN', 'DNA', 'RNA', 'AA' and 'PROTEIN'.
     * @param name the name of the alphabet, 'UNKNOWN', 'DNA', 'RNA', 'AA', 'PROTEIN'
     * @return the alphabet with the given name
     */
    public static Alphabet instance(String name) {
	    // name must be non-null and match exactly; "dna" throws.
	    if (name.equals("DNA"))
			return AlphabetDNA.instance();
	    if (name.equals("RNA"))
			return AlphabetRNA.instance();
	    if (name.equals("AA") || name.equals("PROTEIN"))
			return AlphabetAA.instance();
        // "UNKNOWN" yields null, not an exception, so callers must check for null.
        if (name.equals("UNKNOWN"))
            return null;
        throw new IllegalArgumentException("Invalid alphabet name '"+name+"'!");
    }

    /**
     * Determine the most fitting alphabet for the data in s according to various heuristics.
     * @param s the string to recognize the alphabet from
     * @return the recognized alphabet
     */
    public static Alphabet recognize(CharSequence s) {
        // Test for AA presence and not completely ACGT
        HistogramChar h = new HistogramChar();
        // Counts every character, including gaps, '*' and 'N'.
        h.inc(s);
        if (h.get('F')+h.get('E')+h.get('P')+h.get('Q')+h.get('I')+h.get('L')+h.get('f')+h.get('e') +
                h.get('p')+h.get('q')+h.get('i')+h.get('l') > 0 )
            return AlphabetAA.instance();

	    // Check frequencies for distributions
	    if ( h.getRelative('U') > 0.1 || h.getRelative('u') > 0.1 )
		    return AlphabetRNA.instance();
		else if ( h.getRelative('a') > 0.1 || h.getRelative('A') > 0.1 )
		    return AlphabetDNA.instance();
        else
            return AlphabetAA.instance();
    }
}
