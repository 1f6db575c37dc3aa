package edu.au.jacobi.pattern.reader;

import edu.au.common.xml.XMLErrorHandler;
import edu.au.jacobi.pattern.IPattern;
import edu.au.jacobi.pattern.PatternBase;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Reads a pattern using the BioPatML XML format.
 */

public class PatternReaderBioPatML {

	/**
	 * Needed to create W3C DOM trees from the XML data.
	 */

	private DocumentBuilder builder;

	/**
	 * Creates reader for pattern data. Use {@link #read} to import one or more
	 * patterns from a file or external source.
	 */

	public PatternReaderBioPatML() throws IOException {

		// DOM builder for XML trees

		try {

			// xml factory

			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();

			// non-validate

			factory.setValidating(false);

			// no external entities

			factory.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			// Parameter entities are switched off as well as general ones, so neither kind of
			// external entity is loaded while parsing.
			factory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);

			// xml schemas

			factory.setNamespaceAware(true);

			SchemaFactory schemaFactory = SchemaFactory
					.newInstance("http://www.w3.org/2001/XMLSchema");
			// With no arguments the schema is taken from the schema locations named in each parsed
			// document, such as xsi:noNamespaceSchemaLocation, rather than from a fixed file.
			Schema schema = schemaFactory.newSchema();
			factory.setSchema(schema);

			builder = factory.newDocumentBuilder();
			// Parse errors and warnings go to XMLErrorHandler instead of the parser's default
			// reporting.
			builder.setErrorHandler(new XMLErrorHandler());

		} catch (ParserConfigurationException pce) {
			// Configuration and schema failures are turned into IOException, so callers deal with
			// one checked exception type.
			throw new IOException("Parser configuration error: " + pce);
		} catch (SAXException se) {
			throw new IOException("XML parsing error: " + se);
		}
	}

	/**
	 * Reads a single pattern from a file. The file is expected to be in BioPatML XML format.
	 * 
	 * @param file
	 *            File to be read
	 * 
	 * @return Pattern object
	 */

	public IPattern read(File file) throws IOException {

		// Only the root element's first child node is passed to readPattern; any later siblings
		// are ignored. A root with no children passes null.
		try {
			// parse document
			Document document = builder.parse(file);

			// read pattern
			return PatternBase.readPattern(document.getDocumentElement()
					.getFirstChild());
		}
		
		catch (SAXException se) {
			// SAX parse failures reach the caller as IOException, the only checked exception this
			// method declares.
			throw new IOException("XML parsing error: " + se);
		}
	}
	
	/**
	 * Reads a single pattern from a String. The string is expected to contain a valid BioPatML document.
	 * 
	 * @param string
	 *            String to read from
	 * @return Pattern object
	 */

	public IPattern read(final String string) throws IOException {

		// Same steps as read(File), with the string's bytes as the source.
		try {
			// parse document
			Document document = builder.parse(new ByteArrayInputStream(string.getBytes()));

			// read pattern
			return PatternBase.readPattern(document.getDocumentElement().getFirstChild());
		}
		
		catch (SAXException se) {
			throw new IOException("XML parsing error: " + se);
		}
	}
}
