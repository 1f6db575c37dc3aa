/*
 * Tests the plain reader: one sequence read from a string or a file, and readMulti splitting text
 * into one sequence per non-blank line.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

public class SequenceReaderPlainTest extends TestCase
{
	public void testConstructor() throws IOException
	{
		SequenceReaderPlain sequenceReader = new SequenceReaderPlain("DNA", false);
		Sequence seq = sequenceReader.read("gcggccgcccgggaaattgctaaaagatt");
		assertEquals("gcggccgcccgggaaattgctaaaagatt", seq.letters());
		assertEquals("DNA", seq.alphabet().name());

		sequenceReader = new SequenceReaderPlain();
		seq = sequenceReader.read("gcggccgcccgggaaattgctaaaagatt");
		assertEquals("gcggccgcccgggaaattgctaaaagatt", seq.letters());
		// The no-argument constructor passes the alphabet name UNKNOWN, yet the test expects the
		// name DNA for these letters.
		assertEquals("DNA", seq.alphabet().name());
	}

	public void testRead() throws IOException
	{
		SequenceReaderPlain sequenceReader = new SequenceReaderPlain("DNA", false);
		Sequence seq = sequenceReader.read(new File("test/SequenceReaderPlain.test"));
		// Every line of the file is trimmed and joined into the one expected string.
		assertEquals("gcggccgcccgggaaattgctaaaagatt", seq.letters());
	}

	public void testReadMulti() throws IOException
	{
		SequenceReaderPlain sequenceReader = new SequenceReaderPlain("DNA", false);
		SequenceList seqList = sequenceReader.readMulti("actg\ntca\naatta");
		// Each non-empty trimmed line becomes its own sequence, so three lines give three.
		assertEquals(3, seqList.size());
		assertEquals("actg", seqList.sequence(0).letters());
		assertEquals("tca", seqList.sequence(1).letters());
		assertEquals("aatta", seqList.sequence(2).letters());
	}
}
