/*
 * Tests the read loop of the abstract StreamReader through a small subclass that records each line
 * passed to write.
 */
package edu.au.common.file;

import java.io.BufferedReader;
import java.io.StringReader;

import junit.framework.TestCase;

public class StreamReaderTest extends TestCase {

	/*
	 * Test method for 'edu.au.common.file.StreamReader.read(BufferedReader)'
	 */
	public void testRead() {
	    StreamReaderProxy srb = new StreamReaderProxy();
        BufferedReader reader = new BufferedReader(new StringReader("line1\nline2\n"));

        srb.read(reader);

	    // Appending "\n" after each line rebuilds the input exactly, which shows that both lines
	    // reached write in order.
	    assertEquals("line1\nline2\n", srb.getString());
	}

	/**
	 * The minimal concrete subclass exists because StreamReader is abstract and read needs some
	 * implementation of write to call.
	 */
	private class StreamReaderProxy extends StreamReader {
        private StringBuffer buffer = new StringBuffer(); 
	    StreamReaderProxy() {
	    }
	    public void write(String line) {
            buffer.append(line).append("\n");
	    }
	    String getString() {
            return buffer.toString();
	    }
	}

}
