/*
 * Writes two lines through StreamReaderFile into test/StreamReaderFile.dat and then reads the file
 * back through SFile to check what was written.
 */
package edu.au.common.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;

import junit.framework.TestCase;

public class StreamReaderFileTest extends TestCase {

	/*
	 * Test method for 'edu.au.common.file.StreamReaderFile.read(BufferedReader)'
	 */
	public void testRead() {
	    File file = new File("test/StreamReaderFile.dat");
        StreamReaderFile srb = new StreamReaderFile(file,"\n");
        BufferedReader reader = new BufferedReader(new StringReader("line1\nline2\n"));

        srb.read(reader);
        // The file must be closed before it is read back, so that the buffered writer has released
        // the file before SFile opens it.
        srb.closeFile();

	    // Reading back with "\n" restores the trailing delimiter.
	    assertEquals(
                "line1\n" +
                "line2\n",
                SFile.readToString("test/StreamReaderFile.dat", "\n")
                );
    }

}
