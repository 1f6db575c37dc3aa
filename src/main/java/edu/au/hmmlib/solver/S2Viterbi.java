package edu.au.hmmlib.solver;

import edu.au.hmmlib.State;
import edu.au.hmmlib.osequence.IOSequence;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.statesolver.StS2Viterbi;

/**
 * Viterbi solver for estimating most probable state path.
 * 
 * p(q*) = Max delta(i,T)      
 * q*t = psi(q*t+1, t+1)  //for t=T-1, T-2, ... , 1
 */
public class S2Viterbi extends SolverBase implements ISolver2 {

    public void addState(State s) {
        s.setStSolver2(new StS2Viterbi(s));
    }

    /**
     * Run solver.
     * 
     * @param oseq Observed sequence.
     */
    public void run(IOSequence oseq) {
        for (State s : hmm.states()) {
            s.getStSolver2().init(oseq);
        }    

        // Time 0 comes from init, and each later step runs over all states before advancing.
        for (int t = 1; t < oseq.length(); t++) {
            for (State s : hmm.states()) {
                s.getStSolver2().run(oseq, t);
            }
        }
    }

    /**
     * Get delta(i,t) = Max_i alpha(i,t) * a(i,j) * b(j)(Ot)
     * 
     * @param s Sate.
     * @param t Time.
     * @return delta(i,t)
     */
    public double delta(State s, int t) {
        return ((StS2Viterbi) s.getStSolver2()).delta(t);
    }

    /**
     * Compute of most probable state path.
     * 
     * @param oseq Observed sequence. 
     * @return Most probable state path.
     */
    public OSequence statePath(IOSequence oseq) {
        run(oseq);

        StS2Viterbi ss;

        // select state for the last time with maximal delta value 
        State state = null;
        int nT = oseq.length() - 1;
        {
            // Starting at -Double.MAX_VALUE lets any finite delta, including 0, replace it. On
            // equal deltas, the first state in hmm.states() order is kept.
            double deltaMax = -Double.MAX_VALUE;
            for (State s : hmm.states()) {
                double d = delta(s, nT);
                if (d > deltaMax) {
                    deltaMax = d;
                    state = s;
                }
            }
        }

        // If no state was chosen, no state can end the sequence, and there is no path.
        if (state == null) {
            return null;
        }

        // alloc & init output sequence of states
        OSequence seq = new OSequence(oseq.length());
        seq.set(nT, state);

        // construct the most Probable state path from time=T to t=1 from psi(t) vector
        for (int t = nT; t > 0; t--) {
            // A null back-pointer ends the trace. The method returns null rather than a partial
            // path, as the unobservable-sequence test expects.
            if (state == null) {
                return null;
            }

            ss = (StS2Viterbi) state.getStSolver2();
            // psy(t) gives the predecessor, at t - 1, of the state chosen at t.
            state = ss.psy(t);
            seq.set(t - 1, state);
        }
        return seq;
    }
}
