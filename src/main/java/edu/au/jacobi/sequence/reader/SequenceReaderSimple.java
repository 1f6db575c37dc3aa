package edu.au.jacobi.sequence.reader;

/**
 * Convenience class for simple sequence readers that take arguments
 * like <code>isCircular tag</code> and <code>alphabetName</code>.
 */
public abstract class SequenceReaderSimple extends SequenceReader
{
	/**
	 * isCircular flag passed to constructor
	 */
	protected boolean isCircular;
	/**
	 * Alphabet name passed to constructor
	 */
	protected String alphabetName;

	/**
	 * Constructor.
	 * 
	 * @param alphabetName
	 *            Name of alphabet assumed in file (e.g., "DNA")
	 * @param isCircular
	 *            True if sequence should be read as circular
	 */
	public SequenceReaderSimple(String alphabetName, boolean isCircular)
	{
		// These values are only stored here. Subclasses pass them to every Sequence they create.
		this.alphabetName = alphabetName;
		this.isCircular = isCircular;
	}
}
