/*
 * Builds the fair/loaded die model shared by the forward-solver tests and by subclasses through
 * hmm and oseq. The model has a uniform die over 1..6, a loaded die that gives the last face 0.5,
 * two states with mostly self-looping transitions, and the sequence 1, 2, 3, 4, 5. Each test
 * installs an S1Forward and compares its log-likelihood with a fixed value.
 */
package edu.au.hmmlib.solver;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;
import edu.au.hmmlib.list.OSequenceList;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.pdistribution.IPDistribution;
import edu.au.hmmlib.pdistribution.PDistInteger;

import junit.framework.TestCase;

/**
 * Test of S1Forward.
 */
public class S1ForwardTest extends TestCase {

    /**
     * Hidden Markov Model.
     */
    protected HMM hmm;
    /**
     * Observation sequebce.
     */
    protected OSequence oseq;

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        hmm = new HMM();

        // probability distributions
        IPDistribution pdFair = new PDistInteger(1, 6);
        // Six weights for faces 1..6, starting at 1. Only the last face differs from the others.
        IPDistribution pdLoaded = new PDistInteger(1, "0.1 0.1 0.1 0.1 0.1 0.5");

        // states
        State fairState = hmm.createState("F", pdFair, 1.0, true);
        State loadedState = hmm.createState("L", pdLoaded, 0.0, true);

        // transitions
        hmm.createTransition(fairState, fairState, 0.95);
        hmm.createTransition(fairState, loadedState, 0.05);
        hmm.createTransition(loadedState, loadedState, 0.9);
        hmm.createTransition(loadedState, fairState, 0.1);

        // observation sequence
        oseq = new OSequence(5);
        for (int i = 0; i < 5; i++) {
            oseq.set(i, new Integer(i + 1));
        }
    }

    /**
     * Test of probability computation using forward method.
     */
    public final void testLogPAlpha() {
        S1Forward solver = new S1Forward();
        hmm.setSolver1(solver);
        // logP walks hmm.states(), so the model must be set before it is called.
        solver.setHMM(hmm);

        assertEquals(-9.086, solver.logP(oseq), 0.001);
    }

    /**
     * Test of probability computation using forward method.
     */
    public final void testLogPAlpha1() {
        S1Forward solver = new S1Forward();
        hmm.setSolver1(solver);
        solver.setHMM(hmm);

        OSequenceList ol = new OSequenceList();
        for (int i = 0; i < 3; i++) {
            ol.add(oseq);
        }

        // logP over a list sums the per-sequence results, so three copies give about 3 × -9.0863 =
        // -27.2589.
        assertEquals(-27.258899999999997, solver.logP(ol), 0.001);
    }

}
