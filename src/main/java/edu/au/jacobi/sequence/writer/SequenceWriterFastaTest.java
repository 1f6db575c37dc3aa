/*
 * Tests FASTA output. One case checks the exact text for a short named sequence. The other reads a
 * FASTA file, writes it, parses that text and writes it again, and expects the two outputs to be
 * equal.
 */
package edu.au.jacobi.sequence.writer;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.reader.SequenceReader;
import edu.au.jacobi.sequence.reader.SequenceReaderFasta;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;

import junit.framework.TestCase;

public class SequenceWriterFastaTest extends TestCase {

    public void testWriteToString() throws IOException {

        Sequence seq = new Sequence("DNA", "actg");

        // Assign name
        seq.annotations().add("Name", "test");

        SequenceWriter seqwrtr = new SequenceWriterFasta();
        StringWriter str = new StringWriter();
        seqwrtr.write(seq, str);
        seqwrtr.close();

        // The "Name" annotation appears after '>', and the four letters fit on one line under the
        // default length.
        assertEquals(">test\nactg\n", str.getBuffer().toString());
    }

    public void testReadWrite() throws IOException {
        SequenceReader seqread = new SequenceReaderFasta();
        Sequence seq = seqread.read(new File("test/SequenceReaderFasta.test2"));

        SequenceWriter seqwrtr = new SequenceWriterFasta();
        StringWriter str1 = new StringWriter();
        seqwrtr.write(seq, str1);
        seqwrtr.close();

        seqread = new SequenceReaderFasta();
        seq = seqread.read(str1.getBuffer().toString());

        seqwrtr = new SequenceWriterFasta();
        StringWriter str2 = new StringWriter();
        seqwrtr.write(seq, str2);
        seqwrtr.close();

        // The two written texts are compared, not the source file, so the check holds even when
        // the file's own line layout differs from the writer's.
        assertEquals(str1.getBuffer().toString(), str2.getBuffer().toString());
    }
}
