/*
 * Shows published faults in a Swing panel with tabbed, read-only text areas and lets the user
 * switch the global Fault options on and off. The constructor builds the component tree and
 * registers one listener with the static Fault. Its newError callback sends each event by type to
 * addError, addMessage or addTrace, which append text and scroll to the end. Its optionChanged
 * callback copies Fault's current option values onto the checkboxes. Each checkbox handler writes
 * its new state back through a Fault setter, so the option values held by Fault are shared between
 * this panel and any other code that uses Fault.
 */
package edu.au.common.fault;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class FaultPanel extends JPanel
{
  private BorderLayout  faultLayout       = new BorderLayout();
  private JTabbedPane   faultTabPane      = new JTabbedPane();
  private JPanel        faultOptPanel     = new JPanel();
  private BorderLayout  borderLayout1     = new BorderLayout();
  private JPanel        faultOptListPanel = new JPanel();
  private JScrollPane    faultErrorScroll     = new JScrollPane();
  /**
   * Each scroll bar is fetched once, when the field is set up; the add methods later move it to
   * its maximum so the newest line stays in view.
   */
  private JScrollBar    faultErrorScrollBar = faultErrorScroll.getVerticalScrollBar();
  private JTextArea     faultErrorText     = new JTextArea();
  private JScrollPane    faultTraceScroll     = new JScrollPane();
  private JScrollBar    faultTraceScrollBar = faultTraceScroll.getVerticalScrollBar();
  private JTextArea     faultTraceText     = new JTextArea();
  private JScrollPane    faultMsgScroll     = new JScrollPane();
  private JScrollBar    faultMsgScrollBar = faultMsgScroll.getVerticalScrollBar();
  private JTextArea     faultMsgText     = new JTextArea();
  private JScrollPane    faultOptScroll   = new JScrollPane();
  private BorderLayout  borderLayout2     = new BorderLayout();
  private JPanel        faultOptGridPanel  = new JPanel();
  private JCheckBox     faultTraceCheck    = new JCheckBox();
  private JCheckBox     faultStderrCheck   = new JCheckBox();
  private JCheckBox     faultStdoutCheck   = new JCheckBox();
  private JCheckBox     faultBeepCheck     = new JCheckBox();
  private GridLayout    gridLayout         = new GridLayout();
  private JCheckBox faultLoggingCheck = new JCheckBox();

  /** Constructor. 
   */
  public FaultPanel()
  {
    this.setLayout(faultLayout);
    // The small minimum width lets a surrounding split pane or layout shrink the panel almost to
    // nothing horizontally while keeping 100 pixels of height.
    this.setMinimumSize(new Dimension(29, 100));
    faultTabPane.setTabPlacement(JTabbedPane.BOTTOM);
    faultTabPane.setToolTipText("Displays errors.");
    faultMsgScroll.setBorder(BorderFactory.createEtchedBorder());
    faultMsgScroll.setPreferredSize(new Dimension(200, 100));
    faultOptPanel.setLayout(borderLayout1);
    faultOptListPanel.setLayout(borderLayout2);
    faultOptListPanel.setToolTipText("Options for the error handling.");
    faultMsgText.setForeground(Color.blue);
    faultMsgText.setToolTipText("Displays messages.");
    faultMsgText.setEditable(false);
    faultErrorText.setForeground(Color.red);
    faultErrorText.setToolTipText("Displays errors.");
    faultErrorText.setEditable(false);
    faultTraceText.setForeground(Color.gray);
    faultTraceText.setToolTipText("Diplay trace messages.");
    faultTraceText.setEditable(false);
    faultTraceCheck.setToolTipText("Switches the trace function on or off.");
    faultTraceCheck.setText("Trace activated");
    // Each checkbox forwards its action event to a private handler, which passes the box's new
    // selected state to the matching Fault setter.
    faultTraceCheck.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        faultTraceCheck_actionPerformed(e);
      }
    });
    faultStderrCheck.setToolTipText("Sends fault messages to stderr if activated.");
    faultStderrCheck.setText("send to Stderr");
    faultStderrCheck.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        faultStderrCheck_actionPerformed(e);
      }
    });
    faultStdoutCheck.setToolTipText("Sends fault messages to stdout if activated.");
    faultStdoutCheck.setText("send to Stdout");
    faultStdoutCheck.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        faultStdoutCheck_actionPerformed(e);
      }
    });
    faultBeepCheck.setToolTipText("Switches the beeping on or off.");
    faultBeepCheck.setText("Beeping on");
    faultBeepCheck.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        faultBeepCheck_actionPerformed(e);
      }
    });
    faultLoggingCheck.setToolTipText("Switches the logging to a file on or off.");
    faultLoggingCheck.setText("Logging to file on");
    faultLoggingCheck.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        faultLoggingCheck_actionPerformed(e);
      }
    });
    this.add(faultTabPane, BorderLayout.CENTER);
    // With zero rows and two columns, GridLayout adds rows as needed; the five checkboxes fill
    // three rows, and the last row holds a single box.
    gridLayout.setColumns(2);
    gridLayout.setRows(0);
    // Tab order is Errors, Messages, Trace, Options, and the add methods select tabs by component,
    // not by index.
    faultTabPane.add(faultErrorScroll, "Errors");
    faultTabPane.add(faultMsgScroll, "Messages");
    faultTabPane.add(faultTraceScroll, "Trace");
    faultTabPane.add(faultOptPanel, "Options");
    faultOptPanel.add(faultOptScroll, BorderLayout.CENTER);
    // Placing the grid at NORTH keeps the checkboxes at their preferred height instead of
    // stretching them over the whole scrolled area.
    faultOptListPanel.add(faultOptGridPanel, BorderLayout.NORTH);
    faultOptGridPanel.setLayout(gridLayout);
    faultOptGridPanel.add(faultTraceCheck, null);
    faultOptGridPanel.add(faultLoggingCheck, null);
    faultOptGridPanel.add(faultStdoutCheck, null);
    faultOptGridPanel.add(faultBeepCheck, null);
    faultOptGridPanel.add(faultStderrCheck, null);
    faultMsgScroll.getViewport().add(faultMsgText, null);
    faultErrorScroll.getViewport().add(faultErrorText, null);
    faultOptScroll.getViewport().add(faultOptListPanel, null);
    faultTraceScroll.getViewport().add(faultTraceText, null);
    // Everything the panel displays arrives through this listener, so it must be registered only
    // after the text areas and checkboxes are built.
    Fault.addFaultListener(new FaultListener()
    {
      public void newError(FaultEvent e)
      {
        // ERROR and WARNING both go to the Errors tab with the same "ERROR:" prefix; any type not
        // listed falls back to the Messages tab.
        switch (e.getFaultBase().getType())
        {
          case Fault.ERROR:   addError(e.getFaultBase());
                              break;
          case Fault.WARNING: addError(e.getFaultBase());
                              break;
          case Fault.MESSAGE: addMessage(e.getFaultBase());
                              break;
          case Fault.TRACE:   addTrace(e.getFaultBase());
                              break;
          default:            addMessage(e.getFaultBase());
        }
        
      }
      public void optionChanged(FaultEvent e)
      {
        // Each box is compared before it is set so only changed boxes are touched; setSelected
        // does not fire ActionListeners, so this sync does not call the Fault setters again.
        if (faultTraceCheck.isSelected()!=Fault.getTrace())
          faultTraceCheck.setSelected(Fault.getTrace());
        if (faultStdoutCheck.isSelected()!=Fault.getSendStdout())
          faultStdoutCheck.setSelected(Fault.getSendStdout());
        if (faultStderrCheck.isSelected()!=Fault.getSendStderr()) 
          faultStderrCheck.setSelected(Fault.getSendStderr());
        if (faultBeepCheck.isSelected()!=Fault.getBeep())
          faultBeepCheck.setSelected(Fault.getBeep());
        if (faultLoggingCheck.isSelected()!=Fault.getLogging())
          faultLoggingCheck.setSelected(Fault.getLogging());
      }
    });
  }
  /** Adds a message entry.
   */ 
  public void addMessage(FaultBase faultBase)
  {
    // Every message also brings the Messages tab to the front, so a new message replaces whatever
    // tab the user was looking at.
    faultMsgText.append(faultBase.getMessage()+"\n");
    faultMsgScrollBar.setValue(faultMsgScrollBar.getMaximum());
    faultTabPane.setSelectedComponent(faultMsgScroll);
  }
  /** Adds an error entry.
   */ 
  public void addError(FaultBase faultBase)
  {
    // For message "disk full" from a String object the text is "ERROR: disk full" and then "
    // (class java.lang.String)" on the next line; getObject() must not be null, or getClass()
    // throws NullPointerException.
    faultErrorText.append("ERROR: "+faultBase.getMessage()+"\n      ("+faultBase.getObject().getClass()+")\n");
    faultErrorScrollBar.setValue(faultErrorScrollBar.getMaximum());
    faultTabPane.setSelectedComponent(faultErrorScroll);
  }
  /** Adds a trace entry.
   */ 
  public void addTrace(FaultBase faultBase)
  {
    faultTraceText.append("TRACE("+faultBase.getObject().getClass()+"): "+faultBase.getMessage()+"\n");
    // Unlike errors and messages, trace entries do not switch the selected tab, so frequent
    // tracing does not keep pulling focus to Trace.
    faultTraceScrollBar.setValue(faultTraceScrollBar.getMaximum());
  }
  private void faultTraceCheck_actionPerformed(ActionEvent e)
  {
    // The cast holds because this handler is only registered on a JCheckBox; the same pattern
    // applies to the four handlers below.
    Fault.setTrace(((JCheckBox)e.getSource()).isSelected());
  }
  private void faultStdoutCheck_actionPerformed(ActionEvent e)
  {
    Fault.setSendStdout(((JCheckBox)e.getSource()).isSelected());
  }
  private void faultStderrCheck_actionPerformed(ActionEvent e)
  {
    Fault.setSendStderr(((JCheckBox)e.getSource()).isSelected());
  }
  private void faultBeepCheck_actionPerformed(ActionEvent e)
  {
    Fault.setBeep(((JCheckBox)e.getSource()).isSelected());
  }
  private void faultLoggingCheck_actionPerformed(ActionEvent e)
  {
    Fault.setLogging(((JCheckBox)e.getSource()).isSelected());    
  }
}
