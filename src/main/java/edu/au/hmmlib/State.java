/*
 * Models one HMM state: its label, its start probability, its observation distribution and the
 * transitions entering and leaving it. Outgoing transitions are kept in a list and, through their
 * probability values, in the discrete distribution pdTrans, which generate samples to pick the
 * next state. Incoming transitions set level to one more than the highest level among the non-self
 * predecessors seen so far. Wiring a transition takes two calls, addOut on its start and addIn on
 * its end, as the tests do.
 */
package edu.au.hmmlib;

import edu.au.hmmlib.labeling.ILabel;
import edu.au.hmmlib.labeling.Label;
import edu.au.hmmlib.pdistribution.IPDistribution;
import edu.au.hmmlib.pdistribution.PDistDiscrete;
import edu.au.hmmlib.pvalue.PValue;
import edu.au.hmmlib.statesolver.IStSolver1;
import edu.au.hmmlib.statesolver.IStSolver2;
import edu.au.hmmlib.statesolver.IStSolver3;

import java.io.Serializable;
import java.util.ArrayList;

public class State implements Serializable {

	private ILabel label;
	private int level;
	private PValue pvalue;
	private IPDistribution pdObs;
	private ArrayList<Transition> inList = new ArrayList<Transition>();
	private ArrayList<Transition> outList = new ArrayList<Transition>();
	/**
	 * Fed only by addOut, one transition value per call; protected so the package's tests can read
	 * it directly.
	 */
	protected PDistDiscrete pdTrans = new PDistDiscrete();
	private IStSolver1 stSolver1;
	private IStSolver2 stSolver2;
	private IStSolver3 stSolver3;
	
	public State(String name, PValue pvalue, IPDistribution pdObs) {
		this(new Label(name), pvalue, pdObs);
	}
	
	public State(ILabel label, PValue pvalue, IPDistribution pdObs) {
		this.label = label;
		level = 0;
		this.pvalue = pvalue;
		this.pdObs = pdObs;
		// Passes this state to its value through setObj, as Transition does for its own value.
		pvalue.setObj(this);
	}
	
	public ILabel label() {
		return label;
	}
	
	public String name() {
		return label.name();
	}
	
	public double p() {
		return pvalue.p();
	}

	public PValue pvalue() {
		return pvalue;
	}
	
	public IPDistribution getPDistObs() {
		return pdObs;
	}
	
	public PDistDiscrete getPDistTrans() {
		return pdTrans;
	}
	
	public IStSolver1 getStSolver1() {
		return stSolver1;
	}

	public void setStSolver1(IStSolver1 stSolver1) {
		this.stSolver1 = stSolver1;
	}
	
	public IStSolver2 getStSolver2() {
		return stSolver2;
	}

	public void setStSolver2(IStSolver2 stSolver2) {
		this.stSolver2 = stSolver2;
	}
	
	public IStSolver3 getStSolver3() {
		return stSolver3;
	}

	public void setStSolver3(IStSolver3 stSolver3) {
		this.stSolver3 = stSolver3;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}
    
    protected Transition addIn(Transition trans) {
    	if (trans.end() != this)
    		throw new IllegalArgumentException("Transition points to different end state!");
    	inList.add(trans);
    	if (trans.start() != this) {
			// The start's level is read at this moment, and this level is not raised later if the
			// start's level grows; self loops are skipped. Example: a start at level 2 and this
			// state at 1 gives 3.
			level = Math.max(level, trans.start().getLevel() + 1);
		}
    	return trans;
    }
    
    protected Transition addOut(Transition trans) {
    	outList.add(trans);
		// Registering the value makes the transition drawable by generate and checked by
		// isProbabilistic.
		pdTrans.add(trans.pvalue);
    	return trans;
    }
    
    public Iterable<Transition> inTransitions() {
    	return inList;
    }
    
    public Iterable<Transition> outTransitions() {
    	return outList;
    }
    
    public int inNumber() {
    	return inList.size();
    }
    
    public int outNumber() {
    	return outList.size();
    }
    
	public Transition getOut(int index) {
		return outList.get(index);
	}
	
	public Transition getOut(State end) {
		// Linear search by identity; with several transitions to the same end, the first one added
		// wins, and null means there is none.
		for (Transition trans : outTransitions()) {
			if (trans.end() == end)
				return trans;
		}
		return null;
	}
	
	public Transition getIn(int index) {
		return inList.get(index);
	}
	
	public Transition getIn(State start) {
		for (Transition trans : inTransitions()) {
			if (trans.start() == start)
				return trans;
		}
		return null;
	}

    public double p(Object observation) {
    	// A state without an observation distribution gives 0 for every observation.
    	return pdObs == null ? 0 : pdObs.p(observation);
    }
    
    /**
     * The cast holds because addOut only adds transition values, and each of those is bound to its
     * transition. A state without outgoing transitions draws none and gives null.
     */
    public State generate() {
    	Transition trans = (Transition)pdTrans.generate();
    	return trans == null ? null : trans.end();
    }
    
    public boolean isProbabilistic(boolean thro) {
    	boolean ret = true;
    	try {
			// An empty transition distribution is not checked, so a state without outgoing
			// transitions can still pass.
			if (getPDistTrans().size() > 0) {
				ret = ret && getPDistTrans().isProbabilistic(thro);
			}
			if (getPDistObs() != null) {
				ret = ret && getPDistObs().isProbabilistic(thro);
			}
		} catch (RuntimeException re) {
			// With thro set, the failure is rethrown with this state's name; otherwise any
			// RuntimeException counts as not probabilistic.
			if (thro) 
				throw new RuntimeException("State " + name() + " is not probabilistic.\n" + re);
			else
				return false;
		}
		return ret;
	}
    
    public String toString() {
    	return label.toString();
    }

}
