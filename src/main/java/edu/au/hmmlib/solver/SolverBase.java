package edu.au.hmmlib.solver;

import java.util.Iterator;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;

/**
 * Abstract base class for all the solvers defined for this library. It
 * especially ensures, that each solver handles all states of a complete HMM set
 * up.
 */
public abstract class SolverBase implements ISolver {
	// Implementation ---------------------------------------------------

	/**
	 * The HMM that is processed by the solver
	 */
	protected HMM hmm = null;

	/**
	 * Sets up a solver attached to a complete HMM-model and creates
	 * single-solvers for all states of the given HMM.
	 * 
	 * @param hmm
	 *            The HMM where the solver should be attach to.
	 */
	public void setHMM(HMM hmm) {
		// Create single solvers for all states
		this.hmm = hmm;
		// hmm is set before the loop so implementations of addState already see the HMM being
		// attached. Calling setHMM again adds every state once more, which addState must ignore as
		// its contract says.
		for (Iterator iter = hmm.states().iterator(); iter.hasNext();) {
			addState((State) iter.next());
		}
	}

	/**
	 * Attaches an additional (new) state to the solver. If the state is already
	 * assigned to the set (add called more than once) this method has no
	 * effects.
	 * 
	 * @param state
	 *            The states to be processed by the attached solver. (Must be an
	 *            element of the current {@link edu.au.hmmlib.HMM} attached to the
	 *            solver).
	 */
	public abstract void addState(State state);
}
