package edu.au.common.file;

import edu.au.common.status.Status;

/**
 * A Stream reader without any function. All stream will be ignored.
 */
public class StreamReaderNull extends StreamReader {

	/**
	 * Constructor, no function. Dummy!
	 * 
	 *  @param dummy Just for same as other char output classes.
	 *  TODO: Needed?
	 */
	public StreamReaderNull(Status dummy) {
	}

	/* (non-Javadoc)
	 * @see edu.au.common.file.StreamReader#write(java.lang.String)
	 */
	public void write(String line) {
	}

}
