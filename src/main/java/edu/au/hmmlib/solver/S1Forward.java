package edu.au.hmmlib.solver;

import edu.au.hmmlib.State;
import edu.au.hmmlib.list.IOSequenceList;
import edu.au.hmmlib.osequence.IOSequence;
import edu.au.hmmlib.statesolver.StS1Forward;

/**
 * Forward solver for estimating the likelihood of observation sequence.
 * 
 * p(O) = Sum alpha(i,T)      
 */
public class S1Forward extends SolverBase implements ISolver1 {

    /** Scaling factor for prevention of alpha(i,t) underflow. */
    protected double[] c;

    public S1Forward() {
        // There is initial room for ten time steps; run() enlarges the array when needed.
        c = new double[10];
    }

    public void addState(State s) {
        s.setStSolver1(new StS1Forward(s));
    }

    /**
     * Run solver.
     *       
     * @param oseq Observed sequence.
     */
    public void run(IOSequence oseq) {
        if (c.length < oseq.length()) {
            // Grows to 1.5 times the sequence length, leaving room for somewhat longer sequences;
            // e.g. length 20 gives 30 slots.
            c = new double[3 * oseq.length() / 2];
        }

        for (State s : hmm.states()) {
            s.getStSolver1().init(oseq);
        }    

        // Each time step is scaled before the next one is computed from it.
        scaleAlpha(0);

        for (int t = 1; t < oseq.length(); t++) {
            for (State s : hmm.states()) {
                s.getStSolver1().run(oseq, t);
            }
            scaleAlpha(t);        
        }
    }    

    /**
     * Scale alpha(i,t) in order to prevent underflow.
     *
     * @param t Time.
     */
    protected void scaleAlpha(int t) {
        StS1Forward ss;
        double alphaSum = 0;

        for (State s : hmm.states()) {
            ss = (StS1Forward) s.getStSolver1();
            alphaSum += ss.alpha(t);
        }
        // c[t] keeps the unscaled alpha sum at t, and logP() adds log c[t] over all t. A zero sum
        // gives Math.log(0) = -Infinity.
        c[t] = alphaSum;

        for (State s : hmm.states()) {
            ss = (StS1Forward) s.getStSolver1();
            ss.scaleAlpha(t, alphaSum);
        }
    }

    /**
     * Get c(t) coeficient.
     * 
     * @param t Time.
     * @return coeficient
     */
    public double c(int t) {
        return c[t];
    }

    /**
     * Init c coeficients to 1.
     */
    public void initC() {
        // Every slot is set, including those beyond the length of the last run.
        for (int i = 0; i < c.length; i++) {
            c[i] = 1;
        }
    }

    /**
     * Computes probability of observed sequence.
     * 
     * @param oseq Observed sequence.
     * @return Probability.
     */
    public double logP(IOSequence oseq) {
        // The likelihood is the sum of the log scaling factors, which avoids multiplying many
        // small probabilities together.
        run(oseq);
        double logP = 0.0;
        for (int t = 0; t < oseq.length(); t++) {
            logP += Math.log(c[t]);
        }        
        return logP;
    }  
    
    
    public double logP(IOSequenceList ol) {
        double logP = 0.0;
        // Sequences are treated as independent, so their log-likelihoods add; an empty list gives
        // 0.
        for (int i = 0; i < ol.size(); i++) {
            logP += logP(ol.osequence(i));
        }
        return logP;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("c=");
        // Prints the whole array, including slots past the last sequence length.
        for (int i = 0; i < c.length; i++) {
            buf.append(" " + c[i]);
        }
        return buf.toString();
    }
}
