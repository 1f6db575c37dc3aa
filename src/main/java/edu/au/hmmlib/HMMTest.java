/*
 * Unit tests for building and querying a model, save/load round trips, sampling, decoding and the
 * probability-sum check. setUp gives each test a new empty model with the default solvers. Two
 * sampling tests check counts from 1000 random draws only to the hundreds, so they hold in the
 * usual case but are not certain.
 */
package edu.au.hmmlib;

import edu.au.hmmlib.labeling.Label;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.pdistribution.IPDistribution;
import edu.au.hmmlib.pdistribution.PDistInteger;
import edu.au.hmmlib.pvalue.PValue;
import edu.au.hmmlib.solver.ISolver1;
import edu.au.hmmlib.solver.ISolver2;
import edu.au.hmmlib.solver.ISolver3;
import edu.au.hmmlib.solver.S1Forward;
import edu.au.hmmlib.solver.S2Viterbi;
import edu.au.hmmlib.solver.S3BaumWelch;

import junit.framework.TestCase;

public class HMMTest extends TestCase {
	
	private HMM hmm;

	protected void setUp() throws Exception {
		super.setUp();
		hmm = new HMM();
	}

	public final void testHMM() {
	    assertNotNull(hmm);
	    assertEquals(0,hmm.stateNumber());
	}
	
    public final void testSaveLoad() throws Exception {

        IPDistribution pdFair = new PDistInteger(1,6); 
        IPDistribution pdLoaded = new PDistInteger(1,"0.1 0.1 0.1 0.1 0.1 0.5"); 
        
        State fairState = hmm.createState("F",pdFair,1,true);
        State loadedState = hmm.createState("L",pdLoaded,0,true);

        hmm.createTransition(fairState, fairState, 0.95);
        hmm.createTransition(fairState, loadedState, 0.05);
        hmm.createTransition(loadedState, loadedState, 0.9);
        hmm.createTransition(loadedState, fairState, 0.1);
        
        // The path is relative to the working directory, so a "test" directory must already exist
        // there.
        hmm.save("test/hmm.test");
        HMM newHmm = HMM.load("test/hmm.test");
        
        fairState = newHmm.state("F");
        loadedState = newHmm.state("L");
        
        assertEquals(1,loadedState.getLevel());
        assertEquals(2,fairState.getLevel());
        
        // p() with no argument is the initial probability; p(obs) below is the emission
        // probability.
        assertEquals(1.0,fairState.p(),.001);
        assertEquals(0.0,loadedState.p(),.001);
        assertEquals(0.05,fairState.getOut(loadedState).p(),.001);
        assertEquals(0.9,loadedState.getOut(loadedState).p(),.001);
        // With values starting at 1, the six weights map to faces 1..6, so face 1 gets the first
        // weight (0.1) and face 6 the last (0.5).
        assertEquals(0.1,loadedState.p(new Integer(1)),.001);
        assertEquals(0.5,loadedState.p(new Integer(6)),.001);
    }
	public final void testSetSolvers() {
		ISolver1 solver1 = new S1Forward();
		ISolver2 solver2 = new S2Viterbi();
		ISolver3 solver3 = new S3BaumWelch();
		hmm.setSolver1(solver1);
		hmm.setSolver2(solver2);
		hmm.setSolver3(solver3);
		assertEquals(solver1,hmm.getSolver1());
		assertEquals(solver2,hmm.getSolver2());
		assertEquals(solver3,hmm.getSolver3());
	}

	public final void testAdd() {
		PValue pvalue1 = new PValue(null,0.1);
		PValue pvalue2 = new PValue(null,0.2);
		State state1 = new State("state1",pvalue1, null);
		State state2 = new State("state2",pvalue2, null);
		// add is protected, but this test can call it because it is in the same package. These
		// states have no emission distribution.
		hmm.add(state1);
		hmm.add(state2);
		assertEquals(2,hmm.stateNumber());
		// The distribution must return the same PValue object that was passed to the state, not a
		// copy.
		assertEquals(pvalue1,hmm.pdStates.pvalue(state1));
		assertEquals(0.1,hmm.pdStates.p(state1),0.001);
		assertEquals(pvalue2,hmm.pdStates.pvalue(state2));
		assertEquals(0.2,hmm.pdStates.p(state2),0.001);
	}

	public final void testCreateState() {
		State state = hmm.createState("test",null,0.0,true);
		assertEquals("test", state.label().name());
		assertEquals(null, state.getPDistObs());
		assertEquals(state, hmm.getPDistStates().pvalue(state).obj());
		assertEquals(true, hmm.getPDistStates().pvalue(state).isClamped());
		
		IPDistribution pd = new PDistInteger(1,3);
		// Reuses the name "test", yet the count is 2 because the list keeps both states.
		state = hmm.createState("test",pd,0.0,false);
		assertEquals(pd, state.getPDistObs());
		assertEquals(2,hmm.stateNumber());
	}

	public final void testCreateTransition() {
		// These states are never added to the model, which shows createTransition does not depend
		// on model membership.
		State start = new State("state1",new PValue(null,0.1),null);
		State end = new State("state2",new PValue(null,0.1),null);
		Transition trans = hmm.createTransition(start, end, 1.0, true);
		assertEquals(trans, start.getPDistTrans().pvalue(trans).obj());
		assertEquals(true, start.getPDistTrans().pvalue(trans).isClamped());
		assertEquals(start, trans.start());
		assertEquals(end, trans.end());
		assertEquals(1.0, trans.p(), .001);
		// getOut(0) and getIn(0) return the first transition registered on each side.
		assertEquals(trans, start.getOut(0));
		assertEquals(trans, end.getIn(0));
    }

	public final void testStateName() {
		State state1 = hmm.createState("test1",null,0.0,false);
		State state2 = hmm.createState("test2",null,0.0,false);
		assertEquals(state1, hmm.state(0));
		assertEquals(state2, hmm.state(1));
		assertEquals(state1, hmm.state("test1"));
		assertEquals(state2, hmm.state("test2"));
	}
	
    public final void testStateLabel() {
        Label label1 = new Label("test1");
        Label label2 = new Label("test2");
        State state1  = hmm.createState(label1,null,0.0,false);
        State state2  = hmm.createState(label2,null,0.0,false);
        assertEquals(state1, hmm.state(0));
        assertEquals(state2, hmm.state(1));
        assertEquals(state1, hmm.state(label1));
        assertEquals(state2, hmm.state(label2));
    }
    
    public final void testGetPDistState() {
		assertEquals(hmm.pdStates, hmm.getPDistStates());
	}
    
    public final void testStates() {
        State[] states = new State[2];
        // Create states
		states[0] = hmm.createState("test1",null,0.0,false);
		states[1] = hmm.createState("test2",null,0.0,false);
		// Check!
		int i=0;
		for(State state:hmm.states())
		    assertEquals(states[i++], state);
    }

    /**
     * With weights 0.25 and 0.75 over 1000 draws, the expected counts are about 250 and 750.
     * Integer division by 100 gives 2 and 7 when the counts fall in 200–299 and 700–799.
     */
    public final void testGenerateStartState() {
    	int[] sum = new int[2];
    	State state0 = new State("state1",new PValue(null,0.25),null);
    	State state1 = new State("state2",new PValue(null,0.75),null);
    	hmm.add(state0);
    	hmm.add(state1);
    	for(int i=0; i<1000; ++i){
    		State state = (State)hmm.getPDistStates().generate(); 
    		sum[state==state0 ? 0 : 1]++;
    	}
		assertEquals(2,sum[0]/100);
		assertEquals(7,sum[1]/100);
	}

    /**
     * Starts in state1 with probability 1. State1 always moves to state2, and state2 stays or
     * returns with 0.5 each, so the long-run shares are 1/3 and 2/3 (x = 0.5·(1−x) gives x = 1/3).
     * State1 emits 0, and the test expects state2's values 1 and 2 equally often, so each count
     * comes out near 333.
     */
    public final void testGenerate() {
    	int[] sum = new int[3];
    	IPDistribution pd1 = new PDistInteger(0,0);
    	IPDistribution pd2 = new PDistInteger(1,2);
    	State state1 = hmm.createState("test1",pd1,1.0);
    	State state2 = hmm.createState("test2",pd2,0.0);
    	hmm.createTransition(state1, state2, 1.0);
    	hmm.createTransition(state2, state1, 0.5);
    	hmm.createTransition(state2, state2, 0.5);
    	OSequence oseq = hmm.generate(1000,false);
    	for(int i=0; i<1000; ++i){
    		Integer o = (Integer)oseq.obs(i) ;
    		// Observations are used directly as indexes, so every generated value must lie in
    		// 0..2.
    		sum[o]++;
    	}
		assertEquals(3,sum[0]/100);
		assertEquals(3,sum[1]/100);
		assertEquals(3,sum[2]/100);
	}

    public final void testLabel() {
        Label l1 = new Label("1");
    	Label l2 = new Label("2");
    	// Each state's distribution covers a single value, so the only path that can produce 1,2,1
    	// is s1,s2,s1, and label copies those states' labels.
    	State s1 = hmm.createState(l1, new PDistInteger(1,1), 1.0);
    	State s2 = hmm.createState(l2, new PDistInteger(2,2), 0.0);
    	hmm.createTransition(s1, s2, 0.3);
    	hmm.createTransition(s1, s1, 0.7);
    	hmm.createTransition(s2, s1, 0.5);
    	hmm.createTransition(s2, s2, 0.5);
    	OSequence oseq = new OSequence(3);
    	oseq.set(0,new Integer(1));
    	oseq.set(1,new Integer(2));
    	oseq.set(2,new Integer(1));
    	hmm.label(oseq);
    	assertEquals(l1,oseq.label(0));
    	assertEquals(l2,oseq.label(1));
    	assertEquals(l1,oseq.label(2));
    }

    /**
     * With no states, the initial distribution is not checked and the result is true. One state
     * with 0.1 fails because the initial probabilities don't sum to 1, and adding 0.9 brings the
     * sum to 1.
     */
    public final void testIsProbabilistic() {
    	assertEquals(true,hmm.isProbabilistic(false));
    	hmm.add(new State("state1",new PValue(null,0.1),null));
    	assertEquals(false,hmm.isProbabilistic(false));
    	hmm.add(new State("state2",new PValue(null,0.9),null));
    	assertEquals(true,hmm.isProbabilistic(false));
    }

}
