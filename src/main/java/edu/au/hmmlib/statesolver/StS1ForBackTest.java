/*
 * Checks the per-state backward solver on a three-state model in which S0 leads to S1 and S2,
 * using the two-symbol sequence 1, 2. Each backward test first calls initC on the shared forward
 * solver, because initBeta and runBeta divide by its scaling factors c(t).
 */
package edu.au.hmmlib.statesolver;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;
import edu.au.hmmlib.Transition;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.pdistribution.PDistInteger;
import edu.au.hmmlib.solver.S1ForBack;
import edu.au.hmmlib.solver.S1Forward;

import junit.framework.TestCase;

/**
 * @see edu.au.hmmlib.statesolver.StS1ForBack
 */
public class StS1ForBackTest extends TestCase {

	/** HMM for the tests */
	private HMM hmm;

	/** Initial state */
	private State state;

	/** State 1 */
	private State state1;

	/** State 2 */
	private State state2;

	/** Transition 1 */
	private Transition trans1;

	/** Transition 2 */
	private Transition trans2;

	/** Forward-backward solver */
	private StS1ForBack solver;

	/** Observation-sequence */
	private OSequence oseq;

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		hmm = new HMM();
		hmm.setSolver1(new S1ForBack());
		state = hmm.createState("S0", new PDistInteger(1, "0.5 0.5"), 0.3);
		state1 = hmm.createState("S1", new PDistInteger(1, "0.1 0.9"), 0.2);
		state2 = hmm.createState("S2", new PDistInteger(1, "0.7 0.3"), 0.5);
		trans1 = hmm.createTransition(state, state1, 0.2);
		trans2 = hmm.createTransition(state, state2, 0.8);
		solver = new StS1ForBack(state, (S1Forward)hmm.getSolver1());

		oseq = new OSequence(2);
		oseq.set(0,new Integer(1));
		oseq.set(1,new Integer(2));
	}

	/** stateSolver1Forward */
	public void testStateSolver1Forward() {
		assertEquals(state, solver.state());
	}

	/** outBeta */
	public void testOutBeta() {
		new StS1ForBack(state1, (S1Forward)hmm.getSolver1());
		new StS1ForBack(state2, (S1Forward)hmm.getSolver1());
		// Init for beta only
		((StS1ForBack)state1.getStSolver1()).beta = new double[] { 0.1 };
		((StS1ForBack)state2.getStSolver1()).beta = new double[] { 0.3 };
		// outBeta reads beta from the transition's end state, so trans1 (S0 to S1) yields S1's 0.1
		// and trans2 (S0 to S2) yields S2's 0.3.
		assertEquals(new Double(0.1), new Double(solver.outBeta(trans1, 0)));
		assertEquals(new Double(0.3), new Double(solver.outBeta(trans2, 0)));
	}

	/** init */
	public void testInit() {
		// Init has to be executed on c-values first
		((S1Forward)hmm.getSolver1()).initC();
		solver.initBeta(oseq);
		// The sequence's last index is 1, below the default capacity of 10, so initBeta keeps the
		// array; only beta[1] is set, to 1/c(1), leaving beta[0] at 0.
		assertEquals(10, solver.beta.length);
		assertEquals(0.0, solver.beta(0), 0.001);
		assertEquals(1.0, solver.beta(1), 0.001);
	}

	/** run */
	public void testRun() {
		// Init has to be executed on c-values first
		((S1Forward)hmm.getSolver1()).initC();

		// Subsolvers
		((StS1ForBack)state1.getStSolver1()).initBeta(oseq);
		((StS1ForBack)state2.getStSolver1()).initBeta(oseq);

		// The running state solver
		solver.initBeta(oseq);
		// Both successors hold beta(1)=1.0, as testInit shows for the shared c(1), and t=1
		// observes symbol 2: 0.2*0.9 + 0.8*0.3 = 0.18 + 0.24 = 0.42, then divided by c(0).
		solver.runBeta(oseq, 1);
		assertEquals(0.42, solver.beta(0), 0.001);
	}

}
