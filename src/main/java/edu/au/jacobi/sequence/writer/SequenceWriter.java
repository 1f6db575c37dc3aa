/*
 * Writes sequences to a file or a StringWriter by handing each sequence to a subclass's
 * write(Sequence, Writer). A multi-sequence write calls that method once per list entry, in index
 * order. File output flushes but keeps its FileWriter open between calls. That writer is released
 * only by close(), by the next file write or by finalization.
 */
package edu.au.jacobi.sequence.writer;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public abstract class SequenceWriter {

    /**
     * The file writer from the most recent file write, or null when none is open.
     */
    private FileWriter fileWriter = null;

    protected abstract void write(Sequence seq, Writer wrt) throws IOException;

    public void write(Sequence seq, File file) throws IOException {
        // Closing first releases any file left open by an earlier call before a new one is opened.
        close();
        fileWriter = new FileWriter(file);
        write(seq, fileWriter);
        fileWriter.flush();
    }

    public void write(Sequence seq, StringWriter str) throws IOException {
        write(seq, (Writer) str);
        str.flush();
    }

    protected void writeMulti(SequenceList seqs, Writer wrt) throws IOException {
        // An empty list writes nothing, though the File variant still creates or truncates the
        // file.
        for (int num = 0; num < seqs.size(); num++) write(seqs.sequence(num), wrt);
    }

    public void writeMulti(SequenceList seqs, StringWriter str) throws IOException {
        writeMulti(seqs, (Writer) str);
        str.flush();
    }

    public void writeMulti(SequenceList seqs, File file) throws IOException {
        close();
        fileWriter = new FileWriter(file);
        writeMulti(seqs, fileWriter);
        fileWriter.flush();
    }

    public void close() throws IOException {
        if (fileWriter != null) {
            fileWriter.close();
            fileWriter = null;
        }
    }

    protected void finalize() {
        try {
            close();
        } catch (IOException e) {
            // Intentionally blank
        }
    }
}
