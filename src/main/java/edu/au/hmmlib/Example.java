/*
 * Runs a two-state dice model end to end. It builds the model, scores a fixed ten-roll sequence,
 * and prints the decoded state path and each roll's posterior for the second state. It then
 * samples a long sequence, scrambles the parameters and re-estimates them, so the two printed
 * log-probabilities can be compared.
 */
package edu.au.hmmlib;

import edu.au.hmmlib.labeling.ILabeling;
import edu.au.hmmlib.list.OSequenceList;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.pdistribution.IPDistribution;
import edu.au.hmmlib.pdistribution.PDistInteger;

public class Example {

    public static void main(String[] args) {
        HMM hmm = new HMM();
    
    	IPDistribution pdFair = 
    		new PDistInteger(1,6); 
    	IPDistribution pdLoaded = 
    		new PDistInteger(1,"0.1 0.1 0.1 0.1 0.1 0.5"); 
    	
    	// Initial probabilities 1.0 and 0.0 start every path in "F"; the final true is the
    	// isClamped flag given to the PValue.
    	State fairState = hmm.createState("F",pdFair,1.0,true);
    	State loadedState = hmm.createState("L",pdLoaded,0.0,true);

    	// Each state's outgoing probabilities sum to 1: 0.95+0.05 for F and 0.9+0.1 for L.
    	hmm.createTransition(fairState, fairState, 0.95);
    	hmm.createTransition(fairState, loadedState, 0.05);
    	hmm.createTransition(loadedState, loadedState, 0.9);
    	hmm.createTransition(loadedState, fairState, 0.1);
    	
    	OSequence oseq = 
    		new OSequence(10);
    	for(int i=0; i<10; i++){
    		// For i=0..4 this stores i+1 and afterwards 6, giving 1,2,3,4,5,6,6,6,6,6.
    		oseq.set(i, (i<5) ?  new Integer(i+1) : new Integer(6));
    	}
    	
    	System.out.println("Sequence log(p)="+hmm.logP(oseq));
    	System.out.print(oseq);
    	System.out.print(hmm.statePath(oseq));
    	ILabeling labeling = hmm.p(oseq, loadedState);
    	for(int i=0;i<oseq.length();++i)
    		System.out.print(oseq.obs(i)+
    				String.format("[%1.1f] ", labeling.label(i).p()));
    	System.out.println("\n");
    	
    	// SOLVE :	Estimate Pi,A,B
    	
    	OSequenceList oseqList = new OSequenceList();
    	oseqList.add(hmm.generate(30000,false));

    	System.out.println("Original HMM log(p) = "+hmm.logP(oseqList));
    	System.out.println(hmm.toString());
    	
    	// Randomizes the initial distribution and every state's emission and transition
    	// distributions, so estimation starts away from the generating model.
    	hmm.randomize();
    	System.out.println("Estimated HMM log(p) = "+hmm.getSolver3().estimate(oseqList));
    	System.out.println(hmm.toString());
    }

}
