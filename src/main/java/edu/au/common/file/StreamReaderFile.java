package edu.au.common.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Implemennts IStreamReader, Die write() method will write the stream to a
 * file.
 * 
 *  
 */
public class StreamReaderFile extends StreamReader {
	// declarations
	private String lineDelimiter;
	private BufferedWriter writer;

	/**
	 * Constructor receive the file in which the stream will be written.
	 * 
	 * @param f
	 *            File to write.
	 * @param lineDelimiter
	 *            The delimiter written after each line.
	 */
	public StreamReaderFile(File f, String lineDelimiter) {
        // set the line delimiter
        this.lineDelimiter = lineDelimiter;

        try {
		    // open a writer
		    writer = new BufferedWriter(new FileWriter(f));
        } catch (IOException ioe) {
            throw new RuntimeException("Can't open file '" + f.getName() + "'\n" +
				    ioe);
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see edu.au.common.file.IStreamReader#write(java.lang.String)
     */
    public void write(String line) {
	    try {
		    writer.write(line);
		    writer.write(lineDelimiter);
		    // Flushing after each line makes the file content current while it is still open, so
		    // it can be read back before closeFile.
		    writer.flush();
	    } catch (IOException ioe) {
		    throw new RuntimeException("Can't write to file: " + ioe);
	    }
    }
    

    /**
     * Close the file.
     */
    public void closeFile() {
	    // Guards against a null writer, because finalize can still run on an object whose
	    // constructor threw.
	    if (writer != null){
	        try {
                writer.close();
	        } catch (IOException ioe) {
		        throw new RuntimeException("Can't close file: " + ioe);
            }
	    }
    }

    /**
     * Closes the file only if the caller never called closeFile, at a time chosen by the garbage
     * collector.
     */
    protected void finalize() {
        closeFile();
    }

}
