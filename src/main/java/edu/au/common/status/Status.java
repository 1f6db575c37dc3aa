package edu.au.common.status;

import java.util.Vector;

/**
 * Status object to track the progress status of an application. A status object may be used, if a progress bar is
 * needed in the gui and if progress messages are to be displayed (f.e. in the status bar).<br>
 * <i>As default a status object is not initialized to be 'running'. But this state is assumed while running a progress
 * task.</i>
 * 
 * @see StatusListener
 */
public final class Status {
  // status constants
  public static int RUNNING = 1;
  /**
   * Only the status field is compared with these values. setStatus() accepts any int, and an
   * unknown value counts as neither running, stopping nor finished.
   */
  public static int STOPPING = 2;
  public static int FINISHED = 3;

  // properties
  private boolean isSilent = false;
  private boolean isIndeterminate = true;
  /**
   * A new object starts FINISHED, so isFinished() is true and setProgress() returns false until
   * run() is called.
   */
  private volatile int status = FINISHED;
  /**
   * setProgress() clamps into min..max; when max < min the clamp always yields max.
   */
  private int min = 0; // min <= progress (!)
  private int max = 0; // max >= progress (!)
  private int progress = 0;

  // settings
  private transient Vector listeners = null;
  private long startTime = 0;
  /**
   * Starting at construction time means progress events are withheld during the first updateDelay
   * ms of a new object.
   */
  private long updateTime = System.currentTimeMillis();
  private long updateDelay = 500;
  /**
   * -1 means no final value, and getDuration() then measures live from startTime. finish()
   * stores the final elapsed time, which may be 0.
   */
  private long duration = -1;
  private StringBuffer message = new StringBuffer( 100);
  /**
   * Reused by getRemainingTimeString() instead of creating a new buffer per call.
   */
  private StringBuffer remaining = new StringBuffer( 50);
  /**
   * Elements are Status objects, each carrying subStatusListener while listed.
   */
  private Vector subStatusList = new Vector();
  protected SubStatusListener subStatusListener = new SubStatusListener();

  /**
   * Get the current status of this status object.
   * 
   * @return Returns the status.
   */
  public int getStatus() {
    return status;
  }

  /**
   * Set the current status of this status object.
   * 
   * @param newStatus
   *          New status of this status object (f.e. RUNNING, STOPPING ...).
   */
  public void setStatus( int newStatus) {
    status = newStatus;
    // The value is stored before firing, so listeners read the new status. An event fires on every
    // call, even when the value is unchanged.
    if( !this.isSilent) fireStatusChanged( new StatusEvent( this));
  }

  /**
   * If silent is set to true, no events are fired from this status object.
   * 
   * @param silent
   *          Silent flag.
   */
  public void setSilent( boolean silent) {
    // Only event firing is suppressed; every value is still updated.
    isSilent = silent;
  }

  /**
   * Get the current status message (synchronized).
   * 
   * @return Returns the current status message.
   */
  public synchronized String getMessage() {
    return message.toString();
  }

  /**
   * Set the new progress message (synchronized).
   * 
   * @param newMessage
   *          New progress message, which described actual progressing status.
   */
  public synchronized void setMessage( String newMessage) {
    // Null becomes an empty message and the buffer is rewritten in place. Listeners run while this
    // object's lock is held.
    message.replace( 0, message.length(), newMessage == null ? "" : newMessage); // reduce
    // new
    // objects
    if( !this.isSilent) fireMessageChanged( new StatusEvent( this));
  }

  /**
   * Set a new status message combined with a counter.
   * 
   * @param newMessage
   * @param counter
   */
  public synchronized void setMessage( String newMessage, int counter) {
    message.replace( 0, message.length(), newMessage == null ? "" : newMessage);
    // For example ("Step ", 3) gives "Step 3".
    message.append( counter);
    if( !this.isSilent) fireMessageChanged( new StatusEvent( this));
  }

  /**
   * Get the actual minimal progress value of this status object. This may become more interesting, if a substatus is
   * currently running and the actual progress is recalculated.
   * 
   * @return Returns the actual minimal progress value of this status object.
   */
  public int getMin() {
    return min;
  }

  /**
   * Get the actual maximal progress value of this status object. This may become more interesting, if a substatus is
   * currently running and the actual progress is recalculated.
   * 
   * @return Returns the actual maximal progress value of this status object.
   */
  public int getMax() {
    return max;
  }

  /**
   * Get the duration time in ms since the status list was started (call 'run()').
   * 
   * @return Duration in ms. Returns the final duration, if the status was finished.
   * @see #run(int, int, String)
   */
  public long getDuration() {
    // A stored duration wins. Otherwise the time since startTime is computed on each call.
    return (duration >= 0) ? duration : System.currentTimeMillis() - startTime;
  }

  /**
   * Calculate the remaining duration time in ms until the status list will be finished. Return 0, if not detectable.
   * 
   * @return Remaining time in ms.
   * @see #getProgress()
   */
  public synchronized long getRemainingTime() {
    // Linear extrapolation: 100 ms elapsed at 0.5 scaled progress gives 100 / 0.5 - 100 = 100 ms
    // left. Zero progress and an empty range both yield 0.
    long duration = getDuration();
    if( getScaledProgress() > 0)
      return (long)(duration / getScaledProgress() - duration);
    else return 0;
  }

  /**
   * A String version of the remaining time.
   * 
   * @return A StringBuffer object with the remaining time (like '5sec', '3min 15sec', '4h 20min' (synchronized)).
   */
  public synchronized StringBuffer getRemainingTimeString() {
    long ms = getRemainingTime();
    // Example: 3,915,000 ms gives h=1, m=5, s=15 and is shown as "1h 5min"; seconds are dropped
    // once hours are shown.
    long h = ms / 3600000;
    long m = (ms % 3600000) / 60000;
    long s = (ms % 60000) / 1000;

    remaining.delete( 0, remaining.length());
    if( h > 0) remaining.append( h).append( "h ").append( m).append( "min");
    else if( m > 0) remaining.append( m).append( "min ").append( s).append( "sec");
    else remaining.append( s).append( "sec");

    // The shared buffer is returned and rewritten by the next call, so callers should copy it with
    // toString() before keeping it.
    return remaining;
  }

  /**
   * Return true, if the progressing is currently running.
   * 
   * @return True, if the process is running.
   */
  public boolean isRunning() {
    if( status == RUNNING) return true;
    else return false;
  }

  /**
   * Return true, if the progressing process is currently stopped.
   * 
   * @return True, if the progress status is set to stopped.
   * @see #stop()
   */
  public boolean isStopping() {
    if( status == STOPPING) return true;
    else return false;
  }

  /**
   * Return true, if the status object is finished (and not currently running).
   * 
   * @return Return true, if the progressing status object is finished.
   */
  public boolean isFinished() {
    if( status == FINISHED) return true;
    else return false;
  }

  /**
   * Get the actual mode of this status object.
   * 
   * @return Returns true, if the progressing is marked as indeterminate.
   */
  public boolean isIndeterminate() {
    return isIndeterminate;
  }

  /**
   * Set the progress mode.<br>
   * (!) The running state depends on the progress status, not the isIndeterminate flag.<br>
   * (see J2SE classes: {javax.swing.JProgressBar})
   * 
   * @param mode
   *          True set the progress grafic as 'indetermined' (running ...), false reset this display.
   */
  protected void setIndeterminate( boolean mode) {
    isIndeterminate = mode;
    if( !this.isSilent) fireIndeterminateChanged( new StatusEvent( this));
  }

  /**
   * Prepare this status object for running a progress. The max value must be greater or equal than the min value. If the
   * min and the max value are equal, an indeterminated progress is marked, otherwise the min value is the start value
   * and the end value is defined through the max value. The progress is set to min.
   * 
   * @param newMin
   *          Min value of this status object.
   * @param newMax
   *          Max value of this status object.
   * @param message
   *          Optional message, that will be displayed during the status list runs. (See methode setMessage(); use
   *          'NULL', if no message is needed.)
   * @see #setProgress(int)
   * @see #setIndeterminate(boolean)
   * @see #setMessage(String)
   */
  public void run( int newMin, int newMax, String message) {
    // min and max are stored before any event fires, so listeners reacting to the status change
    // read the new range.
    min = newMin;
    max = newMax;
    startTime = System.currentTimeMillis();
    duration = -1; // reset duration (be sure, that a getDuration() cannot return a
    // previous value while running)
    setIndeterminate( newMax <= newMin);
    // RUNNING is set after the mode, so listeners already see the final mode when the status event
    // arrives. This also overwrites a pending STOPPING.
    setStatus( RUNNING);
    // A null message clears the previous one.
    setMessage( message);
    // This goes through the update delay, so this initial progress event may be withheld.
    setProgress( newMin);
  }

  /**
   * Stop the execution of this status object. The status goes to STOPPING.<br>
   * <i>The return value of setProgress() while running will change to false and the worker thread should be terminate
   * after the next setProgress() call.</i>
   * 
   * @see #setProgress(int)
   */
  public void stop() {
    // Only the flag changes here; the worker ends itself once setProgress() returns false.
    setStatus( STOPPING);
  }

  /**
   * Terminate the execution of this status object. Calculate the total duration time of this object and removes all
   * substatus. The status goes form RUNNING to FINISHED.
   */
  public void finish() {
    // Stored before the status event, so listeners already read the final duration.
    duration = System.currentTimeMillis() - startTime;
    // Children are detached first, so they no longer move this object's progress or message.
    removeAllSubStatus();
    setStatus( FINISHED);
    // Sent regardless of the update delay, so the last progress value reaches listeners unless
    // silent.
    if( !this.isSilent) fireProgressChanged( new StatusEvent( this));
  }

  /**
   * Set a new wait time until a status change event will be fired.<br>
   * A small value has the advantages of the progress state of a running status. A larger value has the advantages of
   * faster processing of huge counting actions.
   * 
   * @param delayTime
   *          The new delay time in ms (default is 500).
   */
  public void setProgressUpdateDelay( long delayTime) {
    // Events fire only when more than delayTime ms have passed since the last one; a negative
    // value fires on every call.
    updateDelay = delayTime;
  }

  /**
   * Set a new progress value of this status object. The progress return value is true until the progress object must be
   * stopped.<br>
   * If a stopping is caused, setProgress() will return false.
   * 
   * @param newProgress
   *          The new progress value for the status object. If this value is not between it's min. and it's max. value, a
   *          adjusted value will be chosen. A progressing value between the min. and max. value is recommended.
   * @return Return true as long as the progress operation must run.
   * @see #getProgress()
   */
  public boolean setProgress( int newProgress) {
    // Clamps into min..max. With 0..100, 111 becomes 100 and -10 becomes 0. The value is stored
    // even when no event is sent.
    progress = Math.min( max, Math.max( min, newProgress));
    // Changes within updateDelay of the last event fire nothing, and listeners keep the older
    // value.
    if( System.currentTimeMillis() - updateTime > updateDelay) {
      updateTime = System.currentTimeMillis();
      if( !this.isSilent) fireProgressChanged( new StatusEvent( this));
    }
    // False after stop() or finish(), and on an object never run. Workers use this as their loop
    // condition.
    return isRunning();
  }

  /**
   * Get the current progress value of the status.
   * 
   * @return Return progress value of status.<br>
   *         In the indeterminate mode, return the min value.
   * @see #getStatus()
   */
  public int getProgress() {
    // The stored progress is kept and shows again once the mode is cleared.
    return isIndeterminate() ? getMin() : progress;
  }

  /**
   * Get the actual progress state from 0.0 to 1.0 regarding the min and the max value. Return 0 if there is no max/min
   * area.
   * 
   * @return Return a scaled progress value.
   */
  public double getScaledProgress() {
    // Example: range 10..110 at 60 gives 0.5. An empty or inverted range gives 0, which also keeps
    // getRemainingTime() from dividing by zero.
    return (max > min) ? (double)(progress - min) / (max - min) : 0;
  }

  /**
   * Remove a specific status listener (synchronized).
   * 
   * @param l
   *          A listener, which should be removed.
   */
  public synchronized void removeStatusListener( StatusListener l) {
    // Copy-on-write: a Vector once assigned to listeners is never modified, only replaced.
    // Removing an unknown listener does nothing.
    if( listeners != null && listeners.contains( l)) {
      Vector v = (Vector)listeners.clone();
      v.removeElement( l);
      listeners = v;
    }
  }

  /**
   * Add a new listener. If the listener was added before no action takes place (synchronized).
   * 
   * @param l
   *          New listener, which should be added.
   */
  public synchronized void addStatusListener( StatusListener l) {
    // Duplicates are ignored, so one listener is never called twice for one event.
    Vector v = listeners == null ? new Vector( 2) : (Vector)listeners.clone();
    if( !v.contains( l)) {
      v.addElement( l);
      listeners = v;
    }
  }

  /**
   * Listeners run on whichever thread changed the status.
   */
  protected void fireProgressChanged( StatusEvent e) {
    Vector listeners = this.listeners; // the list taken at the start is dispatched whole
    if( listeners != null) {
      for( int i = 0; i < listeners.size(); i++)
        ( (StatusListener)listeners.elementAt( i)).progressChanged( e);
    }
  }

  protected void fireStatusChanged( StatusEvent e) {
    Vector listeners = this.listeners; // the list taken at the start is dispatched whole
    if( listeners != null) {
      for( int i = 0; i < listeners.size(); i++)
        ( (StatusListener)listeners.elementAt( i)).statusChanged( e);
    }
  }

  protected void fireMessageChanged( StatusEvent e) {
    Vector listeners = this.listeners; // the list taken at the start is dispatched whole
    if( listeners != null) {
      for( int i = 0; i < listeners.size(); i++)
        ( (StatusListener)listeners.elementAt( i)).messageChanged( e);
    }
  }

  protected void fireIndeterminateChanged( StatusEvent e) {
    Vector listeners = this.listeners; // the list taken at the start is dispatched whole
    if( listeners != null) {
      for( int i = 0; i < listeners.size(); i++)
        ( (StatusListener)listeners.elementAt( i)).indeterminateChanged( e);
    }
  }

  /**
   * Get the list of substatus for a continuous view.
   * 
   * @return Return the list of substatus.
   * @see #addSubStatus(Status)
   */
  protected Vector getSubStatusList() {
    // The live list is returned, not a copy.
    return subStatusList;
  }

  /**
   * Add a substatus for the status object. A substatus is used, if a multi-stepped progress must be added to on total
   * progress.
   * 
   * @param newSubStatus
   *          New substatus object, which manages a step progress.
   * @return Return the handle of the new substatus object.
   * @see #getSubStatusList()
   */
  public Status addSubStatus( Status newSubStatus) {
    // No duplicate check here. Adding the same object twice counts it twice in the mean, while it
    // keeps a single listener.
    subStatusList.add( newSubStatus);
    newSubStatus.addStatusListener( subStatusListener);
    return newSubStatus;
  }

  /**
   * Remove all substatus from the list. All StatusListeners are removed automatically.
   */
  protected void removeAllSubStatus() {
    // Listeners are detached before the list is cleared; otherwise the children would keep driving
    // this object after finish().
    for( int i = 0; i < subStatusList.size(); i++)
      ( (Status)subStatusList.get( i)).removeStatusListener( subStatusListener);
    subStatusList.removeAllElements();
  }

  // --- Class-Helper --- //

  /**
   * Inner StatusListener class, which listens to the progress changes of sub statu object. The progress value of this
   * object is always the mean of the current progress status of all substatus elements. This class is never aware about
   * the progress of this status objects. Only substatus elements can cause a progress of this object.
   */
  private class SubStatusListener implements StatusListener {
    /**
     * Maps the mean scaled progress of all children onto this object's range. Example: range
     * 0..100, one child at 5 of 0..10 (0.5) and one not yet run (0) give 0 + 100 * 0.5 / 2 = 25.
     * Children never run count as 0.
     */
    public void progressChanged( StatusEvent e) {
      // While this object is indeterminate, child progress is ignored.
      if( !isIndeterminate()) {
        double p = 0;
        // n is at least 1 as long as the list is only changed through addSubStatus() and
        // removeAllSubStatus().
        int n = Status.this.getSubStatusList().size();
        for( int i = 0; i < n; i++)
          p += ( (Status)Status.this.getSubStatusList().get( i)).getScaledProgress();
        // Goes through setProgress(), so this object's own clamp and update delay apply.
        Status.this.setProgress( Status.this.getMin() + (int)((Status.this.getMax() - Status.this.getMin()) * p / n));
      }
    }

    public void indeterminateChanged( StatusEvent e) {
      // Only switches to indeterminate. A child leaving that mode does not clear it; only run() or
      // setIndeterminate() on this object does.
      if( e.getStatus().isIndeterminate()) Status.this.setIndeterminate( true);
    }

    public void statusChanged( StatusEvent e) {
    // nothing to do
    }

    public void messageChanged( StatusEvent e) {
      // The latest message of any child replaces this object's message, including an empty one.
      Status.this.setMessage( e.getStatus().getMessage());
    }
  }
}
