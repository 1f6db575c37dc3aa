package edu.au.hmmlib.solver;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;
import edu.au.hmmlib.list.OSequenceList;
import edu.au.hmmlib.pdistribution.IPDistribution;
import edu.au.hmmlib.pdistribution.PDistInteger;

import junit.framework.TestCase;

/**
 * @see edu.au.hmmlib.solver.S3BaumWelch
 */

public class S3BaumWelchTest extends TestCase {

	/*
	 * TODO A problem with baum-welch estimation seems to be the numeric
	 * precision on the emission-probabilities and it has to be tested on the
	 * moment of having an emission-state without transitions.
	 * 
	 * If the emission distribution turns out to be probabilistic we should also
	 * check if the estimate procedure fails at this point and should remain in
	 * the old estimate instead.
	 */

	/**
	 * Test emission-estimation for the most simple HMM (1 state with a stable 4-elements
	 * emission).
	 */
	public final void testEstimateEmission() {
		// One state with a self-loop of 1.0 fixes the state path, so only the emission counts
		// drive the estimate.
		HMM hmm = new HMM();
		IPDistribution pd;
		State state;

		// Setup initial HMM
		pd = new PDistInteger(1, "0.1 0.2 0.3 0.4");
		// Symbols 1 to 4 get 0.1 to 0.4, which is how the assertions below read them.
		state = hmm.createState("s", pd, 1.0, true);
		hmm.createTransition(state, state, 1.0, true);

		// Ensure HMM is ready for tests
		assertEquals(true, hmm.isProbabilistic(false));

		// Generate sequences from the HMM
		OSequenceList oseqList = new OSequenceList();
		// 3000 symbols keep the sampling noise of each emission frequency well inside the 0.05
		// band the assertions allow.
		oseqList.add(hmm.generate(3000, false));

		// Retrain emission-distribution to estimate the original values.
		hmm.randomize();
		// Randomizing first makes estimation start away from the generating values, so the
		// assertions check what estimate recovers.
		hmm.getSolver3().estimate(oseqList);

		// Test emission (round to compensate deviations because of the random generation)
		pd = state.getPDistObs();
		// Adding 0.05 and truncating after scaling by 10 rounds to the nearest tenth: 0.36 gives
		// 4.1, read as 4, and 0.34 gives 3.9, read as 3.
		assertEquals(1, (int) ((pd.p(new Integer(1)) + 0.05) * 10.0));
		assertEquals(2, (int) ((pd.p(new Integer(2)) + 0.05) * 10.0));
		assertEquals(3, (int) ((pd.p(new Integer(3)) + 0.05) * 10.0));
		assertEquals(4, (int) ((pd.p(new Integer(4)) + 0.05) * 10.0));
	}

	/**
	 * Test transition-estimation for a very simple HMM with two states both of
	 * which have static emissions.
	 */
	public final void testEstimateTransition() {
		HMM hmm = new HMM();
		IPDistribution pd1, pd2;
		State state1, state2;

		// Setup initial HMM
		pd1 = new PDistInteger(1, "1.0", true);
		// S1 only emits symbol 1 and S2 only symbol 2, so the state path can be read off the
		// sequence and only the transitions are unknown.
		pd2 = new PDistInteger(2, "1.0", true);
		state1 = hmm.createState("S1", pd1, 1.0, true);
		state2 = hmm.createState("S2", pd2, 0.0, true);
		// In each test only the parts checked afterwards are created with false or without a flag;
		// here those are the four transitions.
		hmm.createTransition(state1, state1, 0.9, false);
		hmm.createTransition(state1, state2, 0.1, false);
		hmm.createTransition(state2, state2, 0.7, false);
		hmm.createTransition(state2, state1, 0.3, false);

		// Ensure HMM is ready for tests
		assertEquals(true, hmm.isProbabilistic(false));

		// Generate sequences from the HMM
		OSequenceList oseqList = new OSequenceList();
		oseqList.add(hmm.generate(3000, false));

		// Retrain transition-probabilities to estimate the original values.
		hmm.randomize();
		hmm.getSolver3().estimate(oseqList);

		// Test transitions (round to compensate deviations because of the
		// random generation)
		assertEquals(9, (int) ((state1.getOut(0).p() + 0.05) * 10.0));
		assertEquals(1, (int) ((state1.getOut(1).p() + 0.05) * 10.0));
		assertEquals(7, (int) ((state2.getOut(0).p() + 0.05) * 10.0));
		assertEquals(3, (int) ((state2.getOut(1).p() + 0.05) * 10.0));
	}

	/**
	 * Test initial-estimation for a very simple HMM with two probabilistic states.
	 */
	public final void testEstimateInitial() {
		HMM hmm = new HMM();
		IPDistribution pd1, pd2;
		State state1, state2;

		// Setup initial HMM
		pd1 = new PDistInteger(1, "0.9 0.1", true);
		pd2 = new PDistInteger(1, "0.1 0.9", true);
		state1 = hmm.createState("S1", pd1, 0.7, false);
		state2 = hmm.createState("S2", pd2, 0.3, false);
		hmm.createTransition(state1, state1, 0.9, true);
		hmm.createTransition(state1, state2, 0.1, true);
		hmm.createTransition(state2, state2, 0.7, true);
		hmm.createTransition(state2, state1, 0.3, true);

		// Ensure HMM is ready for tests
		assertEquals(true, hmm.isProbabilistic(false));

		// Generate sequences from the HMM
		OSequenceList oseqList = new OSequenceList();
		// Initial probabilities get one sample per sequence start, so many short sequences are
		// used instead of one long one.
		for (int i = 0; i < 1000; i++) {
			oseqList.add(hmm.generate(30, false));
		}

		// Retrain initial probabilities to estimate the original values.
		hmm.randomize();
		hmm.getSolver3().estimate(oseqList);

		// Test initial (round to compensate deviations because of the
		// random generation)
		assertEquals(7, (int) ((state1.p() + 0.05) * 10.0));
		assertEquals(3, (int) ((state2.p() + 0.05) * 10.0));
	}

	/**
	 * Test emission-estimation for a HMM with two states sharing one emission
	 * distribution.
	 */
	public final void testEstimateTiedEmission() {
		HMM hmm = new HMM();
		IPDistribution pd;
		State state1;
		State state2;

		// Setup initial HMM
		pd = new PDistInteger(1, "0.7 0.3", false);
		// Both states hold the same pd object, so estimation must pool both states' counts into
		// it; the assertions read pd directly.
		state1 = hmm.createState("S1", pd, 0.7, true);
		state2 = hmm.createState("S2", pd, 0.3, true);
		hmm.createTransition(state1, state1, 0.9, true);
		hmm.createTransition(state1, state2, 0.1, true);
		hmm.createTransition(state2, state2, 0.7, true);
		hmm.createTransition(state2, state1, 0.3, true);

		// Ensure HMM is ready for tests
		assertEquals(true, hmm.isProbabilistic(false));

		// Generate sequences from the HMM
		OSequenceList oseqList = new OSequenceList();
		oseqList.add(hmm.generate(3000, false));

		// Retrain emission-distribution to estimate the original values.
		hmm.randomize();
		hmm.getSolver3().estimate(oseqList);

		// Test emission (round to compensate deviations because of the random generation)
		assertEquals(7, (int) ((pd.p(new Integer(1)) + 0.05) * 10.0));
		assertEquals(3, (int) ((pd.p(new Integer(2)) + 0.05) * 10.0));
	}

}
