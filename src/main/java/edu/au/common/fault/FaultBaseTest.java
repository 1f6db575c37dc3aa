/*
 * Unit tests for FaultBase that check that setError both stores the type, source object and
 * message for the getters and hands them to registered listeners. setUp registers an anonymous
 * listener that copies the fired values into this test's fields, so assertions on those fields
 * show what the event carried. tearDown removes the listener and drops the instance.
 */
package edu.au.common.fault;

import junit.framework.TestCase;

public class FaultBaseTest extends TestCase {
  private FaultBase faultBase;
  private String   faultMessage = null;
  private Object   faultObj =  null;
  private int 	   faultType =  0;
  
	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		
    faultBase = new FaultBase();
    // The listener reads values back through e.getFaultBase(), so it sees exactly the state that
    // setError stored just before firing the event.
    faultBase.addFaultListener(new FaultListener() {
      public void newError(FaultEvent e) {
        faultType = e.getFaultBase().getType();
        faultMessage = e.getFaultBase().getMessage();
        faultObj = e.getFaultBase().getObject();
      }
      
      public void optionChanged(FaultEvent e) {
      }      
    });
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
    faultBase.removeAllFaultListener();
    faultBase = null;
	}

  public void testSetError() {
  	// Type 0 with a null object and a null message checks that nulls pass through unchanged and
  	// that a type outside the Fault constants is stored as given.
  	faultBase.setError(0, null, null);
  	assertEquals(0, faultType);
    assertEquals(null, faultMessage);
    assertEquals(null, faultObj);
    
    faultBase.setError(Fault.WARNING, this, "test");
    assertEquals(Fault.WARNING, faultType);
    assertEquals("test", faultMessage);
    assertEquals(this, faultObj);
  }
  public void testGetMessage() {
    faultBase.setError(Fault.ERROR, this, "message");
    assertEquals("message", faultBase.getMessage());
  }
  
  public void testGetType() {
    faultBase.setError(Fault.ERROR, this, null);
  	assertEquals(Fault.ERROR, faultBase.getType());
    
    faultBase.setError(Fault.WARNING, this, null);
    assertEquals(Fault.WARNING, faultBase.getType());
      
    faultBase.setError(Fault.TRACE, this, null);
    assertEquals(Fault.TRACE, faultBase.getType());
      
    faultBase.setError(Fault.MESSAGE, this, null);
    assertEquals(Fault.MESSAGE, faultBase.getType());
  }
  
  public void testGetObject() {
    faultBase.setError(Fault.ERROR, this, null);
    assertEquals(this, faultBase.getObject());
      
    faultBase.setError(Fault.ERROR, null, null);
    assertEquals(null, faultBase.getObject());
  }
}
