/*
 * Builds integer distributions over consecutive values, either uniform over a range or from a list
 * of probabilities starting at a given integer.
 */
package edu.au.hmmlib.pdistribution;

/**
 * Discrete probability distribution of integers.
 */
@SuppressWarnings("serial")
public class PDistInteger extends PDistDiscrete {

    /**
     * Uniform distribution of the integers min..max.
     * 
     * @param min Smallest integer.
     * @param max Largest integer.
     */
    public PDistInteger(int min, int max) {
        // Example: 1 to 4 gives each 0.25; if max is below min, nothing is added. Keys are
        // Integer, so a Long of equal value finds nothing.
        for (int i = min; i <= max; i++)
            add(new Integer(i), 1.0 / (max - min + 1), false);
    }

    public PDistInteger(int first, String probs) {
        this(first, probs, false);
    }

    /**
     * Distribution from a list of probabilities.
     * 
     * @param first Integer of the first probability, the next ones follow.
     * @param probs Probabilities separated by commas, blanks or colons.
     * @param isClamped True if the values are clamped.
     */
    public PDistInteger(int first, String probs, boolean isClamped) {
        // With first 0, "0.1, 0.2:0.7" maps 0, 1 and 2 to 0.1, 0.2 and 0.7; the sum is not
        // checked.
        String[] elem = probs.trim().split("[,\\s:]+");
        for (int k = 0; k < elem.length; k++)
            add(new Integer(first + k), Double.parseDouble(elem[k]), isClamped);
    }
}
