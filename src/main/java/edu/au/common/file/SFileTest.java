/*
 * Runs SFile against the fixture test/SFile.dat, which the test expects to hold the two lines
 * "line1" and "line2". testCopy also writes test/SFileCopy.dat beside the fixture.
 */
package edu.au.common.file;

import java.io.IOException;
import java.util.ArrayList;

import junit.framework.TestCase;

public class SFileTest extends TestCase {

	/*
	 * Test for String readToString(String, String)
	 */
	public final void testReadToString() {
	    String str = SFile.readToString("test/SFile.dat", null);
	    assertEquals("line1line2", str);

	    // With "." as the delimiter the expected text puts the dot after every line, the last one
	    // too, while null joins the lines with nothing between them.
	    str = SFile.readToString("test/SFile.dat", ".");
	    assertEquals("line1.line2.", str);
	}

	/*
	 * Test for ArrayList readLines(String) throws IOException.
	 */
	public final void testReadLines() throws IOException {
	    ArrayList lineList = SFile.readLines("test/SFile.dat");
	    assertEquals(2, lineList.size());
	    assertEquals("line1", lineList.get(0));
	    assertEquals("line2", lineList.get(1));
	}

	/*
	 * Test for copy(String, String).
	 */
	public final void testCopy() throws IOException {

	    // The copy is checked by reading it back with a null delimiter, so it must hold the same
	    // two lines as the source.
	    SFile.copy("test/SFile.dat", "test/SFileCopy.dat");

	    String str = SFile.readToString("test/SFileCopy.dat", null);
	    assertEquals("line1line2", str);
	}

}
