package edu.au.hmmlib.statesolver;

import java.util.Iterator;

import edu.au.hmmlib.State;
import edu.au.hmmlib.Transition;
import edu.au.hmmlib.osequence.IOSequence;

/** 
 * Single solver 2 of Viterbi algorithm 
 * 
 * @see edu.au.hmmlib.solver.S2Viterbi
 */
public class StS2Viterbi extends StateSolverBase implements IStSolver2 {
	
	//{{{ Class documentation 

	/** 
	 * This calculates for a state <b>i</b> of a HMM and a given Sequence the <i>Viterbi Variable</i>. It's important that each run() has to be preceded by an init().<br>
	 *  
	 * Here we have O(Time) arrays for storing the straight-information from the solver. Attention: <b>delta[]</b> is
	 * the actual logarithmic value in fact!
	 */
	//}}}
	
	//{{{ Implementation	
	
	/** array for actual delta-values; O(time) */
	protected double delta[] = new double[10];
	
	/** array for states with maximium probabilities; O(time) */
	protected State psy[] = new State[10];
	
	//}}}

	//{{{ Constructor
	
	/** Creates a viterbi-single solver for the state <code>state</code>
	 */
	public StS2Viterbi( State state ) {
		super(state);
	}
	
	//}}}

	//{{{ delta
	
	/** Returns the <code>delta[t]</code> value for the State.
	 * 
	 * @param t The time <code>(t =&gt; 0 ... N-1)</code>
	 * @return The actual logarithmic result <i>delta</i>
	 */		
	public double delta(int t) {
		return (delta[t]);
	}	
	
	//}}}
	
	//{{{ psi
	
	/** Returns state that has caused the actual result for delta and probability.
	 * 
	 * @param t The time <code>(t =&gt; 0 ... N-1)</code>
	 * @return State which maximizes <i>delta</i>
	 */
	public State psy(int t) {
		return (psy[t]);
	}	
	
	//}}}
	
	//{{{ inDelta
	
	/** 
	 * Returns the delta result of another state for a given transition. Attention: The transition must really end 
	 * up to this state the method is called for.
	 * 
	 * @param trans Transition starting to any state running to this one
	 */	
	protected double inDelta(Transition trans, int t) {
		State startState = trans.start();
		// The start state's solver 2 must be an StS2Viterbi, otherwise the cast throws
		// ClassCastException.
		StS2Viterbi solver = (StS2Viterbi)startState.getStSolver2();
		return solver.delta(t);
	}
	
	//}}}
	
	//{{{ init
	
	/** Init-phase of the algorithm. This methods allocates all
	 * the necessary arrays and sets the first delta and psy values.
	 * @param oseq Observation-Sequence
	 */
	public void init(IOSequence oseq) {
		
		// extend arrays for delta values, if the have been allocated for shorter sequences
		// TODO remove this when sequences are watchable
		if (delta.length < oseq.length()) {
			// delta and psy grow independently, each to one and a half times the length, and never
			// shrink.
			delta = new double[3 * oseq.length() / 2];
		}
		// extend arrays for psi values, if the have been allocated for shorter sequences
		// TODO remove this when sequences are watchable
		if (psy.length < oseq.length()) {
			psy = new State[3 * oseq.length() / 2];
		}
		
		// Calculate the first set of delta-values for the second-phase of
		// the algorithm.
		delta[0] = log(state.p()) + log(state.p( oseq.obs(0) ));
		// No predecessor exists at t = 0, so a backtrack through psy ends here.
		psy[0] = null; 
		
	}		
	
	//}}}
	
	//{{{ run
	
	/**
	 * Execution of one step in the Viterbi algorithm. After execution the method {@link #delta(int)} delivers
	 * that value for step <code>t</code>, which is calculated with the algorithm-methods for viterbi algorithm.
	 *
	 * @param oseq Appropriate O-Sequence that should be processed
	 * @param t Index, the viterbi-solver should set up 
	 */
	public void run(IOSequence oseq, int t) {

		// Scan all in-running transitions, calculate the maximum delta value
		// and update the referenced state
		double deltaMax = -Double.MAX_VALUE;
		// Starting at -Double.MAX_VALUE lets the first finite logP win; without in-transitions
		// psy[t] stays null. Ties keep the earlier transition because the comparison is strict.
		State psyMax = null;
		double logP;
		for (Iterator iter = state.inTransitions().iterator(); iter.hasNext(); ) {
			Transition trans = (Transition)iter.next(); 
			// Example from the tests: log 0.02 + log 0.2 = log 0.004 against log 0.35 + log 0.8 =
			// log 0.28, so S2 wins and delta becomes log(0.28 * 0.5) = log 0.14.
			logP = inDelta(trans, t-1) + log(trans.p()); 
			if (logP > deltaMax) 
			{
				deltaMax = logP;
				psyMax = trans.start();
			}
		}
		// finally update the arrays with the calculated values.
		delta[t] = deltaMax + log(state.p( oseq.obs(t) ));
		psy[t] = psyMax;
	}	
	
	//}}}
	
}
