package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads a sequence given as plain sequence characters. All lines are
 * trimmed and joined into one sequence.
 */
public class SequenceReaderPlain extends SequenceReaderSimple
{
	/**
	 * Constructor.
	 */
	public SequenceReaderPlain()
	{
		super("UNKNOWN", false);
	}

	/**
	 * Constructor.
	 * 
	 * @param alphabetName
	 *            Name of alphabet assumed in file (e.g., "DNA")
	 * @param isCircular
	 *            True if sequence should be read as circular
	 */
	public SequenceReaderPlain(String alphabetName, boolean isCircular)
	{
		super(alphabetName, isCircular);
	}

	@Override
	protected Sequence read(BufferedReader reader) throws IOException
	{
		// The current line starts the sequence, and every following trimmed line is appended with
		// no separator.
		StringBuffer buf = new StringBuffer(line.trim());
		
		while (readTrimmedLine() != null)
			buf.append(line);
		return new Sequence(alphabetName, buf, isCircular);
	}
	
	@Override
	public SequenceList readMulti(Reader reader) throws IOException
	{
		SequenceList sequencelist = new SequenceList();

		setReader(new BufferedReader(reader));

		// Each line becomes its own sequence, and blank lines are skipped.
		while (line != null)
		{
			line = line.trim();

			if (line.length() > 0)
				sequencelist.add(new Sequence(alphabetName, line, isCircular));
			readLine();
		}
		return sequencelist;
	}
}
