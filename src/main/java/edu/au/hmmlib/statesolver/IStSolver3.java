package edu.au.hmmlib.statesolver;

import edu.au.hmmlib.osequence.IOSequence;

import java.io.Serializable;

/** 
 * Interface that all implementations of the state-solver 3 must fulfill.
 * 
 * @see edu.au.hmmlib.solver.SolverBase
 */
public interface IStSolver3 extends Serializable {

	/** 
	 * Initialization of internal arrays and constants.
	 * Prepares the solver for running a run.
	 * 
	 * @param oseq The O-Sequence which should be processed by the solver
	 */
	public void init(IOSequence oseq);

	/**
	 * Calculation of current iteration. At this time the recent iteration already executed and the internal
	 * variables are already changed according to the situation for time <code>t-1</code>.
	 * Calculate them for <code>t</code> now.
	 * 
	 * @param oseq The O-Sequence which should be processed by the solver
	 * @param t Index where the HMM should process the sequence
	 */
	public void run(IOSequence oseq, int t);
	
}
