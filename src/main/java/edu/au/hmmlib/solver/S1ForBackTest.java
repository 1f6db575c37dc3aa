/*
 * Extends the forward test, so it reuses that class's fair/loaded die model and its observation
 * sequence 1..5 from setUp, and it reruns the inherited forward tests too. One test checks that
 * two totals, one from the backward values and one from the forward values, match and are
 * positive. The other checks the fair state's posterior probability at each of the five steps.
 */
package edu.au.hmmlib.solver;

import edu.au.hmmlib.State;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.statesolver.StS1ForBack;

/**
 * Test for S1ForBack.
 */
public class S1ForBackTest extends S1ForwardTest {

    /**
     * Test of computation probability from beta(t).
     */
    public final void testProbabilityBack() {
        double sum, sumA;
        StS1ForBack ss;

        S1ForBack solver = new S1ForBack();
        hmm.setSolver1(solver);
        solver.setHMM(hmm);
        solver.run(oseq);

        // compute probability in standard forward way
        sum = 0;
        for (State st : hmm.states()) {
            ss = (StS1ForBack) st.getStSolver1();
            // Backward-side total: beta at step 0, weighted by the state's probability and by its
            // emission probability for the first observation.
            sum += ss.beta(0) * st.p() * st.p(oseq.obs(0));
        }

        // compute probability in forward-back way
        sumA = 0;
        for (State st : hmm.states()) {
            ss = (StS1ForBack) st.getStSolver1();
            // Forward-side total: alpha at the last step, summed over all states.
            sumA += ss.alpha(oseq.length() - 1);
        }

        // both probability values should be the same, and not 0
        assertEquals(sum, sumA, 0.0000001);
        assertTrue(sum > 0);
    }

    public final void testPStateT() {
        S1ForBack solver = new S1ForBack();
        hmm.setSolver1(solver);
        solver.setHMM(hmm);

        oseq = new OSequence(5);
        for (int i = 0; i < 5; i++) {
            oseq.set(i, new Integer(i + 1));
        }
        // Each call to p reruns the full forward-backward pass before dividing one state's
        // alpha·beta by the sum over all states.
        assertEquals(1.0, solver.p(oseq, hmm.state("F"), 0), 0.001);
        assertEquals(0.988, solver.p(oseq, hmm.state("F"), 1), 0.001);
        assertEquals(0.977, solver.p(oseq, hmm.state("F"), 2), 0.001);
        assertEquals(0.962, solver.p(oseq, hmm.state("F"), 3), 0.001);
        assertEquals(0.939, solver.p(oseq, hmm.state("F"), 4), 0.001);
    }

}
