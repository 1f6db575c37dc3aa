/*
 * Checks the per-state Viterbi solver on a model in which S1 and S2 lead into S0, using the
 * sequence 1, 2. Delta values are natural logarithms, so the expectations are built with Math.log.
 */
package edu.au.hmmlib.statesolver;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;
import edu.au.hmmlib.Transition;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.pdistribution.PDistInteger;

import junit.framework.TestCase;

/**
 * @see edu.au.hmmlib.statesolver.StS2Viterbi
 */
public class StS2ViterbiTest extends TestCase {
	/** HMM for the tests */
	protected HMM hmm;
	/** Initial state */
	protected State state;
	/** State 1 */
	protected State state1;
	/** State 2 */
	protected State state2;
	/** Transition 1 */
	protected Transition trans1;
	/** Transition 2 */
	protected Transition trans2;
	/** Viterbi-solver */
	protected StS2Viterbi solver;
	/** Observation-sequence */
	protected OSequence oseq;

	/* 
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		hmm = new HMM();
		state = hmm.createState("S0", new PDistInteger(1, "0.5 0.5"), 0.3);
		state1 = hmm.createState("S1", new PDistInteger(1, "0.1 0.9"), 0.2);
		state2 = hmm.createState("S2", new PDistInteger(1, "0.7 0.3"), 0.5);
		trans1 = hmm.createTransition(state1, state, 0.2);
		trans2 = hmm.createTransition(state2, state, 0.8);
		solver = new StS2Viterbi(state);
		
		oseq = new OSequence(2);
		oseq.set(0,new Integer(1));
		oseq.set(1,new Integer(2));
	}
	
	/** stateSolver2Viterbi */
	public void testStateSolver2Viterbi() {
		assertEquals(state, solver.state());
	} 
	
	/** inDelta */
	public void testInAlpha() {
		new StS2Viterbi(state1);
		new StS2Viterbi(state2);
		// Init for delta only
		((StS2Viterbi)state1.getStSolver2()).delta = new double[] { 0.1 };
		((StS2Viterbi)state2.getStSolver2()).delta = new double[] { 0.3 };
		// inDelta reads delta from the transition's start state: trans1 gives S1's 0.1 and trans2
		// gives S2's 0.3.
		assertEquals(new Double(0.1), new Double(solver.inDelta(trans1, 0)));
		assertEquals(new Double(0.3), new Double(solver.inDelta(trans2, 0)));
	} 
	
	/** init */
	public void testInit() {
		solver.init(oseq);
		assertEquals(10, solver.delta.length );
		// delta[0] = log(0.3 initial) + log(0.5 emission of symbol 1); the default array of 10 is
		// kept and delta[1] stays 0.
		assertEquals( Math.log(0.3) + Math.log(0.5), solver.delta(0), 0.001);
		assertEquals(0.0, solver.delta(1), 0.001);
	} 

	/** run */
	public void testRun() {
		// Subsolvers
		state1.getStSolver2().init(oseq);
		state2.getStSolver2().init(oseq);

		// The running state solver
		solver.init(oseq);
		solver.run(oseq, 1);
		// Predecessor deltas are log 0.02 and log 0.35; adding log 0.2 and log 0.8 gives log 0.004
		// against log 0.28, so S2 wins, and delta[1] = log 0.28 + log 0.5 = log 0.14 with psy(1) =
		// S2.
		assertEquals( Math.log(0.14), solver.delta(1), 0.001);
		assertEquals( state2, solver.psy(1));
	} 
	
}
