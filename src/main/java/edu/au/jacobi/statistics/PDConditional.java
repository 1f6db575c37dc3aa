package edu.au.jacobi.statistics;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.symbol.Symbol;

/**
 * A Conditional Probability that has an independent positional probability,
 * and a dependent positional probability.  This is used for Positional
 * Histograms.  The tricky bit is knowing which of the independent positions
 * to use in the conditional.
 */
public class PDConditional extends PDistribution {

	private PDJoint pdJoint;
	private PD pd;
	
	public PDConditional(PDJoint pdJoint, PD pd) {
		this.pdJoint = pdJoint;
		this.pd = pd;
	}

	/**
	 * {@inheritDoc}
	 */
	public void add(Sequence sequence, int position) {
		// Both take every added position so their counts stay in step.
		pdJoint.add(sequence, position);
		pd.add(sequence, position);
	}

	
	/**
	 * {@inheritDoc}
	 */
	public double get(Sequence sequence, int position) {
		double p = pd.get(sequence, position);
		// Joint over current symbol; a symbol never seen gives 0 instead of dividing by zero.
		return (p > 0) ? pdJoint.get(sequence, position) / p : 0;
	}

	/**
	 * Get the conditional probability for a Sequence
	 * @param symbols Symbol array
	 * @return conditional probability
	 */
	public double get(Symbol[] symbols) {
		// The last entry is the conditioning symbol, which matches get(Sequence, int) only when
		// pdJoint's last offset is 0.
		double p = pd.get(symbols[symbols.length-1]);
		return (p > 0) ? pdJoint.get(symbols) / p : 0;
	}
	
	@Override
	public void clear() {
		pdJoint.clear();
		pd.clear();
	}

}
