package edu.au.common.status;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Status demo. Launches a frame with a progress bar, which is driven by the
 * Status object. To start the progress bar use the Start button. To stop the
 * progress bar use the Stop button.
 * 
 * @see Status
 */
public class StatusExample extends JFrame {

  protected void processWindowEvent( WindowEvent e) {
    super.processWindowEvent( e);
    // Closing the window ends the whole JVM, including a running worker thread.
    if( e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit( 0);
    }
  }

  protected static void longRunner( final Status status) {
    new Thread( new Runnable() {
      public void run() {
        // Phase one: an empty range makes the bar indeterminate until Stop makes setProgress()
        // return false.
        status.run( 0, 0, "press stop ...");
        while( status.setProgress( 0)) {
          try {
            Thread.sleep( 100);
          } catch( InterruptedException e) {
          }
        }
        // run() sets RUNNING again, so the second phase starts despite the earlier stop; a second
        // Stop ends it early.
        status.run( 0, 99, null);
        for( int i = 0; i < 100 && status.setProgress( i); i++) {
          try {
            Thread.sleep( 100);
          } catch( InterruptedException e) {
          }
        }
        // Back to FINISHED, which lets the Start button launch a new worker.
        status.finish();
      }
    }).start();

  }

  public static void main( String[] args) {
    final Status status = new Status();

    // try to get the system look & feel
    try {
      UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName());
    } catch( Exception e) {
      e.printStackTrace();
    }

    JPanel panel = new JPanel();
    panel.setLayout( new BorderLayout());

    JButton startBtn = new JButton( "Start");
    panel.add( startBtn, BorderLayout.WEST);
    startBtn.addActionListener( new ActionListener() {
      public void actionPerformed( ActionEvent e) {
        // Start is ignored while a worker is active, since only a finished status is restarted.
        if( status.isFinished()) {
          longRunner( status); // a new thread
        }
      }
    });

    JButton stopBtn = new JButton( "Stop");
    panel.add( stopBtn, BorderLayout.EAST);
    stopBtn.addActionListener( new ActionListener() {
      public void actionPerformed( ActionEvent e) {
        status.stop();
      }
    });

    StatusProgressBar progressBar = new StatusProgressBar( status);
    panel.add( progressBar, BorderLayout.CENTER);

    StatusExample frame = new StatusExample();
    frame.getContentPane().add( panel, BorderLayout.CENTER);
    frame.pack();
    frame.setVisible( true);
  }
}
