package edu.au.common.file;

/**
 * Implemennts IStreamReader's write() methode. The written lines ass assambeled
 * to one string ans stored in the object. To get the string call toString().
 * 
 *  
 */
public class StreamReaderString extends StreamReader {
	private String lineDelimiter;
	private StringBuffer buffer = new StringBuffer();

	/**
     * Constructor
     * 
     * @param lineDelimiter
     *            The delimiter used between the lines.
     */
    public StreamReaderString(String lineDelimiter) {
        this.lineDelimiter = lineDelimiter;
    }

    /*
     * (non-Javadoc)
     * 
     * @see edu.au.common.file.IStreamReader#write(java.lang.String)
     */
    public void write(String line) {
        // The delimiter follows every line, the last included: "line1" and "line2" with ";" give
        // "line1;line2;". A null delimiter appends "null".
        buffer.append(line).append(lineDelimiter);
    }

    /**
     * Produce a String from the writen lines.
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
	    return buffer.toString();
    }
}
