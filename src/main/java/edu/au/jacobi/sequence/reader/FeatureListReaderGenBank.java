package edu.au.jacobi.sequence.reader;

import edu.au.common.structures.Convert;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.list.FeatureList;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Read a tab-delimited files with folling format:
 * <PRE>
 * ---------+---------+---+--------+------ ...
 * location strand frame pid gene id  product ...
 * ---------+---------+---+--------+------ ...
 * 1..1686     +         0  23466585 dnaX CCA00158  DNA polymerase III, subunit...
 * </PRE>
 * </p>
 *
 */
public class FeatureListReaderGenBank extends FeatureListReader {

	/**
	 * @see edu.au.jacobi.sequence.reader.FeatureListReader#read(java.io.BufferedReader)
	 */
	@Override
	public FeatureList read(BufferedReader reader) throws IOException {
		// The header lines at the top (dashes and column names) hold no location and are skipped.
		// Every later line is parsed as a feature, so it must not be blank.
		FeatureList list = new FeatureList("genes");
		while (line != null && !line.trim().matches("\\d.*")) {
			readLine();
		}
		while (line != null) {
			list.add(parseFeature(line.trim()));
			readLine();
		}
		return list;
	}

	/**
	 * Parse a single GenBank tab-delimited feature description line
	 * 
	 * @param line line to parse
	 * @return new feature
	 */
	protected Feature parseFeature(String line) {
		String head = null;
		// The limit of 5 keeps the free-text tail in one piece: location, strand, frame, PID,
		// rest. The frame (elem[2]) is ignored. A line with fewer than five fields throws
		// ArrayIndexOutOfBoundsException.
		String[] elem = line.split("\\s+", 5);
		String tail = elem[4];
		Feature feature = parseFeatureLocation(elem[0], elem[1]);
		feature.annotations().add("PID", elem[3]);
		// Up to three leading tail tokens are classified as a COG id, a locus tag (up to 10
		// characters, two digits, an optional character) or, only in first place, a gene. The
		// first unmatched token ends the scan, and the remainder is the product. For example,
		// "hemB3 COG3445 CCA00001 product desc." gives gene hemB3, COG3445, locus_tag CCA00001 and
		// product "product desc.". A tail that ends early leaves an empty product.
		for (int i = 0; i < 3; i++) {
			elem = tail.split("\\s+", 2);
			head = elem[0];
			if (head.matches("COG\\d+")) {
				feature.annotations().add("COG", head);
			} else if (head.matches(".{1,10}\\d\\d.?")) {
				feature.annotations().add("locus_tag", head);
			} else {
				if (i == 0) {
					feature.annotations().add("gene", head);
				} else {
					break;
				}
			}
			tail = elem.length > 1 ? elem[1] : "";
		}
		feature.annotations().add("product", tail);
		return feature;
	}

	/**
	 * Parse the first two fields of line and return a feature
	 * 
	 * @param locationString
	 * @param strandString
	 * @return new feature containing the information found
	 */
	protected Feature parseFeatureLocation(String locationString, String strandString) {
		// location string contains start and end positions separated by "..", 
		// the feature's strand is given by the separate strand field
		String[] elem = locationString.split("\\.\\.");
		int start = Convert.atoi(elem[0]);
		int end = Convert.atoi(elem[1]);
		// Any strand value other than "-" is treated as +1.
		int strand = strandString.equals("-") ? -1 : 1;
		return new Feature("feature", start, end, strand);
	}
}
