package edu.au.common.file;

import java.io.PrintStream;

import junit.framework.TestCase;

public class StringOutputStreamTest extends TestCase {

    /*
     * Test method for 'edu.au.common.file.StringOutputStream.write(int)'
     */
    public void testWrite() {
        StringOutputStream outputStream = new StringOutputStream(
                new StringBuffer());
        // Anything printed through System.out collects in the stream, and toString returns it as
        // text.
        System.setOut(new PrintStream(outputStream));

        System.out.print("test");

        assertEquals("test", outputStream.toString());
    }

}
