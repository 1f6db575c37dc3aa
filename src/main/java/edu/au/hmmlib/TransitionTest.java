/*
 * Checks that a Transition returns the states and the value it was built with.
 */
package edu.au.hmmlib;

import edu.au.hmmlib.pvalue.PValue;

import junit.framework.TestCase;

public class TransitionTest extends TestCase {
	
	private Transition trans;
	private State start, end;
	private PValue pvalue;

	protected void setUp() throws Exception {
		super.setUp();
		start = new State("state1", new PValue(null, 0.1), null);
		end = new State("state2", new PValue(null, 0.9), null);
		pvalue = new PValue(null,1.0);
		// The transition is built but not added to either state, which these getters do not need.
		trans = new Transition(start, end, pvalue);
	}

	public final void testTransition() {
		assertNotNull(trans);
	}
	
	public final void testP() {
		assertEquals(1.0, trans.p(), 0.001);
	}
	
	public final void testPvalue() {
		assertEquals(pvalue, trans.pvalue());
	}
	
	public final void testStartEndGetters() {
		assertEquals(start, trans.start());
		assertEquals(end, trans.end());
	}

}
