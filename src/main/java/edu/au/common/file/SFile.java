/*
 * Reads text files into a list of lines or into one string with a delimiter after each line, and
 * copies files with overwrite. readToString builds on readLines and rethrows its IOException as a
 * RuntimeException that names the file.
 */
package edu.au.common.file;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * SFile provides static methods that operate on files.
 */
public class SFile {

	/**
	 * Reads a text file into a string. Each line is followed by the delimiter,
	 * a null delimiter adds nothing. I/O errors are thrown as RuntimeException.
	 */
	public static String readToString(String fileName, String delimiter) {
		try {
			StringBuffer buf = new StringBuffer();
			// Lines come without terminators, so lines a and b with delimiter \n give a\nb\n, with
			// a delimiter after the last line too; a null delimiter gives ab.
			for (Object line : readLines(fileName)) {
				buf.append(line);
				if (delimiter != null)
					buf.append(delimiter);
			}
			return buf.toString();
		} catch (IOException ioe) {
			throw new RuntimeException("Can't read file '" + fileName + "'\n" + ioe);
		}
	}

	/** Reads the lines of a text file, without line terminators. */
	public static ArrayList readLines(String fileName) throws IOException {
		ArrayList lineList = new ArrayList();
		// FileReader decodes with the platform default charset; if opening fails, the exception
		// leaves before the try, so there is nothing to close.
		BufferedReader reader = new BufferedReader(new FileReader(fileName));
		try {
			String line;
			while ((line = reader.readLine()) != null)
				lineList.add(line);
		} finally {
			reader.close();
		}
		return lineList;
	}

	/** Copies a file. An existing target file is overwritten. */
	public static void copy(String from, String to) throws IOException {
		Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
	}
}
