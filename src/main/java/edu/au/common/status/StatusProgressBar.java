package edu.au.common.status;

import javax.swing.BorderFactory;
import javax.swing.JProgressBar;

/**
 * JProgressBar implementation, which regulates the progess state, which is managed by a status object. The progress
 * state imports the minimal and maximal values as well as the indermated mode. Thereby the status listener gets all
 * actions of the progress bar. The default version of JProgressBar displays the actual progress value in percent. This
 * state is replaced by a time-to-end view.<br>
 * < b>Example</b><br>
 * < CODE>StatusProgressBar bar = new StatusProgressBar( new Status());</CODE>
 * 
 * @see edu.au.common.status.Status
 */
public class StatusProgressBar extends JProgressBar {

  public StatusProgressBar( final Status status) {
    super();

    setBorder( BorderFactory.createEtchedBorder());
    setStringPainted( true);

    // add status listener to the progress bar
    status.addStatusListener( new StatusListener() {
      public void progressChanged( StatusEvent e) {
        // The remaining-time text replaces the percentage only when no message is set, the range
        // is determinate and an estimate exists; otherwise the last string stays.
        Status status = e.getStatus();
        setValue( status.getProgress());
        // paint remaining time, if there is no message
        if( status.getMessage().length() == 0 && !status.isIndeterminate()
            && status.getRemainingTime() > 0)
          setString( status.getRemainingTimeString().toString());
      }

      public void indeterminateChanged( StatusEvent e) {
        // Reads the constructor's status, the same object this listener is attached to.
        setIndeterminate( status.isIndeterminate());
      }

      public void statusChanged( StatusEvent e) {
        Status status = e.getStatus();
        if( status.isRunning()) {
          // The range is copied only on RUNNING; run() stores min and max before this event.
          setMinimum( status.getMin());
          setMaximum( status.getMax());
        }
      }

      public void messageChanged( StatusEvent e) {
        setString( e.getStatus().getMessage());
      }
    });
  }
}
