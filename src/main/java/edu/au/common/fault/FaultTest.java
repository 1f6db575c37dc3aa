/*
 * Unit tests for the static Fault class, run with JUnit 3's TestCase. setUp registers a listener
 * that records the last published event and a snapshot of every option; tearDown removes all
 * listeners, so each test sees only its own listener. The setter tests read values back through
 * the optionChanged callback, and the getter tests read them straight from Fault. The publishing
 * tests check the message, object and numeric type that newError receives.
 */
package edu.au.common.fault;

import junit.framework.TestCase;

/** Unit test for the Fault class.
 */
public class FaultTest extends TestCase
{
  /**
   * JUnit 3 creates a new instance for each test method, so these fields start from their defaults
   * in every test.
   */
  private String      faultMessage     = null;
  private Object      faultObj         = null;
  private int         faultType        = 0;
  private boolean     faultTrace       = false;
  private boolean     faultSendStdout  = false;
  private boolean     faultSendStderr  = false;
  private boolean     faultBeep        = false;
  private boolean     faultLogging     = false;
  private String      faultLogFile     = null;

  protected void setUp() throws Exception
  {
    super.setUp();
    Fault.addFaultListener(new FaultListener()
    {
      public void newError(FaultEvent e)
      {
        faultType     = e.getFaultBase().getType();
        faultMessage  = e.getFaultBase().getMessage();
        faultObj     = e.getFaultBase().getObject();
      }
      public void optionChanged(FaultEvent e)
      {
        // Every option is copied on each optionChanged, so a change to any one setting refreshes
        // all of these fields.
        faultTrace    = Fault.getTrace();   
        faultSendStdout = Fault.getSendStdout();
        faultSendStderr = Fault.getSendStderr();
        faultBeep       = Fault.getBeep();
        faultLogging    = Fault.getLogging();
        faultLogFile     = Fault.getLogFile();     
      }
    });
  }

  protected void tearDown() throws Exception
  {
    super.tearDown();
    // Listeners are held statically by Fault, so without this call the listener from each earlier
    // test would pile up.
    Fault.removeAllFaultListener();
  }

  public void testSetTrace()
  {
    Fault.setTrace(true);
    // The assertion passes only if setTrace notifies listeners synchronously, before it returns.
    assertEquals(faultTrace,true);
    Fault.setTrace(false);
    assertEquals(faultTrace,false);
  }

  public void testGetTrace()
  {
    Fault.setTrace(true);
    assertEquals(Fault.getTrace(),true);
    Fault.setTrace(false);
    assertEquals(Fault.getTrace(),false);
  }

  public void testSetSendStdout()
  {
    Fault.setSendStdout(true);
    assertEquals(faultSendStdout,true);
    Fault.setSendStdout(false);
    assertEquals(faultSendStdout,false);
  }

  public void testGetSendStdout()
  {
    Fault.setSendStdout(true);
    assertEquals(Fault.getSendStdout(),true);
    Fault.setSendStdout(false);
    assertEquals(Fault.getSendStdout(),false);
  }
  public void testSetSendStderr()
  {
    Fault.setSendStderr(true);
    assertEquals(faultSendStderr,true);
    Fault.setSendStderr(false);
    assertEquals(faultSendStderr,false);
  }

  public void testGetSendStderr()
  {
    Fault.setSendStderr(true);
    assertEquals(true,Fault.getSendStderr());
    Fault.setSendStderr(false);
    assertEquals(false,Fault.getSendStderr());
  }
  public void testSetBeep()
  {
    Fault.setBeep(true);
    assertEquals(true,faultBeep);
    Fault.setBeep(false);
    assertEquals(false,faultBeep);
  }

  public void testGetBeep()
  {
    Fault.setBeep(true);
    assertEquals(true,Fault.getBeep());
    Fault.setBeep(false);
    assertEquals(false,Fault.getBeep());    
  }
  public void testSetLogging()
  {
    Fault.setLogging(true);
    assertEquals(true,faultLogging);
    Fault.setLogging(false);
    assertEquals(false,faultLogging);    
  }
  public void testGetLogging()
  {
    Fault.setLogging(true);
    assertEquals(true,Fault.getLogging());
    Fault.setLogging(false);
    assertEquals(false,Fault.getLogging());    
    
  }
  public void testSetLogFile()
  {
    // A null log file name is accepted and is passed through unchanged to both the listener and
    // the getter.
    Fault.setLogFile(null);
    assertEquals(null,faultLogFile);
    Fault.setLogFile("test");
    assertEquals("test",faultLogFile);    
  }

  public void testGetLogFile()
  {
    Fault.setLogFile(null);
    assertEquals(null,Fault.getLogFile());
    Fault.setLogFile("test");
    assertEquals("test",Fault.getLogFile());    
  }

  public void testMessage()
  {
    Fault.message(this,"test");
    assertEquals("test",faultMessage);
    // A call to message is expected to arrive with type 3, the value that newError's MESSAGE case
    // handles.
    assertEquals(3,faultType);
    assertEquals(this,faultObj);
  }

  public void testError()
  {
    Fault.error(this,"test");
    assertEquals("test",faultMessage);
    // error is expected to publish type 1.
    assertEquals(1,faultType);
    assertEquals(this,faultObj);
  }

  public void testTrace()
  {
    // Trace must be enabled first; with it on, trace publishes type 4.
    Fault.setTrace(true);
    Fault.trace(this,"test");
    assertEquals("test",faultMessage);
    assertEquals(4,faultType);
    assertEquals(this,faultObj);
    Fault.setTrace(false);
    // With trace off, the call is expected not to reach the listener, so the fields still hold
    // "test" and this object from the previous call.
    Fault.trace(null,"test1");
    assertNotSame(faultMessage,"test1");
    assertNotSame(faultObj,null);
  }

  public void testIsTrue()
  {
    // isTrue publishes an error (type 1) when its condition is true; isFalse and isNull below do
    // the same for false and null.
    Fault.isTrue(true,this,"test");
    assertEquals("test",faultMessage);
    assertEquals(1,faultType);
    assertEquals(this,faultObj);
  }

  public void testIsFalse()
  {
    Fault.isFalse(false,this,"test");
    assertEquals("test",faultMessage);
    assertEquals(1,faultType);
    assertEquals(this,faultObj);
  }

  public void testIsNull()
  {
    Fault.isNull(null,this,"test");
    assertEquals("test",faultMessage);
    assertEquals(1,faultType);
    assertEquals(this,faultObj);
  }

  public void testPublish()
  {
    // publish takes the type explicitly; with type 3 it produces the same event as message.
    Fault.publish(3,this,"test",false);
    assertEquals("test",faultMessage);
    assertEquals(3,faultType);
    assertEquals(this,faultObj);
  }

}
