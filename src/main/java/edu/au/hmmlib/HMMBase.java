/*
 * Stores the states of a model and the bookkeeping that keeps them consistent. Each state goes
 * into an ordered list for index access and iteration, and into a map keyed by its label name. Its
 * initial-probability PValue is added to one shared discrete distribution, and the state is
 * registered with all three solvers. Transitions are not kept here; they live on their start and
 * end states.
 */
package edu.au.hmmlib;

import edu.au.hmmlib.labeling.ILabel;
import edu.au.hmmlib.labeling.Label;
import edu.au.hmmlib.pdistribution.IPDistribution;
import edu.au.hmmlib.pdistribution.PDistDiscrete;
import edu.au.hmmlib.pvalue.PValue;
import edu.au.hmmlib.solver.ISolver1;
import edu.au.hmmlib.solver.ISolver2;
import edu.au.hmmlib.solver.ISolver3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

@SuppressWarnings("serial")
/**
 * Implements the basic storage of the HMM parameters
 * A model is : ([Pi],[A],[B])
 * Pi - array of probabilities (one per state)
 * A - matrix of transitional probabilities (states x states)
 * B - array of probability distributions of observations (one per state)  
 * 
 * This class implements: 
 * - add elements to the model 
 * - query model encoded structure
 * 
 */
public class HMMBase implements Serializable {
	
	/**
	 * Insertion order, changed only by sortStates; state(int) and states() follow it.
	 */
	protected ArrayList<State> stateList 
        = new ArrayList<State>();
	
	/**
	 * A second state with the same name replaces the first here but stays in the list, so
	 * state(name) returns the later one while stateNumber counts both.
	 */
	protected HashMap<String,State> stateMap 
        = new HashMap<String,State>();
	
	/**
	 * Holds one PValue per added state; generate() draws a start state from it.
	 */
	protected PDistDiscrete pdStates 
        = new PDistDiscrete();
	
	protected ISolver1 solver1; 
	protected ISolver2 solver2; 
	protected ISolver3 solver3;  
	
	/**
	 * All three solvers must be set before this runs, since each one is told about the new state.
	 */
	protected State add(State state){
	    stateList.add(state);
	    stateMap.put(state.label().name(), state);
	    solver1.addState(state);
	    solver2.addState(state);
	    solver3.addState(state);
	    pdStates.add(state.pvalue());
	    return state;
	}
	
	public State createState(String name, IPDistribution pd, 
								double pi, boolean isClamped){
		// The PValue's object is passed as null; the tests expect pvalue.obj() to be the state
		// once the state exists.
		PValue pvalue =  new PValue(null,pi,isClamped);
		State state = new State(new Label(name),pvalue,pd);
		return add(state);
	}
	
	public State createState(ILabel label, IPDistribution pd,
								double pi, boolean isClamped){
		PValue pvalue =  new PValue(null,pi,isClamped);
		State state = new State(label,pvalue,pd);
		return add(state);
	}
    
    public State createState(ILabel label, IPDistribution pd, double pi){
        return createState(label,pd,pi,false);
    }
    
    public State createState(String name, IPDistribution pd, double pi){
        return createState(name,pd,pi,false);
    }
	 
	/**
	 * Links the transition into the start state's outgoing set and the end state's incoming set.
	 * It neither checks nor requires that either state was added to this model.
	 */
	public Transition 
                createTransition(State start, State end, double p, boolean isClamped){
	    PValue pvalue = new PValue(null,p,isClamped);
		Transition trans = new Transition(start, end, pvalue);
	    start.addOut(trans);
	    end.addIn(trans);
	    return trans;
	}
	
	public Transition createTransition(State start, State end, double p){
        return createTransition(start,end,p,false);
    }

	// QUERIES
	
	public State state(int index){
	    return stateList.get(index);
	}
	
	public State state(String name){
	    return stateMap.get(name);
	}
	
	public State state(ILabel label){
	    return stateMap.get(label.name());
	}
	
	public PDistDiscrete getPDistStates() {
	    return pdStates;
	}
	
	public Iterable<State> states() {
		return stateList;
	}
	
	public int stateNumber(){
		return stateList.size();
	}
	
    public void sortStates(Comparator<State> comparator){
        Collections.sort(stateList,comparator);
    }
    
    /**
     * Orders states by ascending getLevel(); states with equal levels are not ordered against each
     * other.
     */
    public void sortStates(){
        sortStates(new Comparator<State>(){
            @Override
            public int compare(State state0, State state1) {
                return state0.getLevel()-state1.getLevel();
            }});
    }

}
