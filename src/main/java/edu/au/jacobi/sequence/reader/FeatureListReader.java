package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.list.FeatureList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 * An abstract class for loading a feature list defintion from a file. A feature
 * list reader reads a simple, tabluated text file containing feature lists and
 * returns a FeatureList containing all features listed in this file. The
 * specific format of the file is the subject of the concrete implementation.
 * 
 */
public abstract class FeatureListReader extends ReaderBase {

	/**
	 * Read file and generate feature list.
	 * 
	 * @throws IOException
	 *             if file does not exist or other format errors
	 * @return newly read feature list
	 */
	abstract public FeatureList read(BufferedReader reader) throws IOException;

	/**
	 * Read file and generate feature list.
	 * 
	 * @throws IOException
	 *             if file does not exist or other format errors
	 * @return newly read feature list
	 */
	public FeatureList read(Reader reader) throws IOException {
		// Subclasses start from the inherited line field without reading first, so setReader must
		// leave it holding the first line.
		setReader(new BufferedReader(reader));
		return read(bufferedReader);
	}

	/**
	 * Read file and generate feature list.
	 * 
	 * @throws FileNotFoundException
	 *             if file does not exist
	 * @throws IOException
	 *             if file cannot be read
	 * @return newly read feature list
	 */
	public FeatureList read(File file) throws FileNotFoundException,
		IOException {
		// Opening the FileReader throws FileNotFoundException before any parsing starts. The file
		// is closed once it is read.
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			setReader(reader);
			return read(bufferedReader);
		}
	}

	/**
	 * Read file and generate feature list.
	 * 
	 * @throws IOException
	 *             if file cannot be read
	 * @return newly read feature list
	 */
	public FeatureList read(String string) throws IOException {
		setReader(new BufferedReader(new StringReader(string)));
		return read(bufferedReader);
	}

}
