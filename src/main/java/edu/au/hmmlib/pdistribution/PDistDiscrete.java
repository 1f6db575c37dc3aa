/*
 * Maps observations to PValue objects in insertion order, with probabilities set directly,
 * randomized, or learned by counting. Counting runs setUpdated(false) to clear the counters, inc
 * for each observation, then update, which turns counts into probabilities once; the isUpdated
 * flag blocks further updates until the counters are cleared again.
 */
package edu.au.hmmlib.pdistribution;

import edu.au.hmmlib.pvalue.PValue;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Discrete probability distribution: a finite map from observations to
 * probabilistic values, in the order the observations were added.
 */
@SuppressWarnings("serial")
public class PDistDiscrete implements IPDistribution {

    /** Observation to probabilistic value. */
    private LinkedHashMap<Object, PValue> map = new LinkedHashMap<Object, PValue>();

    /** True once the probabilities were updated from the counters. */
    private boolean isUpdated = false;

    public PDistDiscrete() {
    }

    /**
     * Constructor.
     * 
     * @param initialObservations Observations to register, may be null.
     * @param isUniform True if the registered observations start with equal
     *            probabilities, false if they start with 0. The counters
     *            start at 0 either way.
     */
    public PDistDiscrete(Iterable initialObservations, boolean isUniform) {
        if (initialObservations == null)
            return;
        // A repeated observation replaces its earlier entry, so size() counts distinct
        // observations.
        for (Object obs : initialObservations)
            add(obs, 0.0, false);
        // Runs after all adds because the share depends on the final size, e.g. 1/4 each for four
        // observations when uniform.
        for (PValue pv : pvalues())
            pv.set(isUniform ? 1 : 0, size());
        setUpdated(false);
    }

    /**
     * Adds a probabilistic value under its object.
     * 
     * @param pv Probabilistic value.
     * @return The value.
     */
    public PValue add(PValue pv) {
        // A value for an existing observation replaces the old one but keeps its place in the
        // order, as LinkedHashMap does.
        map.put(pv.obj(), pv);
        return pv;
    }

    public PValue add(Object obs, double p, boolean isClamped) {
        return add(new PValue(obs, p, isClamped));
    }

    public int size() {
        return map.size();
    }

    public double p(Object obs) {
        PValue pv = pvalue(obs);
        return pv == null ? 0 : pv.p();
    }

    public PValue pvalue(Object obs) {
        return map.get(obs);
    }

    public Iterable<PValue> pvalues() {
        return map.values();
    }

    public Object generate() {
        // Samples by running sum: with 0.2, 0.5, 0.3 and u = 0.6 the sums are 0.2 then 0.7, so the
        // second observation is drawn. If the probabilities sum to u or less, as with an empty
        // map, null is returned.
        double u = Math.random();
        double sum = 0;
        for (PValue pv : pvalues()) {
            sum += pv.p();
            if (sum > u)
                return pv.obj();
        }
        return null;
    }

    public void randomize() {
        double rest = 1.0, sum = 0;
        LinkedHashMap<PValue, Double> shares = new LinkedHashMap<PValue, Double>();
        // Clamped probabilities are kept and taken out of the mass to share; the others first get
        // random weights, since their sum is needed before scaling.
        for (PValue pv : pvalues()) {
            if (pv.isClamped()) {
                rest -= pv.p();
            } else {
                // in (0,1], so every share is positive
                double share = 1.0 - Math.random();
                shares.put(pv, share);
                sum += share;
            }
        }
        // Each unclamped value becomes share * rest / sum: clamped 0.4 with shares 0.2 and 0.6
        // gives rest 0.6 and sum 0.8, so 0.15 and 0.45. With every value clamped, nothing changes.
        for (PValue pv : shares.keySet())
            pv.set(shares.get(pv) * rest, sum);
    }

    public boolean isProbabilistic(boolean throwEx) {
        double sum = 0;
        for (PValue pv : pvalues())
            sum += pv.p();
        // An empty distribution is never probabilistic; otherwise the sum may differ from 1 by up
        // to 1e-6 for rounding.
        boolean ret = size() > 0 && Math.abs(sum - 1.0) <= 1e-6;
        if (!ret && throwEx)
            throw new RuntimeException("Probabilities sum up to " + sum + " instead of 1.");
        return ret;
    }

    /**
     * Counts an observation once. An unknown observation is added first.
     * 
     * @param obs Observation.
     */
    public void inc(Object obs) {
        PValue pv = pvalue(obs);
        // An unseen observation enters unclamped with probability 0, so it gains weight only
        // through update.
        if (pv == null)
            pv = add(obs, 0.0, false);
        pv.inc(1.0);
    }

    /**
     * Set the updated state. False resets the counters for a new counting.
     * 
     * @param isUpdated True if the probabilities are up to date.
     */
    public void setUpdated(boolean isUpdated) {
        this.isUpdated = isUpdated;
        if (!isUpdated) {
            for (PValue pv : pvalues())
                pv.reset();
        }
    }

    /**
     * Sets each probability to its count relative to all counts, once until
     * setUpdated(false).
     */
    public void update() {
        // A second call does nothing until setUpdated(false), even if inc was called since.
        if (isUpdated)
            return;
        double sum = 0;
        for (PValue pv : pvalues())
            sum += pv.numerator();
        // Counts 3 and 1 give 0.75 and 0.25.
        for (PValue pv : pvalues())
            pv.set(pv.numerator(), sum);
        isUpdated = true;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        for (PValue pv : pvalues()) {
            // The English locale keeps the decimal point a dot, e.g. "  2 : 0.250".
            buf.append(String.format(Locale.ENGLISH, "  %s : %4.3f\n", pv.obj(), pv.p()));
        }
        return buf.toString();
    }
}
