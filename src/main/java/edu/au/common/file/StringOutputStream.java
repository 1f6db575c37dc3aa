/*
 * Collects bytes written through the OutputStream API as characters in a StringBuffer that the
 * caller supplies and can read at any time.
 */
package edu.au.common.file;

import java.io.OutputStream;

/**
 * An output stream that appends everything written to it to a string buffer.
 */
public class StringOutputStream extends OutputStream {
	private StringBuffer buffer;

	/** Constructor receives the buffer the stream writes to. */
	public StringOutputStream(StringBuffer buffer) {
		this.buffer = buffer;
	}

	/** Appends the byte (the low eight bits of b) as a character. */
	public void write(int b) {
		// Each byte becomes one char from 0 to 255, so multi-byte encodings are not decoded.
		buffer.append((char) (b & 0xFF));
	}

	/** Returns the text written so far. */
	public String toString() {
		return buffer.toString();
	}
}
