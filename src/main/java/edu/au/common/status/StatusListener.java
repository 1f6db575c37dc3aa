package edu.au.common.status;

import java.util.EventListener;

/**
 * Status listener on changes of the running status. Implement this interface to catch progress events from a status
 * object.
 * 
 * @see edu.au.common.status.Status
 */
public interface StatusListener extends EventListener {

  /**
   * Change event of the current status object. The status looks f.e. if the status object was started or stopped.
   * 
   * @param e
   *          Current status object.
   */
  public void statusChanged( StatusEvent e);

  /**
   * Change event for the status object of the indetermined mode. It tells, if the indetermined mode was added or
   * removed from the progress status.
   * 
   * @param e
   *          Current status object.
   */
  public void indeterminateChanged( StatusEvent e);

  /**
   * Change event of the status object of the progress value. This event occurs, if the progess value was increased or
   * reset.
   * 
   * @param e
   *          Current status object.
   */
  public void progressChanged( StatusEvent e);

  /**
   * Change event of the status object for the status message. It tell, if a new message was available.
   * 
   * @param e
   *          Current status object.
   */
  public void messageChanged( StatusEvent e);

}
