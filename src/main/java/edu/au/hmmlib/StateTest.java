/*
 * Unit tests for State, most of them on one fixture: a state named test with start value 1.0 and
 * an empty discrete observation distribution. Other tests build small graphs of states and wire
 * each transition by hand, with addOut on its start and addIn on its end. testGenerate checks
 * sampling frequencies, and testIsProbabilistic walks a state from invalid to valid distributions
 * step by step.
 */
package edu.au.hmmlib;

import edu.au.hmmlib.labeling.Label;
import edu.au.hmmlib.pdistribution.PDistDiscrete;
import edu.au.hmmlib.pvalue.PValue;
import edu.au.hmmlib.statesolver.IStSolver1;
import edu.au.hmmlib.statesolver.StS1Forward;

import junit.framework.TestCase;

public class StateTest extends TestCase {
	
	private State state;
	private PDistDiscrete pd;
	private PValue pvalue;
	private Label label;

	protected void setUp() throws Exception {
		super.setUp();
		pd = new PDistDiscrete();
		pvalue = new PValue(null, 1.0);
		label = new Label("test");
		// The observation distribution is kept in pd so tests can add entries and watch
		// state.p(Object) follow.
		state = new State(label, pvalue, pd);
	}

	public final void testState() {
		assertNotNull(state);
	}
	
	public final void testLabel() {
		assertEquals(label, state.label());
	}
	
	public final void testName() {
		assertEquals("test", state.name());
	}
	
	public final void testP() {
		assertEquals(1.0, state.p(), 0.001);
	}
	
	public final void testPvalue() {
		assertEquals(pvalue, state.pvalue());
	}
		
	public final void testGetPDistObs() {
		assertEquals(pd, state.getPDistObs());
	}
	
	public final void testGetPDistTrans() {
		assertEquals(state.pdTrans, state.getPDistTrans());
	}
	
	public final void testSetGetSolver1() {
		IStSolver1 ss = new StS1Forward(state);
		state.setStSolver1(ss);
		assertEquals(ss, state.getStSolver1());
	}
	
	public final void testAddIn() {
		State state1 = new State("state0", new PValue(null, 0.1), null);
		Transition trans = new Transition(state1, state, new PValue(null, 1.0));
		assertEquals(0, state.inNumber());
		state.addIn(trans);
		assertEquals(1, state.inNumber());
		assertEquals(0, state1.getLevel());
		// state1 has no predecessors and stays at 0, so state gets 0 + 1.
		assertEquals(1, state.getLevel());
	}
	
	public final void testAddOut() {
		PValue pv = new PValue(null,1.0);
		// Null ends are enough here, since addOut does not look at the transition's states.
		Transition trans = new Transition(null, null, pv);
		pv.setObj(trans);
		assertEquals(0, state.outNumber());
		state.addOut(trans);
		assertEquals(1, state.outNumber());
		// The distribution maps the transition object to its own PValue, which is what generate
		// relies on.
		assertEquals(pv, state.pdTrans.pvalue(trans));
		assertEquals(1.0, state.pdTrans.p(trans), 0.001);
	}

	public final void testGetIn() {
		PValue pv = new PValue(null,1.0);
		State outState, inState;
		inState = new State("state1", new PValue(null, 0.1), null);
		outState = new State("state2", new PValue(null, 0.8), null);
		Transition trans = new Transition(outState, inState, pv);
		inState.addIn(trans);
		outState.addOut(trans);
		assertEquals(trans, inState.getIn(0));
		assertEquals(trans, inState.getIn(outState));
		// Only the start state's identity is matched, so looking up inState itself finds nothing.
		assertEquals(null, inState.getIn(inState));
	}
	
	public final void testGetOut() {
		PValue pv = new PValue(null,1.0);
		State outState, inState;
		outState = new State("state1", new PValue(null, 0.1), null);
		inState = new State("state2", new PValue(null, 0.8), null);
		Transition trans = new Transition(outState, inState, pv);
		outState.addOut(trans);
		inState.addIn(trans);
		assertEquals(trans, outState.getOut(0));
		assertEquals(trans, outState.getOut(inState));
		assertEquals(null, outState.getOut(outState));
	}
	
	public final void testPObs() {
		// Before any entry is added, the empty distribution gives 0 for the observation.
		assertEquals(0.0, state.p(new Integer(1)), 0.001);
		pd.add(new Integer(1), 1.0, false);
		assertEquals(1.0, state.p(new Integer(1)), 0.001);
		assertEquals(0.0, state.p(new Integer(2)), 0.001);
	}
		
	public final void testGenerate() {
		int[] n = new int[2];
		State st1, st2, st3;
		st1 = new State("state1", new PValue(null, 0.1), null);
		st2 = new State("state2", new PValue(null, 0.8), null);
		st3 = new State("state3", new PValue(null, 0.1), null);
		Transition trans1 = new Transition(st1, st2, new PValue(null, 0.25));
		Transition trans2 = new Transition(st1, st3, new PValue(null, 0.75));
		st1.addOut(trans1);
		st2.addIn(trans1);
		st1.addOut(trans2);
		st3.addIn(trans2);
		// 1000 draws with weights 0.25 and 0.75 give expected counts of 250 and 750.
		for (int i = 0; i < 1000; i++) {
			State out = st1.generate();
			if (out == st2)
				n[0]++;
			else
				n[1]++;
		}
		// Integer division buckets the count: n[0] passes for 200 to 299, n[1] for 700 to 799.
		assertEquals(2, n[0] / 100);	// 0.25
		assertEquals(7, n[1] / 100);	// 0.75
		// A state without outgoing transitions generates no next state.
		assertNull(st2.generate());
	}

	public void testIsProbabilistic() {
		// An empty observation distribution is not probabilistic; a weight of 0.1 alone still
		// fails, and adding 0.9 passes once the weights sum to 1.
		assertEquals(false, state.isProbabilistic(false));
		pd.add(new Integer(1), 0.1, false);
		assertEquals(false, state.isProbabilistic(false));
		pd.add(new Integer(2), 0.9, false);
		assertEquals(true, state.isProbabilistic(false));
		State state2 = new State("state", new PValue(null, 0.1), null);
		// A single outgoing weight of 0.1 makes the transition distribution fail; the self loop of
		// 0.9 completes it.
		state.addOut(new Transition(state, state2, new PValue(null, 0.1)));
		assertEquals(false, state.isProbabilistic(false));
		state.addOut(new Transition(state, state, new PValue(null, 0.9)));
		assertEquals(true, state.isProbabilistic(false));		
	}

}
