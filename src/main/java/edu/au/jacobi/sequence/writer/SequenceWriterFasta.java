/*
 * Writes each sequence as FASTA text by formatting it with a FormatterFasta and writing the
 * resulting string unchanged.
 */
package edu.au.jacobi.sequence.writer;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.formatter.FormatterFasta;
import edu.au.jacobi.sequence.formatter.IFormatter;

import java.io.IOException;
import java.io.Writer;

public class SequenceWriterFasta extends SequenceWriter {

    private IFormatter formatter;

    public SequenceWriterFasta() {
        // The default line length handed to the formatter is 79.
        formatter = new FormatterFasta(79);
    }

    public SequenceWriterFasta(int linelen) {
        formatter = new FormatterFasta(linelen);
    }

    protected void write(Sequence seq, Writer wrt) throws IOException {
        wrt.write(seq.format(formatter));
    }
}
