package edu.au.jacobi.sequence.reader;

import edu.au.common.structures.Convert;
import edu.au.jacobi.alphabet.AlphabetFactory;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.AnnotatedList;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.list.SequenceList;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * BSML XML file reader.
 */
public class BSMLHandler extends DefaultHandler {
	/**
	 * Kept only so that XMLParseException messages can report where in the document the error
	 * occurred.
	 */
	private Locator locator; // For error message

	private String seqName = null;

	private boolean isCircular = false;

	private StringBuffer seqData = null;

	private Feature feature = null;

	private ArrayList<String[]> qualifiers = null;

	private AnnotatedList featureLists = null;

	private SequenceList sequenceList = null;

	private String alphabetName = "UNKNOWN";

	private Sequence sequence = null;

	/**
	 * We ignore the public ID
	 */
	@Override
	public void setDocumentLocator(Locator locator) {
		this.locator = locator;
	}

	/**
	 * Return list of all sequences that were collected
	 * 
	 * @return SequenceList with all sequence parsed
	 */
	public SequenceList sequences() {
		return sequenceList;
	}

	/** Initialise the collections for a new document */
	@Override
	public void startDocument() {
		sequenceList = new SequenceList();
	}

	/**
	 * Handle the start of an element
	 * 
	 * @param uri
	 *            namespace (ignored)
	 * @param localName
	 *            name of the element
	 * @param qname
	 *            name with namespace (ignored)
	 * @param attributes
	 *            SAX attribute structure
	 * @throws SAXParseException
	 *             if required attributes are missing or invalid
	 */
	@Override
	public void startElement(String uri, String localName, String qname,
		Attributes attributes) throws SAXParseException {

		// Begin of the whole sequence
		if (localName.equals("Sequence")) {
			// Each Sequence collects its own feature lists.
			featureLists = new AnnotatedList();
			// A Sequence with no attributes at all is rejected before any attribute lookup.
			if (attributes.getLength() == 0) {
				throw new XMLParseException(
					"Missing molecule type definition!", locator);
			}
			alphabetName = attributes.getValue("molecule");
			if (alphabetName == null) {
				throw new XMLParseException(
					"Missing molecule type definition!", locator);
			}
			// Upper-casing lets "dna" and "DNA" select the same alphabet. The topology check below
			// is also case-insensitive.
			alphabetName = alphabetName.toUpperCase();
			String topology = attributes.getValue("topology");
			isCircular = (topology != null)
				&& topology.toUpperCase().equals("CIRCULAR");
			// The returned alphabet is discarded. The call only checks the name, so an unknown
			// molecule type is reported at the Sequence start tag with its position.
			try {
				AlphabetFactory.instance(alphabetName);
			} catch (IllegalArgumentException iae) {
				throw new XMLParseException("Unknown molecule type: "
					+ alphabetName, locator);
			}
			seqName = attributes.getValue("title");
		} else if (localName.equals("Seq-data")) {
			// A non-null buffer switches characters() into collecting mode. The Seq-data end tag
			// sets it back to null.
			seqData = new StringBuffer();
		} else if (localName.equals("Feature")) { // Begin of a feature
			// The title falls back to the class attribute. The upper-cased name is added first,
			// then every attribute is copied verbatim, including class, which endElement later
			// needs.
			if (attributes.getLength() != 0) {
				String title = attributes.getValue("title");
				if (title == null) {
					title = attributes.getValue("class");
					if (title == null) {
						throw new XMLParseException(
							"Missing feature title and class attribute!",
							locator);
					}
				}

				feature = new Feature();
				feature.annotations().add("Name", title.toUpperCase());
				for (int i = 0; i < attributes.getLength(); i++) {
					feature.annotations().add(attributes.getLocalName(i),
						attributes.getValue(i));
				}
			}
			// Reset for every Feature, so each feature only receives the qualifiers nested inside
			// it.
			qualifiers = new ArrayList<String[]>();
		} else if (localName.equals("Qualifier")) {
			if (attributes.getLength() == 0) {
				throw new XMLParseException("Missing attributes for qualifier!",
					locator);
			}
			// Either entry may be null if its attribute is absent. Only a Qualifier with no
			// attributes at all is rejected.
			String[] qualifier = { attributes.getValue("value-type"),
				attributes.getValue("value") };
			qualifiers.add(qualifier);
		} else if (localName.equals("Interval-loc")) {
			if (attributes.getLength() == 0) {
				throw new XMLParseException(
					"Missing position data for Interval-loc!", locator);
			}
			String start = attributes.getValue("startpos");
			if (start == null) {
				throw new XMLParseException("Missing start position for feature!", locator);
			}
			int startPos = Convert.atoi(start);
			String end = attributes.getValue("endpos");
			if (end == null) {
				throw new XMLParseException("Missing end position for feature!", locator);
			}
			int endPos = Convert.atoi(end);
			// A positive complement value marks the reverse strand (-1). Any other value gives +1.
			int complement = Convert.atoi(attributes.getValue("complement"));
			feature.set(startPos, endPos, (complement > 0 ? -1 : 1));
		}
	}

	/**
	 * Called when an element ends
	 * 
	 * @param uri
	 *            name space (ignored)
	 * @param localName
	 *            local name of the element
	 * @param qname
	 *            qualifies name (ignored)
	 * @throws SAXParseException
	 *             if a feature has no class
	 */
	@Override
	public void endElement(String uri, String localName, String qname)
		throws SAXParseException {
		// The sequence object is only built when Seq-data closes, so Seq-data must appear inside
		// each Sequence. featureLists is created anew at the start of each Sequence.
		if (localName.equals("Sequence")) {
			sequence.addFeatures(featureLists);
			sequenceList.add(sequence);
		} else if (localName.equals("Seq-data")) {
			// seqName is null if the Sequence had no title. Clearing seqData stops characters()
			// from collecting.
			sequence = new Sequence(alphabetName, seqData, isCircular);
			sequence.annotations().add("Name", seqName);
			seqData = null;
		} else if (localName.equals("Feature")) {
			if ((qualifiers != null) && (qualifiers.size() > 0)) {
				feature.annotations().add("qualifiers", qualifiers);
			}
			// The class comes from the copied attributes, so a feature that has a title but no
			// class fails here. Features sharing a class go into one FeatureList, which is created
			// when that class is first seen.
			String listName = feature.annotation("class");
			if (listName == null) {
				throw new XMLParseException("Missing class for feature!",
					locator);
			}
			FeatureList featureList = (FeatureList) featureLists
				.get(listName);
			if (featureList == null) {
				featureList = new FeatureList(listName);
				featureLists.add(featureList);
			}
			featureList.add(feature);
			feature = null;
		}
	}

	/** Ignore all formatting in the xml document */
	@Override
	public void characters(char ch[], int start, int length) {
		// Only letters are kept, so line breaks, spaces, digits and punctuation are dropped. For
		// example, "  1 acgt acgt" becomes "acgtacgt".
		if (seqData != null) {
			for (int i = start; i < start + length; i++) {
				if (Character.isLetter(ch[i])) {
					seqData.append(ch[i]);
				}
			}
		}
	}

	/**
	 * Rethrows SAX fatal errors as XMLParseException carrying the current location.
	 */
	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		throw new XMLParseException(e.getMessage(), locator);
	}
}
