/*
 * Builds a three-state cyclic model whose emission ranges overlap, then tests S2Viterbi on it. One
 * test checks that every decoded state could have emitted the value seen at that step. The other
 * expects null for sequences the model cannot produce.
 */
package edu.au.hmmlib.solver;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;
import edu.au.hmmlib.osequence.IOSequence;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.pdistribution.IPDistribution;
import edu.au.hmmlib.pdistribution.PDistInteger;

import junit.framework.TestCase;

/**
 * Test of S2Viterbi.
 */
public class S2ViterbiTest extends TestCase {
    /**
     * Hidden markov model.
     */
    protected HMM hmm;

    /**
     * 1st state.
     */
    protected State state1;

    /**
     * 2nd state.
     */
    protected State state2;

    /**
     * 3rd state.
     */
    protected State state3;

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        hmm = new HMM();

        // probability distributions
        IPDistribution pd1 = new PDistInteger(1, "1.0");
        IPDistribution pd2 = new PDistInteger(2, "0.7 0.2 0.1");
        IPDistribution pd3 = new PDistInteger(4, "0.2 0.3 0.1 0.2 0.3");

        // states
        state1 = hmm.createState("1", pd1, 1.0);
        state2 = hmm.createState("2", pd2, 0.0);
        state3 = hmm.createState("3", pd3, 0.0);

        // transitions
        hmm.createTransition(state1, state2, 1.0);
        hmm.createTransition(state2, state2, 0.9);
        hmm.createTransition(state2, state3, 0.1);
        hmm.createTransition(state3, state3, 0.7);
        hmm.createTransition(state3, state1, 0.3);
    }

    /**
     * Test of most probable state path computation using Viterbi Algorithm.
     */
    public final void testStatePath() {
        S2Viterbi solver = new S2Viterbi();
        hmm.setSolver2(solver);
        solver.setHMM(hmm);

        // The sequence comes from the model itself, so the loop below checks only that each
        // decoded state's emission range contains the value at that step.
        OSequence oseq = hmm.generate(1000, false);
        IOSequence path = solver.statePath(oseq);

        for (int i = 0; i < path.length(); i++) {
            int val = ((Integer) oseq.obs(i)).intValue();
            if (path.obs(i) == state1) {
                assertTrue(val == 1);
            } else if (path.obs(i) == state2) {
                assertTrue(val >= 2 && val <= 4);
            } else if (path.obs(i) == state3) {
                assertTrue(val >= 4 && val <= 8);
            }
        }
    }

    /**
     * Test of most probable state path computation for unobservable
     * sequence (objects that contradicts to structure of Hidden Markov Model).
     */
    public final void testStatePathUnobservable() {
        S2Viterbi solver = new S2Viterbi();
        hmm.setSolver2(solver);
        solver.setHMM(hmm);

        // Along existing transitions, states 2 and 3 alone could emit 2, 4, 5, so the emission
        // ranges by themselves do not rule this sequence out, yet null is expected.
        OSequence oseq = new OSequence(3);
        oseq.set(0, new Integer(2));
        oseq.set(1, new Integer(4));
        oseq.set(2, new Integer(5));

        assertEquals(null, solver.statePath(oseq));

        // Nor for the single observation 2.
        oseq = new OSequence(1);
        // With one step, statePath does no backtracking, so the null must come from no state
        // having a delta above -Double.MAX_VALUE at the last step.
        oseq.set(0, new Integer(2));
        assertEquals(null, solver.statePath(oseq));
    }
}
