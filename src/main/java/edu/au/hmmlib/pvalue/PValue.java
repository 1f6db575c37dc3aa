package edu.au.hmmlib.pvalue;

/**
 * Probabilistic value clamped from some probability distribution.
 */
public class PValue implements IPValue {

    /** Probability value. */
    protected double p;
    /** Help counter of numerator for probability estimation. */
    protected double num;
    /** Help counter of denomminator for probability estimation. */
    protected double den;

    /** Pointer to object (e.g. state, observation, transition). */
    protected Object obj;

    /** True for clamped values. */
    protected boolean isClamped;

    /**
     * Constructor.
     * 
     * @param obj Pointer to some object (e.g. state, observation, transition).
     * @param p Probability value.
     */
    public PValue(Object obj, double p) {
        // Delegates with isClamped false, so the value can later be re-estimated.
        this(obj, p, false);
    }

    /**
     * Constructor.
     * 
     * @param obj Pointer to some object (e.g. state, observation, transition).
     * @param p Probability value.
     * @param isClamped True if the value is clamped (unmodifiable).
     */
    public PValue(Object obj, double p, boolean isClamped) {
        // Only this constructor checks the range. The counters start at zero, so update() called
        // without any inc() sets p to 0.
        if (p < 0 || p > 1) {
            throw new IllegalArgumentException("Probability must be in interval [0..1]");
        }
        this.p = p;
        this.num = 0;
        this.den = 0;
        this.obj = obj;
        this.isClamped = isClamped;
    }

    /**
     * Constructor.
     * 
     * @param obj Pointer to some object (e.g. state, observation, transition).
     * @param num Numerator of the probability (e.g. errors).
     * @param den Denominator of the probability (e.g. states).
     */
    public PValue(Object obj, double num, double den) {
        // A zero denominator or a numerator above it is rejected, so for a positive den p =
        // num/den never exceeds 1; e.g. 1 and 10 give 0.1.
        if (den == 0 || num > den) {
            throw new IllegalArgumentException("Invalid numerator or denominator!");
        }
        this.p = num / den;
        this.num = num;
        this.den = den;
        this.obj = obj;
        // A value built from counts always starts unclamped.
        this.isClamped = false;
    }

    /**
     * Value is clamped, cannot be changed.
     * 
     * @return True if the probability is clamped.
     */
    public boolean isClamped() {
        return isClamped;
    }

    /**
     * Set clamped state.
     * 
     * @param clamped True if the value should be clamped - unmodifiable.
     */
    public void setClamped(boolean clamped) {
        isClamped = clamped;
    }

    /**
     * Set pointer to object.
     * 
     * @param obj Object (e.g. observation, state, transition).
     */
    public void setObj(Object obj) {
        this.obj = obj;
    }

    /**
     * Probability.
     * 
     * @return Probability.
     */
    public double p() {
        return p;
    }

    /**
     * Pointer to the object connected with the probability.
     * 
     * @return Object.
     */
    public Object obj() {
        return obj;
    }

    /**
     * Set probability to given value.
     * 
     * @param num Numerator.
     * @param den Denominator.
     * @return New probability.
     */
    public double set(double num, double den) {
        // A clamped value ignores the new counts and keeps both p and its counters.
        if (!isClamped) {
            this.num = num;
            this.den = den;
            // A non-positive denominator yields 0 instead of a division; e.g. set(1, 10) gives
            // 0.1.
            this.p = den > 0 ? num / den : 0;
            return this.p;
        } else {
            return p();
        }
    }

    /**
     * Reset probability to 0 for estimation.
     * 
     */
    public void reset() {
        // Clears only the counters. p keeps its value until update(), so it stays readable while
        // an estimation pass is running.
        if (!isClamped) {
            den = num = 0;
        }
    }


    /**
     * Increase probability (for estimation).
     * 
     * @param num Numerator.
     * @param den Denominator.
     */
    public void inc(double num, double den) {
        // Counts accumulate across calls until reset(); p itself is not changed here.
        if (!isClamped) {
            this.num += num;
            this.den += den;
        }
    }

    /**
     * Increase probability (for simple probability couting).
     * 
     * @param num Numerator.
     */
    public void inc(double num) {
        // Only the numerator grows; the denominator has to come from inc(num, den) or set().
        if (!isClamped) {
            this.num += num;
        }
    }

    /**
     * Update probability from counter.
     */
    public void update() {
        if (!isClamped) {
            // Uses the same zero-denominator rule as set(). For example, counters 3 and 5 give
            // 0.6.
            p = den > 0 ? num / den : 0;
        }
    }

    /**
     * Help counter of numerator for probability estimation.
     * 
     * @return Numerator.
     */
    public double numerator() {
        return num;
    }

    /**
     * Help counter of denominator for probability estimation.
     * 
     * @return Denominator.
     */
    public double denominator() {
        return den;
    }

    /**
     * String representation of probabilistic value.
     * 
     * @return String representation of probabilistic value.
     */
    public String toString() {
        return String.valueOf(p);
    }

}
