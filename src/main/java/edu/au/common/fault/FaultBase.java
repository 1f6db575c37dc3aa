package edu.au.common.fault;

import java.util.Vector;

/**
 *<p> This class represent a error. A error is indicated by a error message
 * and a object reference which throws the error. 
 *<p> The method setError(,) is called when a error has occured. the
 * fireNewError(..) is then called  to inform all listeners.
 */
public class FaultBase {
  /**
   * Holds only the latest fault; each setError overwrites the previous one.
   */
  private String message;
  private int type;
  private Object object;
  transient private Vector faultListeners;

  /**
   * Sets the new message, type and object reference.
   *
   * @param message the new message.
   * @param type the type
   * @param object the object, which has thrown this error.
   */
  public synchronized void setError(int type, Object object, String message) {
    this.message = message;
    this.type = type;
    this.object = object;
    // The event fires while this lock is held, so listeners run inside setError's synchronization.
    fireNewError(new FaultEvent(this));
  }

  /** @return the message. */
  public synchronized String getMessage() {
    return message;
  }
  
  /** @return the type. */
  public synchronized int getType() {
    return type;
  }

  /** @return the object, which fired the error. */
  public synchronized Object getObject() {
    return object;
  }

  /** 
   * Remove a fault listener 
   * 
   * @param removeListener the listener to remove
   */
  public synchronized void removeFaultListener(FaultListener removeListener) {
    if (faultListeners != null && faultListeners.contains(removeListener)) {
  	  // Listener changes replace the Vector with an altered copy instead of editing it in place.
  	  Vector v = (Vector) faultListeners.clone();
      v.removeElement(removeListener);
      faultListeners = v;
    }
  }
  
  /** 
   * Remove all fault listener
   */
  public synchronized void removeAllFaultListener() {
    if (faultListeners != null) {
  	  Vector v = (Vector) faultListeners.clone();
      // Leaves an empty Vector rather than null.
      v.removeAllElements();
      faultListeners = v;
    }
  }
 
  /** 
   * Add a fault listener 
   * 
   * @param newListener the listener to add
   */
  public synchronized void addFaultListener(FaultListener newListener) {
  	// Duplicates are ignored, so a listener added twice is notified once. A new Vector starts with
  	// capacity 2.
  	Vector v = (faultListeners == null) ? new Vector(2) : (Vector) faultListeners.clone();
  	if (!v.contains(newListener)) {
      v.addElement(newListener);
      faultListeners = v;
    }
  }

  /**
   * Informs all FaultListener that a new error has occured.
   */
  protected void fireNewError(FaultEvent e) {
  	// Not synchronized. Listeners are called in the order they were added.
  	if (faultListeners != null) {
  		for (int i = 0; i < faultListeners.size(); i++) {
  			((FaultListener) faultListeners.elementAt(i)).newError(e);
  		}
  	}
  }
  
  /**
  * Informs all FaultListener that the options have changed.
  */
 protected void fireOptionChanged(FaultEvent e) {
 	if (faultListeners != null) {
 		for (int i = 0; i < faultListeners.size(); i++) {
 			((FaultListener) faultListeners.elementAt(i)).optionChanged(e);
 		}
 	}
 }  
}
