package edu.au.common.file;

import java.io.BufferedReader;

/**
 * Define behavior for all stream reader classes.
 */
public interface IStreamReader {
	void read(BufferedReader in);

	/**
	 * Receives one line at a time; StreamReader.read passes lines without their terminators.
	 */
	void write(String line);
}
