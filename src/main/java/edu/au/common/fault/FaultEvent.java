package edu.au.common.fault;

import java.util.EventObject;

/**
 * This event is fired, if there was a a fault. 
 */
public class FaultEvent extends EventObject {

	public FaultEvent(Object source) {
		super(source);
	}
	
	/** Returns the source as a FaultBase. */
	public FaultBase getFaultBase() {
		// Throws ClassCastException when the source is not a FaultBase.
		return (FaultBase) getSource();
	}
}
