/*
 * Lets a SAX parse go on after warnings, which are passed to Fault.message with their line, and
 * ends it on any error by rethrowing the exception out of the parse call.
 */
package edu.au.common.xml;

import edu.au.common.fault.Fault;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/** XMLErrorHandler reports warnings through Fault and throws errors,
  * so that no document is returned for an invalid file.
  */
public class XMLErrorHandler implements ErrorHandler {

  public void warning( SAXParseException e ) {
    Fault.message( this, "XML warning at line " + e.getLineNumber() + ": " + e.getMessage() );
  }

  public void error( SAXParseException e ) throws SAXParseException {
    throw e;
  }

  public void fatalError( SAXParseException e ) throws SAXParseException {
    throw e;
  }
}
