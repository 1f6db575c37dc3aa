package edu.au.hmmlib.statesolver;

import java.util.Iterator;

import edu.au.hmmlib.State;
import edu.au.hmmlib.Transition;
import edu.au.hmmlib.osequence.IOSequence;

/** 
 * Single solver 1 of Forward Algorithm 
 * 
 * @see edu.au.hmmlib.solver.S1Forward
 */
public class StS1Forward extends StateSolverBase implements IStSolver1 {

	//{{{ Class documentation 

	/** 
	 * This calculates for a state <b>i</b> of a HMM and a given Sequence the <i>Forward Variable</i>. It's important that each run() has to be preceded by an init().
	 */
	//}}}
	
	//{{{ Implementation	
	
	/** array for actual forward-values; O(time) */
	protected double alpha[] = new double[10];
	
	//}}} 
	
	//{{{ Constructors
	
	/** Constructor
	 */	
	protected StS1Forward() { }
	
	/** Creates a forward-single solver for the state <code>state</code>
	 * 
	 * @param state High level state
	 */
	public StS1Forward( State state ) {
		super(state);
	}
	
	//}}}
	
	//{{{ alpha
	
	/** Returns the <code>alpha[t]</code> value for the State.
	 * 
	 * @param t The time <code>(t =&gt; 0 ... N-1)</code>
	 * @return The forward result <i>alpha</i>
	 */		
	public double alpha(int t) {
		return (alpha[t]);
	}	
	
	//}}}
	
	//{{{ scaleAlpha
		
	/** Scales the alpha-value at a given position <code>t</code> with a current
	 * scaling factor.
	 *
	 * @param t Index in the vector
	 * @param c Current scaling factor for the sequence
	 */
	public void scaleAlpha(int t, double c) {
		// Every state at time t must be divided by the same c, so alpha values stay in proportion
		// across states.
		alpha[t] /= c;
	}	
	
	//}}}
	
	//{{{ inAlpha
	
	/** 
	 * Returns the alpha result of another state for a given transition. Attention: The transition must really end 
	 * up to this state the method is called for.
	 * 
	 * @param trans Transition starting to any state running to this one
	 */	
	protected double inAlpha(Transition trans, int t) {
		// The start state's solver 1 must be an StS1Forward, otherwise the cast throws
		// ClassCastException.
		State startState = trans.start();
		StS1Forward solver = (StS1Forward)startState.getStSolver1();
		return solver.alpha(t);
	}
	
	//}}}
	
	//{{{ init
	
	/** Init-phase of the algorithm. This methods allocates
	 * the necessary arrays and sets the first alpha value.
	 * @param oseq Observation-Sequence
	 */
	public void init(IOSequence oseq) {
		
		// extend arrays for alpha values, if the have been allocated for shorter sequences
		// TODO remove this when sequences are watchable
		if (alpha.length < oseq.length()) {
			// The array only grows, to one and a half times the length: 11 symbols give 16
			// entries. Old values are dropped, as init and run rewrite them from index 0.
			alpha = new double[3 * oseq.length() / 2];
		}
		
		// Calculate the first set of alpha-values for the second-phase of
		// the algorithm. We don't have a transition-matrix at this first
		// place, we can simply omit it.
		alpha[0] = state.p() * state.p( oseq.obs(0) );
	}		
	
	//}}}
	
	//{{{ run
	
	/**
	 * Execution of one step in the forward algorithm. After execution the method {@link #alpha(int)} delivers
	 * that value for step <code>t</code>, which is calculated with the algorithm-methods for forward algorithm.
	 * If necessary the alpha-variable is scaled afterwards by {@link edu.au.hmmlib.solver.S1Forward}.
	 *  
	 * @param oseq Appropriate O-Sequence that should be processed
	 * @param t Index, the forward-solver should set up 
	 */
	public void run(IOSequence oseq, int t) {

		// All states must finish step t-1, including any scaling, before any state runs step t,
		// because predecessors' alpha[t-1] is read here. A state without in-transitions gets 0.
		double sum = 0.0;
		
		// Scan all in-running transitions and calculate the alpha value
		for (Iterator iter = state.inTransitions().iterator(); iter.hasNext(); ) {
			Transition trans = (Transition)iter.next(); 
			// Example from the tests: predecessors 0.02 and 0.35 over 0.2 and 0.8 sum to 0.284;
			// times emission 0.5 gives 0.142.
			sum += inAlpha(trans, t-1) * trans.p();
		}
		// Multiply with the emission probability of the current observation
		alpha[t] = sum * state.p( oseq.obs(t) );
	}
	
	//}}}
	
	//{{{ toString
	
	/** Shows the content of the state-related alpha values of the model
	 * for each state.
	 * 
	 * @return Human-readable result of the alpha-Variable for this state. 
	 */		
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("alpha=");
		// Prints the whole array, including entries past the current sequence.
		for (int i=0; i<alpha.length; i++) buf.append(" ").append(alpha[i]);
		return buf.toString();
	}
	
	//}}}
	
}
