package edu.au.hmmlib.statesolver;

import edu.au.hmmlib.State;
import edu.au.hmmlib.Transition;
import edu.au.hmmlib.osequence.IOSequence;

/** 
 * Class for storage of single state information during a training procedure according to
 * Baum-Welch-Algorithm.
 * 
 * @see edu.au.hmmlib.solver.S3BaumWelch
 */
public class StS3BaumWelch extends StateSolverBase implements IStSolver3 {

	//{{{ Class documentation

	/** 
	 * This calculates for state <i>i</i> of a HMM and a given Sequence the values of the Baum-Welch algorithm
	 * used by the {@link edu.au.hmmlib.solver.S3BaumWelch Solver}.
	 * Here we have O(Time) arrays <b>gamma</b> and for every out-transition one <b>xi</b>.
	 */
	//}}}
	
	//{{{ Implementation

	/* TODO: Speed-Improvement: Use the facts that all arrays in the current implementation use the same
	 * sequence-length and therefore have to be allocated only for one sequence-length. Then we have only
	 * writing access on the arrays but not reallocate them (but this is not possible due the different data for
	 * each of both algorithms...
	 * 
	 * But a alternative way is use the design of arrays, which has been elaborated previously, that arrays only
	 * get larger, so it can be faster to check one element instead of checking all xi-arrays and the
	 * gamma-Array.
	 */
	
	/** Array for gamma storage; O(time) */
	protected double gamma[] = new double[10];
	
	/** Array for xi storage; O(time, #out-transitions) */
	protected double xi[][] = new double[0][0];
	
	/** Counter of number of active out-paths in xi-array */
	protected int outNumber = 0;
	
	//}}}
	
	//{{{ Constructor
	
	/** Creates a baum-welch-single solver for the state <code>state</code>. 
	 * 
	 * @param state High level state
	 */	
	public StS3BaumWelch( State state ) {
		super(state);
	}
 
	//}}}

	//{{{ gamma
	
	/** Returns the <code>gamma[t]</code> value for the State.
	 * 
	 * @param t The time <code>(t =&gt; 0 ... N-2)</code>
	 * @return The actual gamma-result<i>p(Q<sub>t</sub> = q<sub>i</sub> | <b>O</b>)</i> normalized between 0 and 1; 
	 * means the chance that this state holds after producing the symbol  <i>O<sub>t</sub></i>.
	 */	
	public double gamma(int t) {
		return (gamma[t]);
	}	
	
	//}}}

	//{{{ xi
	
	/** Returns the <code>xi[index][t]</code> value for the State.
	 * 
	 * @param index The index of the output-transition 
	 * @param t The time <code>(t =&gt; 0 ... N-1)</code>
	 * @return The actual xi-result <i>p(Q<sub>t</sub> = q<sub>i</sub>, Q<sub>t+1</sub> = q<sub>j</sub> | <b>O</b>)</i>; 
	 * means the joint chance of the hmm changes from this state into another one. 
	 */	

	public double xi(int index, int t) {
		// Row index matches getOut(index) of the state as it was at the last init.
		return (xi[index][t]);
	}
	
	//}}}
	
	//{{{ init
	
	/** Init-phase of the algorithm. Allocates the gamma- and xi-storage.
	 * @param oseq Observation-Sequence
	 */
	public void init(IOSequence oseq) {
		
		// extend arrays for gamma and xi values, if the have been allocated for shorter sequences
		// TODO remove this when sequences are watchable
		if (gamma.length < oseq.length()) {
			// gamma grows to one and a half times the length and never shrinks; entries past the
			// sequence keep older values.
			gamma = new double[3 * oseq.length() / 2];
		}
		
		// extend arrays for xi values, if the have been allocated for shorter sequences
		// or the model has been changed since last initialization
		// TODO remove this when sequences are watchable
		if ((xi.length == 0) || (xi[0].length < oseq.length()) || (outNumber != state().outNumber())) {
			// xi is rebuilt when empty, too short, or when the out-transition count changed;
			// xi.length == 0 is tested first so xi[0] is never read on an empty array. Row i stays
			// tied to getOut(i), so the transitions must not change between init and the calc
			// methods.
			outNumber = state().outNumber();
			xi = new double[outNumber][ 3 * oseq.length() / 2];
		}
	}

	//}}}

	//{{{ calcNumXi
	
	/**
	 * Based on the forward-backward algorithm for the new HMM-iteration we need xi for
	 * this calculation. Now we have to do the following now:<br>
	 *
	 * xi = alpha * P * beta<br>
	 * <br>
	 * But beta is not normalized both alpha... So we normalize each element but accumulate the not scaled
	 * sum as value for the numerator (this causes, calculation of xi normalizes the sum of xi-elements
	 * to 1). The "scaling"-factor for each value can be only applied on it's alpha or beta value
	 *
	 * @param oseq The sequence which should be learned by the HMM
	 * @param t Index of the Transition
	 * @return The sum of all aligned sum-values for denominator
	 */
	public double calcNumXi(IOSequence oseq, int t) {
		// Precondition: alpha(t) of this state and beta(t+1) of every end state are computed for
		// this sequence; t runs from 0 to length-2 because obs(t+1) is read.
		double xiSum = 0.0;
		
		StS1ForBack solver1 = (StS1ForBack)state().getStSolver1();
		
		// This procedure runs over the transitions only, the states have simply to be treated the
		// same way, because there are no differences between their algorithms.
		for (int i=0; i<outNumber; i++) {
			// outNumber is the count cached at init, not the current one.
			Transition trans = state().getOut(i);
			StS1ForBack endSolver = (StS1ForBack)trans.end().getStSolver1();

			// Calculate unscaled xi for this transition
			xi[i][t] = solver1.alpha(t) * 
				         trans.p() * 
				         endSolver.beta(t+1) * 
			           trans.end().p( oseq.obs(t+1) );
			  
			// Add them to the sum-variable for scaling later in the algorithm
			xiSum += xi[i][t];
		}

		// Return sum as necessary numerator for transition-probabilities
		return xiSum;
	}
	
	//}}}
	
	//{{{ calcXi
	
	/**
	 * Divides the xi values of all out-transitions at time <code>t</code> by the given denominator.
	 *
	 * See comment on {@link #calcNumXi} above.
	 *
	 * @param denXi Denominator calculated by the {@link edu.au.hmmlib.solver.S3BaumWelch} algorithm
	 * @param t Index of the Transition
	 */
	public void calcXi(double denXi, int t) {
		// Passing the sum of calcNumXi over all states at t makes the xi of all transitions at t
		// add up to 1; the scaling shared by alpha(t) and beta(t+1) cancels out. Example: unscaled
		// 0.18 and 0.24 with a denominator of 0.42 give 0.43 and 0.57.
		for (int i=0; i<outNumber; i++) xi[i][t] /= denXi;
	}
	
	//}}}

	//{{{ calcNumGamma
	
	/**
	 * Based on the forward-backward algorithm for the new HMM-iteration we need gamma for
	 * this calculation. The unnormalized variable is simply the product of alpha and beta;
	 * after normalization it is the chance that this state holds after producing the symbol
	 *  <i>O<sub>t</sub></i>.
	 *
	 * @return Denominator
	 */
	public double calcNumGamma(IOSequence oseq, int t) {

		StS1ForBack solver1 = (StS1ForBack)state().getStSolver1();
		// The scaling in alpha(t) and beta(t) is shared by all states at t, so dividing by the sum
		// over states in calcGamma leaves the state probability.
		gamma[ t ] = solver1.alphaBeta(t);
		// The unnormalized value is returned so the caller can sum it over all states at t and
		// pass the sum to calcGamma.
		return gamma[ t ]; 

	}
	
	//}}}

	//{{{ calcGamma
	
	/**
	 * Based on the forward-backward algorithm for the new HMM-iteration we need gamma for
	 * this calculation. Now we have to do the following now:<br>
	 *
	 * Save calculated value: alphaBeta / sum(alphaBeta) -> gamma<br>
	 *
	 * @param denGamma Denominator calculated by the {@link edu.au.hmmlib.solver.S3BaumWelch} algorithm
	 * @param t Index
	 */
	public void calcGamma(double denGamma, int t) {
		
		// correct: both alpha and beta have parts of scaling sum, so it should be possible to 
		// scale only one of them first...
		gamma[ t ] /= denGamma;   

	}
	
	//}}}

	//{{{ run - empty, solver runs over transition
	
	/**
	 * There is nothing to do in this state-based solver. All actions are done within the
	 * transitions. See comment on {@link #calcNumGamma} above.
	 * 
	 * @param oseq Appropriate O-Sequence that should be processed
	 * @param t Index, the BaumWelch-solver should set up 
	 */
	public void run(IOSequence oseq, int t) {
	}
	
	//}}}

	//{{{ toString
	
	/** Shows the content of the state-related gamma and xi values of the model
	 * for each state.
	 * 
	 * @return Human-readable result of the gamma and the xi-Variable for this state. 
	 */		
	public String toString() {
		StringBuffer buf = new StringBuffer();
		
		buf.append("gamma=");
		for (int i=0; i<gamma.length; i++) buf.append(" ").append(gamma[i]);
		
		// Prints only the outNumber rows from the last init, each over its full allocated length.
		for (int i=0; i<outNumber; i++) {
			buf.append("\n xi["+i+"]=");
			for (int j=0; j<xi[i].length; j++) buf.append(" ").append(xi[i][j]);
		}
		
		return buf.toString();
	}
	
	//}}}

}
