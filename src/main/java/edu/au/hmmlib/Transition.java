/*
 * Directed edge between two states carrying a probability value; creating one does not register it
 * with either state, so callers must call addOut and addIn.
 */
package edu.au.hmmlib;

import edu.au.hmmlib.pvalue.PValue;

import java.io.Serializable;

public class Transition implements Serializable {

	public PValue pvalue;
	private State start, end;
	
	protected Transition(State start, State end, PValue pvalue) {
		this.start = start;
		this.end = end;
		this.pvalue = pvalue;
		pvalue.setObj(this);
	}
	
	public double p() {
		return pvalue.p();
	}
	
	public PValue pvalue() {
		return pvalue;
	}
	
	public State start() {
		return start;
	}
	
	public State end() {
		return end;
	}
	
}
