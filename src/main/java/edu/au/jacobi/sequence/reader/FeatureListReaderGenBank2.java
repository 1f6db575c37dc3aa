package edu.au.jacobi.sequence.reader;

import edu.au.common.structures.Convert;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.list.FeatureList;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Read a tab-delimited file with the feature id in the first column, the
 * location in the second, followed by chromosome and contig; the gene is in
 * the sixth, the taxonomy id in the eleventh and the type in the twelfth
 * column. Header lines at the top start with "--".
 *
 */
public class FeatureListReaderGenBank2 extends FeatureListReader {

	/**
	 * @see edu.au.jacobi.sequence.reader.FeatureListReader#read(java.io.BufferedReader)
	 */
	@Override
	public FeatureList read(BufferedReader reader) throws IOException {
		FeatureList list = new FeatureList("genes");
		// Skips the "--" header lines. After this, every remaining line must be a feature line.
		readHeader();
		while (line != null) {
			// readFeature advances line itself, which is what ends this loop.
			list.add(readFeature());
		}
		return list;
	}

	/**
	 * Read all headers at the top of the file
	 * 
	 * @throws IOException if the file cannot be read
	 */
	protected void readHeader() throws IOException {
		while (line != null && line.startsWith("--")) {
			readLine();
		}
	}

	/**
	 * Parse the current tab-delimited feature description line and advance to
	 * the next line
	 * 
	 * @return new feature
	 * @throws IOException if line cannot be read or parsed
	 */
	protected Feature readFeature() throws IOException {
		// Splits on single tabs, so empty columns keep their position. At least 12 columns are
		// needed. Columns 4 and 6 to 9 are ignored.
		String[] elem = line.split("\\t");
		Feature feature = parseFeatureLocation(elem[1]);
		feature.annotations().add("id", elem[0]);
		feature.annotations().add("chromosome", elem[2]);
		feature.annotations().add("contig", elem[3]);
		feature.annotations().add("gene", elem[5]);
		feature.annotations().add("taxid", elem[10]);
		feature.annotations().add("type", elem[11]);
		readLine();
		return feature;
	}

	/**
	 * Parse a location field and return a feature
	 * 
	 * @param line location to parse
	 * @return new feature containing the information found
	 * @throws IOException if the information cannot be parsed by a feature
	 */
	protected Feature parseFeatureLocation(String line) throws IOException {
		int strand = 1;
		int start = 0;
		int end = 0;
		int pos = 0;
		// The separators are "..", a parenthesis or comma with optional spaces around it, or
		// whitespace. Trailing empty tokens are dropped. For example, "complement(1321..1593)"
		// gives ["complement", "1321", "1593"].
		String[] elem = line.trim().split("(\\.\\.)|\\s*[\\(\\),]\\s*|\\s+");
		if (elem[pos].equals("complement")) {
			strand = -1;
			pos += 1;
		}
		if (elem[pos].equals("join")) {
			pos += 1;
			start = Convert.atoi(elem[pos++]);
			end = Convert.atoi(elem[pos++]);
			// The only join accepted has "1" as its third number, and the fourth number is added
			// to end. For example, "join(100,200,1,5)" gives 100..205.
			if (elem[pos++].equals("1")) { 
				end += Convert.atoi(elem[pos++]);
			} else { // we don't parse full joins yet
				throw new IOException("Invalid join construct in feature location in line " + lineNumber + "\nline = '" + line + "'");
			}
		} else { 
			start = Convert.atoi(elem[pos++]);
			end = Convert.atoi(elem[pos++]);
		}
		// A location is rejected if end is below start, start is not positive, or tokens are left
		// over.
		if ((end < start) || (start <= 0) || (pos != elem.length)) {
			throw new IOException("Invalid feature location definition in line " + lineNumber + "\nline = '" + line + "'");
		}
		return new Feature("feature", start, end, strand);
	}
}
