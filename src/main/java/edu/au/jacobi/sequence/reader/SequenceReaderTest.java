/*
 * Tests the base reader's single and multi-sequence entry points, reading from files and from
 * strings, through a minimal subclass. That subclass treats one run of non-empty lines as one
 * sequence, so blank lines separate the records.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

public class SequenceReaderTest extends TestCase {

	//////////////////////////////////////////////////////////////////////////////
	// Tests
	//////////////////////////////////////////////////////////////////////////////

	public void testRead() throws IOException {
		SequenceReaderProxy reader = new SequenceReaderProxy();
		Sequence seq = reader.read(new File("test/SequenceReader.test"));
		assertEquals("gcggccgcccgggaaattgctaaaagatt", seq.letters());
		seq = reader.read("gcggccgcccgggaaatt");
		assertEquals("gcggccgcccgggaaatt", seq.letters());
	}

	public void testReadMulti() throws IOException {
		SequenceReaderProxy reader = new SequenceReaderProxy();
		SequenceList seqList = reader.readMulti(new File("test/SequenceReaderMulti.test"));
		// The list takes its name from the file name, but reading from a string gives a null name.
		assertEquals("SequenceReaderMulti.test", seqList.name());
		assertEquals(3, seqList.size());

		assertEquals("gcggccgcccggg", seqList.sequence(0).letters());
		assertEquals("aaattgctaaaa", seqList.sequence(1).letters());
		assertEquals("gatt", seqList.sequence(2).letters());

		seqList = reader.readMulti("gcggcc\n\ngcccggg\n\naaatt");
		assertEquals(null, seqList.name());
		assertEquals(3, seqList.size());
		assertEquals("gcggcc", seqList.sequence(0).letters());
		assertEquals("gcccggg", seqList.sequence(1).letters());
		assertEquals("aaatt", seqList.sequence(2).letters());
	}

	//////////////////////////////////////////////////////////////////////////////
	// Proxy
	//////////////////////////////////////////////////////////////////////////////

	private class SequenceReaderProxy extends SequenceReader {

		SequenceReaderProxy() {
			super();
		}

		/**
		 * Starts with the line already current and appends the following lines until a blank line
		 * or the end of input. Both ends finish the record.
		 */
		public Sequence read(BufferedReader reader) throws IOException {
			StringBuffer seq = new StringBuffer(line);

			while (readLine() != null && line.length() > 0) {
				seq.append(line);
			}

			return new Sequence("DNA", seq);
		}
	}
}
