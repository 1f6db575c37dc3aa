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
        // text. System.out is restored afterwards.
        PrintStream out = System.out;
        System.setOut(new PrintStream(outputStream));
        try {
            System.out.print("test");
        } finally {
            System.setOut(out);
        }

        assertEquals("test", outputStream.toString());
    }

    /*
     * Bytes from 0x80 up arrive sign-extended and keep their Latin-1 value.
     */
    public void testWriteHighBytes() throws Exception {
        StringOutputStream outputStream = new StringOutputStream(
                new StringBuffer());
        outputStream.write("caf\u00e9".getBytes("ISO-8859-1"));
        assertEquals("caf\u00e9", outputStream.toString());
    }

}
