/*
 * Tests the base writer's dispatch through a private subclass that writes each sequence's letters
 * plus a newline, so expected output is simply one line of letters per sequence. Single and multi
 * writes are each checked against both a StringWriter and a file. File results are read back with
 * Text.read using "\n" as the separator.
 */
package edu.au.jacobi.sequence.writer;

import edu.au.common.text.Text;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import junit.framework.TestCase;

public class SequenceWriterTest extends TestCase {

    private SequenceList sequenceList;
    private Sequence sequence;

    /**
     * JUnit calls setUp before each test, so every case starts from a fresh single sequence and a
     * fresh two-entry list.
     */
    public void setUp() {
        sequence = new Sequence("DNA", "actg");
        sequenceList = new SequenceList("test");
        sequenceList.add(new Sequence("DNA", "actg"));
        sequenceList.add(new Sequence("DNA", "gtca"));
    }

    public void testWriteToStringWriter() throws IOException {

        SequenceWriter seqwrtr = new SequenceWriterProxy();
        StringWriter str = new StringWriter();
        seqwrtr.write(sequence, str);
        seqwrtr.close();

        assertEquals("actg\n", str.getBuffer().toString());
    }

    public void testWriteToFile() throws IOException {

        SequenceWriter seqwrtr = new SequenceWriterProxy();
        seqwrtr.write(sequence, new File("test/SequenceWriter.test"));
        // The write already flushed; close releases the FileWriter the base class kept open.
        seqwrtr.close();

        String str = Text.read("test/SequenceWriter.test", "\n");

        assertEquals("actg\n", str);
    }

    public void testWriteMultiToStringWriter() throws IOException {

        SequenceWriter seqwrtr = new SequenceWriterProxy();
        StringWriter str = new StringWriter();
        seqwrtr.writeMulti(sequenceList, str);
        seqwrtr.close();

        // The two list entries come out in index order: "actg\n" followed by "gtca\n".
        assertEquals("actg\ngtca\n", str.getBuffer().toString());
    }

    public void testWriteMultiToFile() throws IOException {

        SequenceWriter seqwrtr = new SequenceWriterProxy();
        seqwrtr.writeMulti(sequenceList, new File("test/SequenceWriterMulti.test"));
        seqwrtr.close();

        String str = Text.read("test/SequenceWriterMulti.test", "\n");

        assertEquals("actg\ngtca\n", str);
    }

    private class SequenceWriterProxy extends SequenceWriter {
        SequenceWriterProxy() {}

        /**
         * Widens the protected abstract method to public, which Java permits for an override.
         */
        public void write(Sequence seq, Writer wrt) throws IOException {
            wrt.write(seq.letters() + "\n");
        }
    }
}
