package edu.au.hmmlib.statesolver;

import java.util.Iterator;

import edu.au.hmmlib.State;
import edu.au.hmmlib.Transition;
import edu.au.hmmlib.osequence.IOSequence;
import edu.au.hmmlib.solver.S1Forward;

/** 
 * Single solver 1 of Forward-Backward Algorithm 
 * 
 * @see edu.au.hmmlib.solver.S1ForBack
 */
public class StS1ForBack extends StS1Forward {
	
	//{{{ Class documentation 

	/** 
	 * This calculates for a state <b>i</b> of a HMM and a given Sequence the <i>Backward Variable</i>. It's important that each runBeta() has to be preceded by an initBeta().<br>
	 * 
	 * Here we have O(time) arrays for storing the values of the solver.
	 */
	//}}}
	
	//{{{ Implementation
	
	/** array for actual beta-values */
	protected double beta[] = new double[10];
	
	/** Reference to solver 1 Forward if function needed */
	private S1Forward fwdSolver;	
	
	//}}}
	
	//{{{ Constructor
	
	/** Constructor
	 */	
	protected StS1ForBack() { }
	
	/** Creates a backward-single solver for the state <code>state</code>
	 * 
	 * @param state High level state
	 * @param fwdSolver Appropriate solver1 forward for this state
	 */
	public StS1ForBack( State state, S1Forward fwdSolver ) {
		super(state);
		this.fwdSolver = fwdSolver;
	}
	
	//}}}
	
	//{{{ beta
	
	/** Returns the <code>beta[t]</code> value for the State.
	 * 
	 * @param t The time <code>(t =&gt; 0 ... N-1)</code>
	 * @return The backward-result for the state at such time
	 */		
	public double beta(int t) {
		return (beta[t]);
	}	
	
	//}}}
	
	//{{{ outBeta
	
	/** 
	 * Returns the beta result of another state for a given transition. Attention: The transition must really start
	 * from this state the method is called for.
	 * 
	 * @param trans Transition that runs to another output state.
	 */	
	protected double outBeta(Transition trans, int t) {
		// The end state's solver 1 must be an StS1ForBack, otherwise the cast throws
		// ClassCastException.
		State endState = trans.end();	
		StS1ForBack solver = (StS1ForBack)endState.getStSolver1();
		return solver.beta(t);
	}
	
	//}}}
	
	//{{{ initBeta
	
	/** Init-phase of the algorithm. This method allocates the beta array
	 * and sets the last beta value.
	 * @param oseq Observation-Sequence
	 */
	public void initBeta(IOSequence oseq) {
		
		// The sequence must not be empty: length 0 gives last = -1 and the write below throws.
		int last = oseq.length() - 1;
		
		// extend arrays for beta values, if the have been allocated for shorter sequences
		// TODO remove this when sequences are watchable
		if (beta.length <= last) {
			// The array only grows, leaving half again as much room: length 21 gives last = 20 and
			// 31 entries. Old values are dropped, since every pass writes beta from last downwards
			// before reading it.
			beta = new double[3 * last / 2 + 1];
		}
		
		// Set last beta to 1 / c
		beta[ last ] = 1.0 / fwdSolver.c(last);
	}		
	
	//}}}
	
	//{{{ runBeta
	
	/**
	 * Execution of one step in the backward algorithm. After execution the method {@link #beta(int)} delivers
	 * the value for step <code>t-1</code>, scaled with the scaling factor of the
	 * {@link edu.au.hmmlib.solver.S1Forward} solver.
	 * 
	 * @param oseq Appropriate O-Sequence that should be processed
	 * @param t Index, the backward-solver should set up 
	 */
	public void runBeta(IOSequence oseq, int t) {

		// Steps run with t falling from last to 1, and every state must finish step t+1 before any
		// state runs step t, because successors' beta[t] is read here and beta[t-1] written.
		double sum = 0.0;
		
		// Scan all out-running transitions and calculate the beta value
		for (Iterator iter = state.outTransitions().iterator(); iter.hasNext(); ) {
			Transition trans = (Transition)iter.next();
			// Example from the tests: successor betas of 1, transitions 0.2 and 0.8, emissions of
			// symbol 2 of 0.9 and 0.3 give 0.2*0.9 + 0.8*0.3 = 0.42.
			sum += outBeta(trans, t) * trans.p() * trans.end().p( oseq.obs(t) );
		}
		// Scale beta-value that it will be save for the algorithm
		beta[t - 1] = sum / fwdSolver.c(t - 1);
	}
	
	//}}}
	
	//{{{ alphaBeta 
	
	/** Returns the (normalized) alpha and beta result combined for a time step
	 * @param t The time <code>(t =&gt; 0 ... N-1)</code>
	 * @return The <i>alpha*beta</i> result for a state for the time
	 */
	public double alphaBeta(int t) {
		// Both factors carry scaling shared by all states at t, so this is only proportional to
		// the state probability; calcGamma in StS3BaumWelch divides it by a denominator from
		// S3BaumWelch.
		return alpha(t) * beta(t);
	}
	
	//}}}	

	//{{{ toString
	
	/** Shows the content of the state-related alpha and beta values of the model
	 * for each state.
	 * 
	 * @return Human-readable result of the alpha and the beta-Variable for this state. 
	 */		
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append( super.toString() ).append("\n");
		buf.append("beta=");
		// Prints the whole array, so entries past the current sequence hold older or zero values.
		for (int i=0; i<beta.length; i++) buf.append(" ").append(beta[i]);
		return buf.toString();
	}
	
	//}}}
	
	
}
