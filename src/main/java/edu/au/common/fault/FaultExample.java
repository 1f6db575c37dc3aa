/*
 * Swing demo window that raises errors, messages and trace output through the static Fault methods
 * and shows them in a FaultPanel in the centre of the frame. Each button calls one action method.
 * "Start Thread" launches a background thread that emits a numbered series of trace messages every
 * half second, so output from several concurrent threads can be watched. Trace messages only
 * appear once Fault.setTrace(true) has been called, and nothing in this class turns it on.
 */
package edu.au.common.fault;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class FaultExample extends JFrame {
  /**
   * Holds only the most recently started worker, and each click replaces the reference.
   */
  private Thread thread;
  private int threadCounter = 0;
  private BorderLayout borderLayout1 = new BorderLayout();
  private JLabel label = new JLabel();
  private JButton genError = new JButton();
  private JPanel mainPanel = new JPanel();
  private FlowLayout flowLayout1 = new FlowLayout();
  private JButton startThread = new JButton();
  private FaultPanel faultPanel = new FaultPanel();
  private JButton genMessage = new JButton();
  private JButton genTrace = new JButton();

  public FaultExample() {
    label.setHorizontalAlignment(SwingConstants.CENTER);
    label.setText("Fault Test");
    this.getContentPane().setLayout(borderLayout1);
    genError.setText("Create Error");
    genError.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        actionGenError(e);
      }
    });
    mainPanel.setLayout(flowLayout1);
    startThread.setText("Start Thread");
    startThread.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        actionStartThread(e);
      }
    });
    genMessage.setText("Create Message");
    genMessage.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        actionGenMessage(e);
      }
    });
    genTrace.setText("Create Trace");
    genTrace.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        actionGenTrace(e);
      }
    });
    this.getContentPane().add(label, java.awt.BorderLayout.NORTH);
    this.getContentPane().add(mainPanel, java.awt.BorderLayout.SOUTH);
    mainPanel.add(genError, null);
    mainPanel.add(genMessage, null);
    mainPanel.add(genTrace, null);
    mainPanel.add(startThread, null);
    this.getContentPane().add(faultPanel, java.awt.BorderLayout.CENTER);
  }

  /**Overridden so we can exit when window is closed*/
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    // Closing the window ends the whole JVM, including any trace threads still running.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }

  /**Main method*/
  public static void main(String[] args) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    FaultExample frame = new FaultExample();
    //Pack frames that have useful preferred size info, e.g. from their layout
    frame.pack();

    //Center the window
    Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frmSize = frame.getSize();
    // The packed size is clamped to the screen so the centring offsets below never go negative;
    // for example, a frame 1200 wide on a 1024-wide screen counts as 1024, giving x = 0.
    if (frmSize.height > scrnSize.height) {
      frmSize.height = scrnSize.height;
    }
    if (frmSize.width > scrnSize.width) {
      frmSize.width = scrnSize.width;
    }
    frame.setLocation((scrnSize.width - frmSize.width) / 2, (scrnSize.height - frmSize.height) / 2);

    frame.setVisible(true);
  }

  void actionGenError(ActionEvent e) {
    Fault.error(this, "This is a error message!");
  }

  void actionStartThread(ActionEvent e) {
    thread = new Thread(new Runnable() {
      public void run() {
        String name;
        // The lock is on the enclosing frame, because inside the Runnable `this` is the Runnable
        // itself. Workers started close together therefore still get distinct names such as t0 and
        // t1.
        synchronized (FaultExample.this) {
          name = "t" + threadCounter++;
        }
        // The trace source here is the anonymous Runnable, not the frame.
        Fault.trace(this, "Thread " + name + " started");
        // i runs from 1 to 49, so each worker sends 49 progress traces about 500 ms apart, roughly
        // 24.5 seconds in all.
        for (int i = 1; i < 50; ++i) {
          try {
            // An interrupt only cuts the current pause short, and the loop carries on.
            Thread.sleep(500);
          } catch (InterruptedException ex) {
          }
          Fault.trace(this, "Thread " + name + "   (i=" + i + ")");
        }
        Fault.trace(this, "Thread " + name + " finished");
      }
    });

    thread.start();
  }

  void actionGenMessage(ActionEvent e) {
    Fault.message(this, "This is a message!");
  }

  void actionGenTrace(ActionEvent e) {
    Fault.trace(this, "this is a trace message");
  }

}
