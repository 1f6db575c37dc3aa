/*
 * Parses one Swiss-Prot style record at a time into a Sequence, moving through the input with the
 * shared current line that readLine advances. read() looks at the two-letter code at the start of
 * each line and hands control to a field reader. Each field reader consumes its own lines and
 * leaves the first line it does not own as the current line for the dispatcher. ID, comment and
 * generic fields are gathered into one AnnotationList, features into per-name lists, and both are
 * attached to the sequence when the "//" terminator is reached.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.annotation.AnnotationList;
import edu.au.jacobi.sequence.list.AnnotatedList;
import edu.au.jacobi.sequence.list.FeatureList;

import java.io.BufferedReader;
import java.io.IOException;

public class SequenceReaderSwissProt extends SequenceReader {

	//////////////////////////////////////////////////////////////////////////////
	// Instance Members
	//////////////////////////////////////////////////////////////////////////////

	private String ids;

	//////////////////////////////////////////////////////////////////////////////
	// Constructors
	//////////////////////////////////////////////////////////////////////////////

	public SequenceReaderSwissProt() {
		this("DE AC KW");
	}

	public SequenceReaderSwissProt(String ids) {
		this.ids = ids;
	}

	//////////////////////////////////////////////////////////////////////////////
	// Reader
	//////////////////////////////////////////////////////////////////////////////

	protected Sequence read(BufferedReader reader) throws IOException {
		// Each call starts from the current line and stops just after the record's "//" line, so
		// the next call begins at the next record.
		Sequence sequence = null;
		AnnotatedList features = null;
		AnnotationList annotations = new AnnotationList();

		while (line != null) {
			String fieldID = line.substring(0, 2);
			if (fieldID.equals("ID")) {
				readID(annotations);
			} else if (fieldID.equals("FT")) {
				features = readFT();
			} else if (fieldID.equals("CC")) {
				readCC(annotations);
			} else if (fieldID.equals("SQ")) {
				sequence = readSQ();
			} else if (ids.indexOf(fieldID) >= 0) {
				readXX(annotations);
			} else if (line.startsWith("//")) {
				// The terminator line is consumed before leaving the loop, so it is never seen
				// again as the start of a record.
				sequence.addAnnotations(annotations);
				if (features != null) {
					sequence.addFeatures(features);
				}
				readLine();
				break;
			} else {
				readLine();
			}
		}

		return sequence;
	}

	//////////////////////////////////////////////////////////////////////////////
	// Parsing
	//////////////////////////////////////////////////////////////////////////////

	protected int parsePosition(String string) {
		try {
			if (Character.isDigit(string.charAt(0))) {
				return Integer.parseInt(string);
			} else {
				return Integer.parseInt(string.substring(1));
			}
		} catch (Exception e) {
			return 0;
		}
	}

	//////////////////////////////////////////////////////////////////////////////
	// Field processing
	//////////////////////////////////////////////////////////////////////////////

	//--------------------------------------------------------------------------
	// Line based fields

	protected String readFieldLines(String fieldID) throws IOException {
		StringBuffer value = new StringBuffer();

		do {
			value.append(line.substring(2).trim()).append(" ");
			readLine();
		} while (line.startsWith(fieldID));

		// Removes the one trailing space added after the last line.
		return value.substring(0, value.length() - 1);
	}

	//--------------------------------------------------------------------------
	// Generic line based fields

	protected void readXX(AnnotationList annotations) throws IOException {
		String fieldID = line.substring(0, 2);
		annotations.add(fieldID, readFieldLines(fieldID));
	}

	//--------------------------------------------------------------------------
	// Comments

	protected void readCC(AnnotationList annotations) throws IOException {
		String line = readFieldLines("CC");

		String[] fields = line.split("-!- ");
		if (fields[0].length() > 0) {
			annotations.add("CC", fields[0].trim());
		}

		for (int i = 1; i < fields.length; i++) {
			String[] elem = fields[i].split(": ", 2);
			annotations.add("CC:" + elem[0], elem[1].trim());
		}
	}

	//--------------------------------------------------------------------------
	// Sequence

	protected Sequence readSQ() throws IOException {
		readLine();
		StringBuffer seq = new StringBuffer();

		while (line.startsWith("  ")) {
			for (int i = 2; i < line.length(); i++) {
				char ch = line.charAt(i);

				if (! Character.isWhitespace(ch)) {
					seq.append(ch);
				}
			}

			readLine();
		}

		return new Sequence("AA", seq.toString(), false);
	}

	//--------------------------------------------------------------------------
	// Features

	protected AnnotatedList readFT() throws IOException {
		AnnotatedList lists = new AnnotatedList();
		FeatureList list = null;

		while (line.startsWith("FT")) {
			// At most five parts: "FT", feature name, start, end and the rest of the line as the
			// comment.
			String[] elem = line.split("\\s+", 5);
			String name = elem[1];
			int start = parsePosition(elem[2]);
			int end = parsePosition(elem[3]);
			StringBuffer comment = new StringBuffer(elem.length == 5 ? elem[4] : "");

			// A continuation line starts with "FT" followed by exactly eleven spaces. Each one is
			// appended to the comment after a space.
			while ((line = readLine()).startsWith("FT           ")) {
				comment.append(" " + line.substring(2).trim());
			}

			// Features with a zero start or with end before start are dropped, but their lines
			// have already been consumed.
			if (end >= start && start != 0) {
				Feature feature = new Feature(name, start, end, 1);
				if (comment.length() > 0) {
					feature.annotations().add("Comment", comment.toString());
				}

				// Features are grouped into one FeatureList per name, created the first time that
				// name appears.
				list = (FeatureList) lists.get(name);
				if (list == null) {
					list = new FeatureList(name);
					lists.add(list);
				}

				list.add(feature);
			}
		}

		return lists;
	}

	//--------------------------------------------------------------------------
	// ID

	protected void readID(AnnotationList annotations) throws IOException {
		String line = readFieldLines("ID");

		String[] fields = line.split("\\s+");
		if (fields[0].length() > 0) {
			annotations.add("ID", fields[0]);
			annotations.add("Name", fields[0]);
		}
	}
}
