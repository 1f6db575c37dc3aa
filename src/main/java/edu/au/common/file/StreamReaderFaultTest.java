/*
 * Checks that StreamReaderFault publishes each line it reads as a Fault event. A listener
 * registered in setUp copies the type, message and source object of the last event into fields,
 * and the test then compares them with what it sent.
 */
package edu.au.common.file;

import edu.au.common.fault.Fault;
import edu.au.common.fault.FaultEvent;
import edu.au.common.fault.FaultListener;

import java.io.BufferedReader;
import java.io.StringReader;

import junit.framework.TestCase;

public class StreamReaderFaultTest extends TestCase {

    private String faultMessage=null;
    private Object faultObj=null;
    private int faultType=0; 

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        
        // The anonymous listener writes into the outer test's fields, so an event published later
        // overwrites the values of any earlier one.
        Fault.addFaultListener(new FaultListener() {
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
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        // Removing all listeners after each test keeps listeners from piling up across runs and
        // from changing these fields in other tests.
        Fault.removeAllFaultListener();
    }

    /*
     * Test method for 'edu.au.common.file.StreamReaderFault.read(BufferedReader)'
     */
    public void testRead() {
        final int errorType = Fault.ERROR;
	    StreamReaderFault srb = new StreamReaderFault(errorType);
        // The input has no newline, yet readLine still returns "test" once, so exactly one fault
        // is published.
        BufferedReader reader = new BufferedReader(new StringReader("test"));

        srb.read(reader);

        assertEquals("test", faultMessage);
        // The reader passes itself as the fault source, so the event's object must be this same
        // reader instance.
        assertEquals(srb, faultObj);
        assertEquals(errorType, faultType);
    }

}
