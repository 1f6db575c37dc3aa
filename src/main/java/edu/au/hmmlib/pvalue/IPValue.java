package edu.au.hmmlib.pvalue;

import java.io.Serializable;

/**
 * Interface of probabilistic value clamped from some probability distribution.
 */
public interface IPValue extends Serializable {

    /**
     * Value is clamped, it cannot be changed.
     * 
     * @return True if the probability is clamped.
     */
    boolean isClamped();

    /**
     * Probability.
     * 
     * @return Probability.
     */
    double p();

    /**
     * Set probability to given value.
     * 
     * @param num Numerator.
     * @param den Denominator.
     * @return New probability.
     */
    double set(double num, double den);


    /**
     * Reset probability to 0 for estimation.
     *
     */
    void reset();

    /**
     * Increase probability (for estimation).
     * 
     * @param num Numerator.
     * @param den Denominator.
     */
    void inc(double num, double den);
    
    /**
     * Increase probability (for simple probability couting).
     * 
     * @param num Numerator.
     */
    void inc(double num);    

    /**
     * Update probability from counter.
     */
    void update();


}
