/*
 * Estimates an HMM from labeled observation sequences by counting. Each label becomes a state, and
 * a sequence's first label adds to that state's start value. Each observation adds to its state's
 * observation counts, and each pair of consecutive labels adds to a transition. run then updates
 * every state's distributions and the start distribution, and sorts the states. Each observation
 * distribution must be a PDistDiscrete, since init and run both cast it.
 */
package edu.au.hmmlib.constructor;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;
import edu.au.hmmlib.Transition;
import edu.au.hmmlib.labeling.ILabel;
import edu.au.hmmlib.list.IOSequenceList;
import edu.au.hmmlib.osequence.IOSequence;
import edu.au.hmmlib.pdistribution.PDistDiscrete;

import java.util.HashMap;

public class Constructor implements IConstructor {

	private HMM hmm;
	private Iterable initialObservations;
	private HashMap<String, PDistDiscrete> pdMap = new HashMap<String, PDistDiscrete>();

	public Constructor(Iterable initialObservations) {
		this(null, initialObservations);
	}
	
	public Constructor(HMM hmm, Iterable initialObservations) {
		this.initialObservations = initialObservations;
		this.hmm = (hmm == null) ? new HMM() : hmm;
	}

	public HMM run(IOSequenceList oseqList) {
		init(oseqList);
		for (IOSequence oseq : oseqList.osequences()) {
			// Sequences without a labeling give no counts.
			if (oseq.getLabeling() == null) continue;
			State end, start = updateState(hmm, oseq.label(0), oseq.obs(0), true);
			for (int i = 1; i < oseq.length(); ++i) {
				end = updateState(hmm, oseq.label(i), oseq.obs(i), false);
				// Example: labels F F L count start F once, and the transitions F to F and F to L
				// once each.
				updateTransition(hmm, start, end);
				start = end;
			}
		}
		for (State st : hmm.states()) {
			st.getPDistTrans().update();
			((PDistDiscrete)st.getPDistObs()).update();
		}
		hmm.getPDistStates().update();
		hmm.sortStates();
		return hmm;
	}
	
	private void init(IOSequenceList oseqList) {
		for (State st : hmm.states()) {
			st.getPDistTrans().setUpdated(false);
			((PDistDiscrete)st.getPDistObs()).setUpdated(false);
		}
		hmm.getPDistStates().setUpdated(false);
	}
	
	protected PDistDiscrete createPD(ILabel label) {
		PDistDiscrete pd;
		// States whose labels share a tied attribute value share one distribution, kept in pdMap
		// for the life of this constructor.
		String tied = label.attribute("tied");
		if (tied == null) {
			pd = new PDistDiscrete(initialObservations, true);
			return pd;
		}
		pd = pdMap.get(tied);
		if (pd == null) {
			pd = new PDistDiscrete(initialObservations, true);
			pdMap.put(tied, pd);
		}
		return pd;
	}
	
	protected State updateState(HMM hmm, ILabel label, Object obs, boolean first) {
		State state = hmm.state(label);
		if (state == null) {
			// New states start at value 0.0, so a state never seen first in a sequence keeps a
			// start count of 0.
			state = hmm.createState(label, createPD(label), 0.0, false);
		}
		if (first) {
			state.pvalue().inc(1.0);
		}
		((PDistDiscrete) state.getPDistObs()).inc(obs);
		return state;
	}
	
	protected Transition updateTransition(HMM hmm, State start, State end) {
		Transition trans = start.getOut(end);
		if (trans == null) {
			trans = hmm.createTransition(start, end, 0.0);
		}
		trans.pvalue.inc(1.0);
		return trans;
	}

}
