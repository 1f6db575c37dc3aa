package edu.au.common.fault;

import java.util.EventListener;

/** 
 * This interface is used to inform all objects, which had added themselves as
 * listeners. This listeners are informed about new errors and changings of
 * options.
 * 
 * @see FaultEvent, FaultBase, Fault
 */
public interface FaultListener extends EventListener {
	/**
	 * This method is called, if a new error occured. The FaultBase contains the
	 * error message
	 * 
	 * @param e
	 *          the event. The source is a FaultBase.
	 * 
	 * @see FaultEvent, FaultBase
	 */
	public void newError(FaultEvent e);
  
  
  /**
   * This method is called, if the fault options were changed.
   * 
   * @param e
   *          the event. The source is a FaultBase.
   * 
   * @see FaultEvent, FaultBase
   */
  public void optionChanged(FaultEvent e);
}
