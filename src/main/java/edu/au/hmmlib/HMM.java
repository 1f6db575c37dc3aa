package edu.au.hmmlib;

import edu.au.hmmlib.constructor.IConstructor;
import edu.au.hmmlib.labeling.ILabeler;
import edu.au.hmmlib.labeling.ILabeling;
import edu.au.hmmlib.labeling.Label;
import edu.au.hmmlib.labeling.LabelingLocal;
import edu.au.hmmlib.list.IOSequenceList;
import edu.au.hmmlib.osequence.IOSequence;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.pdistribution.IPDistribution;
import edu.au.hmmlib.solver.ISolver1;
import edu.au.hmmlib.solver.ISolver2;
import edu.au.hmmlib.solver.ISolver3;
import edu.au.hmmlib.solver.S1ForBack;
import edu.au.hmmlib.solver.S2Viterbi;
import edu.au.hmmlib.solver.S3BaumWelch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

@SuppressWarnings("serial")
/**
 * Implements a Hidden Markov Model.
 * A model is : ([Pi],[A],[B])
 * Pi - array of probabilities (one per state)
 * A - matrix of transitional probabilities (states x states)
 * B - array of probability distributions of observations (one per state)
 */
public class HMM extends HMMBase implements ILabeler {
    
    /**
     * Default solvers. Solvers must be set before any state is added, because HMMBase.add passes
     * each new state to all three.
     */
    public HMM(){
        setSolver1(new S1ForBack());
        setSolver2(new S2Viterbi());
        setSolver3(new S3BaumWelch());
    }
    
    public HMM(ISolver1 solver1, ISolver2 solver2, ISolver3 solver3){
        setSolver1(solver1);
        setSolver2(solver2);
        setSolver3(solver3);
    }
    
    /**
     * The filter admits only classes from this library's packages, java.lang and java.util; any
     * other class in the stream is rejected. The cast fails if the file holds an object that is
     * not an HMM. The file is closed in any case.
     */
    static public HMM load(String filename) throws Exception {
        ObjectInputStream stream = new ObjectInputStream(new FileInputStream(new File(filename)));
        try {
            stream.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                    "edu.au.hmmlib.**;java.lang.*;java.util.*;!*"));
            return (HMM)stream.readObject();
        } finally {
            stream.close();
        }
    } 
    
    /**
     * Java serialization writes every non-transient field reachable from this model, including the
     * three solvers.
     */
    public void save(String filename) throws Exception {
        ObjectOutputStream stream = new ObjectOutputStream(new FileOutputStream(new File(filename)));
        try {
            stream.writeObject(this);
        } finally {
            stream.close();
        }
    }
    
    /**
     * Null is rejected. setHMM binds the solver back to this model; the same rule applies to the
     * other two setters.
     */
    public void setSolver1(ISolver1 solver1){
        if (solver1==null)
            throw new IllegalArgumentException("Solver must be vaild!");
        this.solver1 = solver1;
        solver1.setHMM(this);
    }
    
    public ISolver1 getSolver1(){
        return solver1;
    }
    

    public void setSolver2(ISolver2 solver2){
        if (solver2==null)
            throw new IllegalArgumentException("Solver must be vaild!");
        this.solver2 = solver2;
        solver2.setHMM(this);
    }
    
    public ISolver2 getSolver2(){
        return solver2;
    }
    
    public void setSolver3(ISolver3 solver3){
        if (solver3==null)
            throw new IllegalArgumentException("Solver must be vaild!");
        this.solver3 = solver3;
        solver3.setHMM(this);
    }
    
    public ISolver3 getSolver3(){
        return solver3;
    }

    public static HMM construct(IOSequenceList oseqList, IConstructor constructor){
        return constructor.run(oseqList);
    }
    
    /**
     * Runs exactly five rounds. Each round relabels the sequences with the current model and
     * builds a new model from those labels. The first round uses this model, and the last
     * constructed model is returned.
     */
    public HMM boost(IOSequenceList oseqList, IConstructor constructor){
        HMM hmm = this;
        for(int i=0; i<5; ++i){
            oseqList.createLabeling(hmm);
            hmm = constructor.run(oseqList);
        }
        return hmm;
    }
    
    /**
     * Re-draws the start distribution and every state's emission and transition distributions.
     */
    public void randomize(){
        pdStates.randomize();
        for(State state:states()){
            state.getPDistObs().randomize();
            state.getPDistTrans().randomize();
        }
    }
    
    public OSequence generate(int n, boolean withLabeling){
        // Generate a sequence of length 'n' from this HMM.
        if (n<=0 || stateNumber()==0)
        	throw new IllegalArgumentException("HMM has no states or n<=0 !");
        OSequence oseq = new OSequence(n);
        LabelingLocal labeling=null;
        // The labeling is attached to the sequence before it is filled; setLabeling returns the
        // labeling that is then written to.
        if (withLabeling)
        	labeling = (LabelingLocal)oseq.setLabeling(
        			new LabelingLocal(n));
        // The start state is drawn from Pi. Each later state comes from the current state's
        // transitions, and a null next state ends the loop before n.
        State state = (State)pdStates.generate();
        for(int i=0; i<n && state!=null; ++i, state=state.generate()){
            IPDistribution pd = state.getPDistObs();
            if(pd!=null){
                oseq.set(i, pd.generate());
                if (withLabeling)
                	labeling.setLabel(i, state.label());
            }
        }
        return oseq;
    }
    
    public OSequence statePath(IOSequence oseq){
    	return solver2.statePath(oseq);
    }
    
    public void label(IOSequence sequence){
        // Sets the labeling of an Observation Sequence.
        // Set the sequence labeling by finding the best
        // path (using solver 2)
    
        OSequence statePath = statePath(sequence);
        if (statePath!=null) {
        	LabelingLocal labeling = new LabelingLocal(statePath.length());
	        for(int i=0;i<statePath.length();++i){
	            labeling.setLabel(i,((State)statePath.obs(i)).label());
	        }
	        sequence.setLabeling(labeling);
        }
    }


    public double p(IOSequence oseq, State state, int t){
        // Returns the probability (Bayes) that the HMM
        // is in the specified 'state' at time 't' given
        // the observed symbol 'oseq'.
        return ((S1ForBack)solver1).p(oseq,state,t);
    }
    
    /**
     * Builds one label per position, carrying the state's name and its posterior probability at
     * that position.
     */
    public ILabeling p(IOSequence oseq, State state){
    	LabelingLocal labeling = new LabelingLocal(oseq.length());
    	for(int t=0; t<oseq.length(); ++t){
    		labeling.setLabel(t, new Label(
    					state.name(), p(oseq,state,t)));
    	}
    	return labeling;
    }

    public double logP(IOSequence oseq){
        // Returns the probability of observation sequence
        // given this model (no state path).
        return solver1.logP(oseq);
    }
    
    public double logP(IOSequenceList oseqList){
        return solver1.logP(oseqList);
    }
    
    public double estimate(IOSequenceList oseqList) {
        // Update the model parameters according to probabilities
        // found for the observation sequences (using solver 3).
        return solver3.estimate(oseqList);
    }
    
    /**
     * Checks are joined with &&, so once one fails, the remaining checks are not run. With no
     * states, Pi is not checked and the result is true. A RuntimeException from any check is
     * either rethrown with context or turned into false.
     */
    public boolean isProbabilistic(boolean throwException){
        boolean ret=true;
        try {
            if (stateNumber()>0)
            	ret = ret && getPDistStates().isProbabilistic(throwException);
            for (State state: states()) {
                ret = ret && state.isProbabilistic(throwException);
            }
        } catch(RuntimeException re){
            if (throwException)
                throw new RuntimeException(
                       "HMM is not probabilistic.\n"+re);
            else
                return false;
        }
        return ret;
    }
    
    public String toString(){
        StringBuffer buf = new StringBuffer();
        for (State state: states()){
            // Locale.ENGLISH keeps a decimal point in the output whatever the default locale is.
            buf.append(String.format(Locale.ENGLISH,"State '%s'  (%3.2f)\n",
            		state,state.pvalue().p()));
            for(Transition trans: state.outTransitions()){
                buf.append(String.format(Locale.ENGLISH,"  -->'%s' : %4.3f\n",
                		trans.end(),trans.pvalue().p()));
            }
            buf.append(state.getPDistObs());
        }
        return buf.toString();
    }

}
