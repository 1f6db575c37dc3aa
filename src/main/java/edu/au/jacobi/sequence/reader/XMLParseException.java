package edu.au.jacobi.sequence.reader;

import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

/**
 * SAX parse exception that keeps the message and the locator's line number, and adds that line
 * number to the localized message text.
 */
public class XMLParseException extends SAXParseException {

	//////////////////////////////////////////////////////////////////////////////
	// Instance Members
	//////////////////////////////////////////////////////////////////////////////

	private String message;
	/**
	 * The -1 default is always replaced by the locator's line number in the constructor.
	 */
	private int lineNumber = -1;

	//////////////////////////////////////////////////////////////////////////////
	// Constructors
	//////////////////////////////////////////////////////////////////////////////

	public XMLParseException(String message, Locator locator) {
		super(message, locator);

		this.message = message;
		this.lineNumber = locator.getLineNumber();
	}

	//////////////////////////////////////////////////////////////////////////////
	// Public Interface
	//////////////////////////////////////////////////////////////////////////////

	public String getLocalizedMessage() {
		return message + "\nline=" + lineNumber;
	}
}
