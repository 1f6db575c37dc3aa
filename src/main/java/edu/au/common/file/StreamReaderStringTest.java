/*
 * Feeds two newline-terminated lines through StreamReaderString using ";" as the delimiter.
 */
package edu.au.common.file;

import java.io.BufferedReader;
import java.io.StringReader;

import junit.framework.TestCase;

public class StreamReaderStringTest extends TestCase {

	/*
	 * Test method for 'edu.au.common.file.StreamReaderString.read(BufferedReader)'
	 */
	public void testRead() {
	    StreamReaderString srb = new StreamReaderString(";");
        BufferedReader reader = new BufferedReader(new StringReader("line1\nline2\n"));

        srb.read(reader);

	    // readLine strips each "\n" and write adds ";" after every line, so the text ends with
	    // ";". The final newline adds no empty third line.
	    assertEquals("line1;line2;", srb.toString());
	}

}
