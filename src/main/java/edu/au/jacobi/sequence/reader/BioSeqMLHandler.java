package edu.au.jacobi.sequence.reader;

import edu.au.common.structures.Convert;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.annotation.AnnotationList;
import edu.au.jacobi.sequence.list.AnnotatedList;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.list.SequenceList;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * BioSeqML XML file reader.
 */
public class BioSeqMLHandler extends DefaultHandler {

	// Used to generate error messages
	private Locator locator;

	// This stack is used to collect the data parsed by the various XML
	// elements.
	private Stack<Object> stack = new Stack<Object>();

	/**
	 * Set only when the SequenceList element closes. It stays null until then.
	 */
	private SequenceList sequenceList;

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

	// ---------------------------------------------------------------------------
	// The following are inner classes that help in collecting the
	// data and building the objects
	// ---------------------------------------------------------------------------

	// Beginning of inner class definitions. This is the base class for all
	// data structures that can have annotations (features, sequences, ...)
	private class AnnotationProxy {
		/**
		 * Created when an AnnotationList element opens while this proxy is on top. If there is
		 * none, it stays null and is passed on as null.
		 */
		protected AnnotationList annotationList = null;

		/**
		 * Only the exact strings "INT" and "DOUBLE" are converted. Anything else, including the
		 * default "STRING", is stored as text. A malformed number makes the Integer or Double
		 * constructor throw NumberFormatException.
		 */
		protected void add(String name, String type, String value) {
			if (type.equals("INT")) {
				annotationList.add(name, new Integer(value));
			} else if (type.equals("DOUBLE")) {
				annotationList.add(name, new Double(value));
			} else {
				annotationList.add(name, value);
			}
		}
	}

	// The sequence list collects all sequences it finds.
	private class SequenceListProxy extends AnnotationProxy {
		protected SequenceList sequenceList = new SequenceList();
	}

	// A feature list simple collects all features parsed
	private class FeatureListProxy extends AnnotationProxy {
		protected FeatureList featureList = new FeatureList();
	}

	// Collects the feature lists of a sequence or feature
	private class FeatureListsProxy extends AnnotationProxy {
		protected AnnotatedList featureLists = new AnnotatedList();
	}

	// Collects the informations belonging to a single sequence
	private class SequenceProxy extends FeatureListsProxy {
		protected String alphabetName = "UNKNOWN";

		protected boolean isCircular;

		/**
		 * Filled when the Data element closes. It stays null if the Sequence has no Data child.
		 */
		protected StringBuffer data;
	}

	// Collects the sequence data
	private class DataProxy {
		/**
		 * Only on the stack while a Data element is open. characters() appends only when it is on
		 * top.
		 */
		protected StringBuffer data = new StringBuffer();
	}

	// And finally we hold the start/end positions and strand of the feature
	private class FeatureProxy extends FeatureListsProxy {
		/**
		 * Kept as raw attribute strings and converted only when the Feature element closes.
		 */
		protected String start = null;

		protected String end = null;

		protected String strand = null;
	}

	// ---------------------------------------------------------------------------
	// The rest of the method bodies build on the object stack we created
	// previously
	// ---------------------------------------------------------------------------
	@Override
	public void startDocument() {
		// Clearing the stack lets the same handler parse another document.
		stack.clear();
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
	 *             if required attributes are missing
	 */
	@Override
	public void startElement(String uri, String localName, String qname,
		Attributes attributes) throws SAXParseException {

		// The annotation goes to whatever proxy is on top, which is the innermost open Feature,
		// FeatureList, Sequence or SequenceList.
		if (localName.equals("Annotation")) {
			AnnotationProxy annotationProxy = (AnnotationProxy) stack.peek();
			String n = attributes.getValue("name");
			if (n == null) {
				throw new XMLParseException("Missing name for annotation!",
					locator);
			}
			String type = attributes.getValue("type");
			if (type == null) {
				type = "STRING";
			}
			String value = attributes.getValue("value");
			if (value == null) {
				throw new XMLParseException("Missing value for annotation " + n
					+ "!", locator);
			}
			annotationProxy.add(n, type, value);
		} else if (localName.equals("AnnotationList")) {
			AnnotationProxy annotationProxy = (AnnotationProxy) stack.peek();
			annotationProxy.annotationList = new AnnotationList();
		} else if (localName.equals("Feature")) {
			FeatureProxy featureProxy = new FeatureProxy();
			stack.push(featureProxy);
			featureProxy.start = attributes.getValue("start");
			if (featureProxy.start == null) {
				throw new XMLParseException("Missing start position for feature!", locator);
			}
			featureProxy.end = attributes.getValue("end");
			if (featureProxy.end == null) {
				throw new XMLParseException("Missing end position for feature!", locator);
			}
			featureProxy.strand = attributes.getValue("strand");
			if (featureProxy.strand == null) {
				// A missing strand defaults to "+1", which endElement converts to 1.
				featureProxy.strand = "+1";
			}
		} else if (localName.equals("FeatureList")) {
			stack.push(new FeatureListProxy());
		} else if (localName.equals("Sequence")) {
			SequenceProxy sequenceProxy = new SequenceProxy();
			stack.push(sequenceProxy);
			sequenceProxy.alphabetName = attributes.getValue("alphabet");
			if (sequenceProxy.alphabetName == null) {
				throw new XMLParseException("Missing alphabet specification!",
					locator);
			}
			String topology = attributes.getValue("topology");
			// Unlike the BSML reader, the topology value is matched case-sensitively here.
			sequenceProxy.isCircular = (topology != null)
				&& topology.equals("CIRCULAR");
		} else if (localName.equals("Data")) {
			stack.push(new DataProxy());
		} else if (localName.equals("SequenceList")) {
			stack.push(new SequenceListProxy());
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
	 *             declared by the SAX handler interface
	 */
	@Override
	public void endElement(String uri, String localName, String qname)
		throws SAXParseException {

		if (localName.equals("Feature")) { // close feature definition
			// After popping the feature, the new top must be a FeatureListProxy. A Feature is
			// therefore only valid directly inside a FeatureList.
			FeatureProxy featureProxy = (FeatureProxy) stack.pop();
			int start = Convert.atoi(featureProxy.start);
			int end = Convert.atoi(featureProxy.end);
			int strand = Convert.atoi(featureProxy.strand);
			// Features get no name here; any name has to come from the annotation list.
			Feature feature = new Feature((String) null, start, end, strand);
			feature.addAnnotations(featureProxy.annotationList);
			feature.addFeatures(featureProxy.featureLists);
			FeatureListProxy featureListProxy = (FeatureListProxy) stack.peek();
			featureListProxy.featureList.add(feature);
		} else if (localName.equals("FeatureList")) { // close feature list
			FeatureListProxy featureListProxy = (FeatureListProxy) stack.pop();
			FeatureList featureList = featureListProxy.featureList;
			featureList.addAnnotations(featureListProxy.annotationList);
			// The parent may be a Sequence or a Feature, since both extend FeatureListsProxy. This
			// is how feature lists nest inside features.
			FeatureListsProxy featureListsProxy = (FeatureListsProxy) stack
				.peek();
			featureListsProxy.featureLists.add(featureList);
		} else if (localName.equals("Sequence")) { // close sequence definitions
			SequenceProxy sequenceProxy = (SequenceProxy) stack.pop();
			// data is null if the Sequence had no Data element.
			Sequence sequence = new Sequence(sequenceProxy.alphabetName,
				sequenceProxy.data, sequenceProxy.isCircular);
			sequence.addAnnotations(sequenceProxy.annotationList);
			sequence.addFeatures(sequenceProxy.featureLists);
			SequenceListProxy sequenceListProxy = (SequenceListProxy) stack
				.peek();
			sequenceListProxy.sequenceList.add(sequence);
		} else if (localName.equals("Data")) { // end of sequence data
			// Data must be a direct child of Sequence, because the peek is cast to SequenceProxy.
			DataProxy dataProxy = (DataProxy) stack.pop();
			SequenceProxy sequenceProxy = (SequenceProxy) stack.peek();
			sequenceProxy.data = dataProxy.data;
		} else if (localName.equals("SequenceList")) { // end of sequence list (i.e. document)
			// SequenceList is the root element, so closing it publishes the result.
			SequenceListProxy sequenceListProxy = (SequenceListProxy) stack
				.pop();
			this.sequenceList = sequenceListProxy.sequenceList;
			this.sequenceList
				.addAnnotations(sequenceListProxy.annotationList);
		}
	}

	/** Ignore all formatting in the xml document */
	@Override
	public void characters(char ch[], int start, int length) {
		if (stack.isEmpty()) {
			// Text before the root element arrives while the stack is still empty.
			return; // this happens with the formatting text before the
			// root element
		} else if (stack.peek() instanceof DataProxy) { // only process the sequence data
			// Only letters are kept, the same as in the BSML reader.
			DataProxy dataProxy = (DataProxy) stack.peek();
			for (int i = start; i < start + length; i++) {
				if (Character.isLetter(ch[i])) {
					dataProxy.data.append(ch[i]);
				}
			}
		}
	}

	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		// Rethrows SAX fatal errors as XMLParseException carrying the current location.
		throw new XMLParseException(e.getMessage(), locator);
	}
}
