package edu.au.common.status;

import java.util.EventObject;

/**
 * Event object for a displayed status. The event returns always the displayed status.
 */
public class StatusEvent extends EventObject {

  /**
   * Creates a new status event.
   * 
   * @param status
   *          The status object as source object.
   */
  public StatusEvent( Object status) {
    super( status);
  }

  /**
   * Return the source object as status object.
   * 
   * @return Status object.
   */
  public Status getStatus() {
    // Throws ClassCastException if the event was built with a source that is not a Status.
    return (Status)getSource();
  }
}
