package edu.au.common.fault;

import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Static front end. Every call goes through one shared FaultBase, so its listeners see faults from
 * the whole program.
 */
public class Fault {
  public static final int ERROR = 1;
  public static final int WARNING = 2;
  public static final int MESSAGE = 3;
  public static final int TRACE = 4;
                        
  /**
   * By default only stderr output is on; trace, stdout, beep and logging start off.
   */
  private static boolean isTrace = false;
  private static boolean isSendStdout = false;
  private static boolean isSendStderr = true;
  private static boolean isBeep = false;
  private static boolean isLogging = false;
  private static String logFileName = "fault.log";
  private static BufferedWriter logFile = null;

  /**
   * The Fault Base
   */
  private static FaultBase faultBase = new FaultBase();

  /**
   * Add a fault listener
   * 
   * @param newListener the listener to add
   */
  public synchronized static void addFaultListener(FaultListener newListener) {
    faultBase.addFaultListener(newListener);
  }

  /**
   * Remove all fault listener
   */
  public synchronized static void removeAllFaultListener() {
    faultBase.removeAllFaultListener();
  }

  /**
   * set trace.
   *
   * @param Trace boolean, true if trace messages should be reported on,
   * otherwise false.
   */
  public static synchronized void setTrace(final boolean Trace) {
    isTrace = Trace;
    // Each option setter notifies listeners after changing the field, so optionChanged sees the
    // new value.
    faultBase.fireOptionChanged(new FaultEvent(faultBase));
  }
  
  public static synchronized boolean getTrace() {
    return isTrace;
  }

  public static synchronized void setSendStdout(final boolean send) {
    isSendStdout = send;
    faultBase.fireOptionChanged(new FaultEvent(faultBase));
  }
  
  public static synchronized boolean getSendStdout() {
    return isSendStdout;
  }
  
  public static synchronized void setSendStderr(final boolean send) {
    isSendStderr = send;
    faultBase.fireOptionChanged(new FaultEvent(faultBase));
  }
  
  public static synchronized boolean getSendStderr() {
    return isSendStderr;
  }
  
  public static synchronized void setBeep(final boolean beep) {
    isBeep = beep;
    faultBase.fireOptionChanged(new FaultEvent(faultBase));
  }
  
  public static synchronized boolean getBeep() {
    return isBeep;
  }
  
  public static synchronized void setLogging(final boolean logging) {
    isLogging = logging;
    
    if (isLogging) {
      try {
        // The writer is opened only once, and re-enabling logging reuses it. new FileWriter(name)
        // truncates an existing file. If opening fails, isLogging stays true but nothing is
        // written, because publish also checks logFile.
        if (logFile == null) {
          logFile = new BufferedWriter(new FileWriter(logFileName));
        }
      } catch (IOException e) {
        System.out.println("Can't open log file: " + e);
        logFile = null;
      }
    }

    faultBase.fireOptionChanged(new FaultEvent(faultBase));
  }
  
  public static synchronized boolean getLogging() {
    return isLogging;
  }
  
  public static synchronized void setLogFile(final String fileName) {
    logFileName = fileName;

    try {
      if (logFile != null) {
        logFile.close();
        logFile = null;
      }
    } catch (java.io.IOException e) {
      System.out.println("Can't close log file: " + e);
      logFile = null;
    }
    
    // Reopens the file under the new name only if logging is already enabled.
    setLogging(isLogging);
    // Listeners get optionChanged twice here: once from setLogging and once from this call.
    faultBase.fireOptionChanged(new FaultEvent(faultBase));
  }
    
  public static synchronized String getLogFile() {
    return logFileName;
  }

  /**
   * Publishes a message.
   * 
   * @param source 
   * @param message 
   */
  public static synchronized void message(
    final Object source, final String message) {
    publish(MESSAGE, source, message, isBeep);
  }
  
  /**
   * Publishes an error message.
   * 
   * @param source 
   * @param message 
   */
  public static synchronized void error(final Object source, final String message) {
    publish(ERROR, source, message, isBeep);
  }

  /**
   * Trace messages are only useful for debugging purpose. Hence the trace
   * messages are only visible if setTrace(true) was called. 
   * 
   * @param source
   * @param message
   */
  public static synchronized void trace(final Object source, final String message) {
    if (isTrace) {
      // Trace output never beeps, whatever setBeep says.
      publish(TRACE, source, message, false);
    }
  }
  
  /**
   * If parameter is TRUE, a error message is published.
   * 
   * @param compare 
   * @param source 
   * @param whatOrWhy 
   * @return the value of compare. 
   */
  public static synchronized boolean isTrue(
    final boolean compare, final Object source, final String whatOrWhy) {
    if (compare) {
      error(source, whatOrWhy);
    }
    // Returns compare unchanged, so a caller can write if (Fault.isTrue(bad, ...)) return.
    return (compare == true);
  }
  
  /**
   * If parameter is FALSE, a error message is published.
   * 
   * @param compare 
   * @param source 
   * @param whatOrWhy 
   * @return TRUE if compare is FALSE. 
   */
  public static synchronized boolean isFalse(
    final boolean compare, final Object source, final String whatOrWhy) {
    if (!compare) {
      error(source, whatOrWhy);
    }
    // Returns true when compare is false, that is, exactly when an error was published.
    return (compare == false);
  }

  /**
   * If parameter is null, an error message is published.
   * 
   * @param ref 
   * @param source 
   * @param whatOrWhy 
   * @return TRUE if ref == null. 
   */
  public static synchronized boolean isNull(
    final Object ref, final Object source, final String whatOrWhy) {
    
    if (ref == null) {
      error(source, whatOrWhy);
    }
    return (ref == null);
  }
  
  private static boolean writeLog(final String text) {
    try {
      // Callers must ensure logFile is not null. A write failure switches logging off, which also
      // fires optionChanged.
      logFile.write(text);
      logFile.flush();
    } catch (IOException e) {
      setLogging(false);
      System.out.println("Can't write to log file: " + e);
      return false;
    }
    
    return true;
  }

  /**
   * Publish the error to all listener.
   */
  public static void publish(
    final int level, final Object source, final String message, final boolean isBeep) {
    // Listeners are told before any console, beep or log output. The isBeep parameter hides the
    // field; error and message pass the field's value.
    faultBase.setError(level, source, message);

    if (isSendStdout) {
      // No newline is added on stdout.
      System.out.print(message);
    }
    
    if (isSendStderr) {
      // stderr gets the message followed by the source's toString in parentheses.
      System.err.print("\n" + message + "\n(" + source + ")");
    }      

    if (isBeep) {
      Toolkit.getDefaultToolkit().beep();
    }
    
    // the log file may be missing if it could not be opened
    if (isLogging && logFile != null) {
      // No separator is written, so entries run together unless each message ends with a newline.
      writeLog(message);
    }
  }
  
  protected void finalize() {
    try {
      if (logFile != null) {
        logFile.close();
      }
    } catch (IOException e) {
      System.out.println("Can't close log file: " + e);
    }
  }
}
