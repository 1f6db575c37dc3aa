package edu.au.common.file;

import edu.au.common.fault.Fault;

/**
 * Implemennts IStreamReader's write() methode. All the written lines will be
 * written to an Fault as an error (fault type).
 * 
 *  
 */
public class StreamReaderFault extends StreamReader {
	private int faultType;

	/**
	 * Constructor, set the error type for the error event.
	 * 
	 * @param faultType
	 *            The error type of erro event.
	 */
	public StreamReaderFault(int faultType) {
	    this.faultType = faultType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see edu.au.common.file.IStreamReader#write(java.lang.String)
	 */
	public void write(String line) {
	    // Each line is published as a separate fault of the stored type, with this reader as the
	    // fault's object.
	    Fault.publish(faultType, this, line, false);
	}
}
