package edu.au.hmmlib.solver;

import edu.au.hmmlib.State;
import edu.au.hmmlib.osequence.IOSequence;
import edu.au.hmmlib.statesolver.StS1ForBack;

/**
 * Forward-backward solver for estimating the likelihood of observation sequence.
 * 
 * p(Ot) = Sum_i alpha(i,t)*beta(i,t)     //for any t=1..T
 * 
 * p(Si, t|O) = alpha(i,t)*beta(i,t) / p(Ot) 
 */
public class S1ForBack extends S1Forward {

    /**
     * The casts to StS1ForBack throughout this class rely on every state's first solver being
     * created here.
     */
    public void addState(State s) {
        s.setStSolver1(new StS1ForBack(s, this));
    }

    /**
     * alpha(i,t)*beta(i,t)
     * 
     * @param s State.
     * @param t Time.
     * @return alpha(i,t)*beta(i,t)
     */
    public double alphaBeta(State s, int t) {
        return ((StS1ForBack) s.getStSolver1()).alphaBeta(t);
    }

    /**
     * alpha(i,t)
     * 
     * @param s State.
     * @param t Time.
     * @return alpha(i,t)
     */
    public double alpha(State s, int t) {
        return ((StS1ForBack) s.getStSolver1()).alpha(t);
    }

    /**
     * beta(i,t)
     * 
     * @param s State.
     * @param t Time.
     * @return beta(i,t)
     */
    public double beta(State s, int t) {
        return ((StS1ForBack) s.getStSolver1()).beta(t);
    }

    /**
     * Sum_i alpha(i,t)*beta(i,t)
     * 
     * @param oseq Observed sequence.
     * @param t Time.
     * @return Sum_i alpha(i,t)*beta(i,t)
     */
    protected double alphaBetaSum(IOSequence oseq, int t) {
        // Every call performs a full forward and backward run, so each requested t costs one
        // complete pass.
        double ab = 0;
        run(oseq);
        for (State s : hmm.states()) {
            ab += alphaBeta(s, t);
        }
        return ab;
    }

    /**
     * p(Si, t|O) = alpha(i,t)*beta(i,t) / p(Ot) 
     * 
     * @param oseq Observed sequence.
     * @param s State.
     * @param t Time.
     * @return Probability of state emmiting given value at time t.
     */
    public double p(IOSequence oseq, State s, int t) {
        double ab = alphaBetaSum(oseq, t);
        // A non-positive sum yields 0 instead of a division.
        return (ab > 0) ? ((StS1ForBack) s.getStSolver1()).alphaBeta(t) / ab : 0.0;
    }

    public void run(IOSequence oseq) {
        // Beta is initialised for the sequence and then filled from the last index down to 1. All
        // states finish time t before any state moves to t - 1.
        super.run(oseq);
        for (State s : hmm.states()) {
            ((StS1ForBack) s.getStSolver1()).initBeta(oseq);
        }
        for (int t = oseq.length() - 1; t > 0; t--) {
            for (State s : hmm.states()) {
                ((StS1ForBack) s.getStSolver1()).runBeta(oseq, t);
            }
        }
    }
}
