/*
 * Checks the per-state forward solver on a model in which S1 and S2 both lead into S0, using the
 * sequence 1, 2. The expected values read each emission string as the probabilities of symbols 1
 * and 2.
 */
package edu.au.hmmlib.statesolver;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;
import edu.au.hmmlib.Transition;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.pdistribution.PDistInteger;
import edu.au.hmmlib.solver.S1Forward;

import junit.framework.TestCase;

/**
 * @see edu.au.hmmlib.statesolver.StS1Forward
 */
public class StS1ForwardTest extends TestCase {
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
	/** Forward-solver */
	protected StS1Forward solver;
	/** Observation-sequence */
	protected OSequence oseq;

	/* 
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		hmm = new HMM();
		hmm.setSolver1(new S1Forward());
		state = hmm.createState("S0", new PDistInteger(1, "0.5 0.5"), 0.3);
		state1 = hmm.createState("S1", new PDistInteger(1, "0.1 0.9"), 0.2);
		state2 = hmm.createState("S2", new PDistInteger(1, "0.7 0.3"), 0.5);
		trans1 = hmm.createTransition(state1, state, 0.2);
		trans2 = hmm.createTransition(state2, state, 0.8);
		solver = new StS1Forward(state);
		
		oseq = new OSequence(2);
		oseq.set(0,new Integer(1));
		oseq.set(1,new Integer(2));
	}
	
	/** stateSolver1Forward */
	public void testStateSolver1Forward() {
		assertEquals(state, solver.state());
	} 
	
	/** inAlpha */
	public void testInAlpha() {
		new StS1Forward(state1);
		new StS1Forward(state2);
		// Init for alpha only
		((StS1Forward)state1.getStSolver1()).alpha = new double[] { 0.1 };
		((StS1Forward)state2.getStSolver1()).alpha = new double[] { 0.3 };
		// inAlpha reads alpha from the transition's start state, so trans1 gives S1's 0.1 and
		// trans2 gives S2's 0.3.
		assertEquals(new Double(0.1), new Double(solver.inAlpha(trans1, 0)));
		assertEquals(new Double(0.3), new Double(solver.inAlpha(trans2, 0)));
	} 
	
	/** init */
	public void testInit() {
		solver.init(oseq);
		// A length-2 sequence fits the default array of 10, so it is kept; alpha[0] = 0.3 initial
		// * 0.5 emission of symbol 1 = 0.15, and alpha[1] stays 0.
		assertEquals(10, solver.alpha.length );
		assertEquals(0.15, solver.alpha(0), 0.001);
		assertEquals(0.0, solver.alpha(1), 0.001);
	} 

	/** run */
	public void testRun() {
		// Subsolvers
		state1.getStSolver1().init(oseq);
		state2.getStSolver1().init(oseq);

		// The running state solver
		solver.init(oseq);
		// Predecessor alphas at t=0 are 0.2*0.1=0.02 and 0.5*0.7=0.35, so alpha[1] = (0.02*0.2 +
		// 0.35*0.8) * 0.5 = 0.284 * 0.5 = 0.142.
		solver.run(oseq, 1);
		assertEquals(0.142, solver.alpha(1), 0.001);
	} 
	
}
