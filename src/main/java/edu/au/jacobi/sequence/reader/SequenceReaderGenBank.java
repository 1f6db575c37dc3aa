/*
 * Parses one GenBank record, starting from the current line, into a Sequence whose features are
 * grouped by feature key. read runs the steps in a fixed order. Each step consumes lines through
 * the shared line field and readLine, and leaves the first line it did not use as current. The
 * order is the LOCUS line, the header up to FEATURES, the feature table, then the letters after
 * ORIGIN up to the // marker. Feature entries are kept as Location objects and turned into Feature
 * objects only once the Sequence exists.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.common.text.Text;
import edu.au.common.xml.XML;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Region;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.annotation.AnnotationList;
import edu.au.jacobi.sequence.list.AnnotatedList;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.list.RegionList;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Reads a GenBank formated genomic sequence. Features are named by
 * their 'locus_tag' annotation, or by their 'gene' annotation if
 * there is no locus tag.
 */
public class SequenceReaderGenBank extends SequenceReader
{

	/**
	 * Expects line to hold the LOCUS line on entry. For "LOCUS NC_0001 700 bp DNA circular", the
	 * whitespace split gives the accession at index 1, the type at 4 and the topology at 5.
	 */
	@Override
	protected Sequence read(BufferedReader reader) throws IOException
	{
		String[] headline = readHeadline(line);
		String seqType = readsSequenceType(headline[4]);
		String accNumber = headline[1];
		boolean isCircular = readIsCircular(headline[5]);
		String header = readHeader();
		ArrayList locationList = readLocations();
		String seqString = readSequence();

		Sequence sequence = new Sequence(seqType, seqString, isCircular);
		AnnotatedList featureLists = locationsToFeatures(locationList, sequence);
		FeatureList sourceList = (FeatureList) featureLists.get("source");
		// Only the first source feature gets the raw header text. Name and Accession are set only
		// when a source entry exists, and Name comes from its organism qualifier.
		if (sourceList != null)
		{
			Feature sourceFeature = sourceList.feature(0);
			sourceFeature.annotations().add("header", header);
			AnnotationList annoList = sequence.annotations();
			annoList.add("Name", sourceFeature.annotation("organism"));
			annoList.add("Accession", accNumber);
		}
		sequence.addFeatures(featureLists);
		return sequence;
	}

	protected String[] readHeadline(String line) throws IOException // protected
																	// for JUnit
																	// testing
	{
		String[] elem = line.trim().split("\\s+");
		// At least six fields are required because read uses indexes 1, 4 and 5.
		if (elem.length < 6)
			throw new IOException("Invalid locus line in header in line " + lineNumber + "\n" + "line = '" + line + "'");
		return elem;
	}

	protected String readsSequenceType(String type) throws IOException // protected
																		// for
																		// JUnit
																		// testing
	{
		type = type.toUpperCase();
		// The check runs after upper-casing, so any type ending in RNA, such as mRNA, maps to RNA.
		if (type.endsWith("RNA"))
			return "RNA";
		if (type.equals("DNA"))
			return "DNA";
		if (type.equals("PROTEIN"))
			return "PROTEIN";
		if (type.equals("AA"))
			return "AA";

		throw new IOException("Unknown sequence type: " + type + " in locus line " + "in header in line " + lineNumber + "\n" + "line = '" + line + "'");
	}

	protected boolean readIsCircular(String topology)
	{
		// Any other topology, in any case, reads as linear.
		return topology.toLowerCase().equals("circular");
	}

	protected String readHeader() throws IOException
	// protected for JUnit testing
	{
		StringBuffer buf = new StringBuffer();

		if (!line.startsWith("LOCUS"))
			throw new IOException("Header not in GenBank format at line " + lineNumber + "\n" + "line = '" + line + "'");

		// Every line up to but not including FEATURES is kept, each followed by a newline. The
		// FEATURES line stays current for readLocations. If FEATURES never appears, line ends as
		// null.
		while (line != null && !line.startsWith("FEATURES"))
		{
			buf.append(line + "\n");
			readLine();
		}
		return buf.toString();
	}

	protected Object[] readProperty() throws IOException
	// protected for JUnit testing
	{
		// Splitting at the first '=' keeps any later '=' inside the value. The name is trimmed and
		// its first character, the '/', is dropped.
		String elem[] = line.split("=", 2);
		final int NAME = 0;
		final int VALUE = 1;

		Object prop[] = new Object[2];
		prop[NAME] = elem[NAME].trim().substring(1);

		if (elem.length == 2)
		{
			String value = elem[VALUE];
			if (Text.startsWith(value, '\"'))
			{
				final int TAG_LEN = 21; // Tag spans 21 columns

				// Continuation lines have their first 21 columns of indent dropped and are
				// appended until the text ends with a quote.
				while (!Text.endsWith(value, '\"'))
					value = value + readLine().substring(TAG_LEN);

				// Only the outermost quotes are removed. Inner quotes are kept and become &quot;
				// when escaped.
				value = value.substring(value.indexOf('\"') + 1,
										value.lastIndexOf('\"'));

				prop[VALUE] = XML.escapeXML(value);
				return prop;
				
			}

			try
			{
				// Unquoted numbers become Double, so trans_table=12 gives 12.0. Other unquoted
				// values stay as trimmed, unescaped strings.
				prop[VALUE] = new Double(value.trim());
			}
			catch (NumberFormatException nfe)
			{
				prop[VALUE] = value.trim();
			}
		}
		else
			prop[VALUE] = "";
		return prop;
	}

	protected String readSequence() throws IOException
	// protected for JUnit testing
	{
		StringBuffer seq = new StringBuffer();
		// The character class removes every digit, whitespace and '+' character, so "  1 tatataaat
		// actct" becomes "tatataaatactct".
		Pattern pattern = Pattern.compile("[\\d+\\s+]");

		while (line != null && !line.startsWith("ORIGIN"))
			readLine();
		// The ORIGIN line itself is not appended, because the loop reads before appending.
		while (readLine() != null)
		{
			if (line.trim().startsWith("//"))
			// End of record marker
			{
				// The line after // is made current for whatever follows. Input that ends without
				// // also ends the loop.
				readLine();
				break;
			}

			line = pattern.matcher(line).replaceAll("");

			if (line.length() > 0)
				seq.append(line);
		}
		return seq.toString();
	}

	protected String[] parseLocation(String line) throws IOException
	// protected for JUnit testing
	{
		// Splits on "..", on a parenthesis or comma with surrounding spaces, or on whitespace.
		// "CDS complement(join(2..3,6..7))" gives CDS, complement, join, 2, 3, 6, 7. The trailing
		// empty pieces from the closing parentheses are dropped by split.
		String[] elem = line.trim().split("(\\.\\.)|\\s*[\\(\\),]\\s*|\\s+");

		if (elem.length < 3)
			throw new IOException("Invalid location syntax in line " + lineNumber + "\n" + "line = '" + line + "'");
		return elem;
	}

	protected int atoi(String string)
	{
		// One leading non-digit, such as the '<' in "<1" or the '>' in ">100", is dropped before
		// parsing.
		if (!Character.isDigit(string.charAt(0)))
			string = string.substring(1);
		return Integer.parseInt(string);
	}

	protected Location readLocationRegion() throws IOException
	// protected for JUnit testing
	{
		int strand = 1, pos = 1;
		String locLine = line.trim();

		// A location ending in a comma continues on the following lines, which are trimmed and
		// appended.
		while (locLine.endsWith(","))
			locLine = locLine + readLine().trim();

		String[] elem = parseLocation(locLine);
		Location location = new Location(elem[0]);

		// complement is checked before join, so complement(join(...)) puts every range on strand
		// -1. The remaining pieces are then read in pairs as start and end.
		if (elem[pos].equals("complement"))
		{
			strand = -1;
			pos++;
		}

		if (elem[pos].equals("join"))
			pos++;

		while (pos < elem.length)
			location.add(atoi(elem[pos++]), atoi(elem[pos++]), strand);

		return location;
	}

	protected Location readLocation() throws IOException
	// protected for JUnit testing
	{
		Location location = readLocationRegion();
		// Qualifier lines are read until the first line Text.startsWith does not match '/'. That
		// line stays current as the next entry or the end of the table.
		while (readLine() != null && Text.startsWith(line, '/'))
		{
			Object prop[] = readProperty();

			location.annotations().add((String) prop[0], prop[1]);
		}
		return location;
	}

	protected ArrayList readLocations() throws IOException
	{
		ArrayList<Location> locationList = new ArrayList<Location>();

		if (line == null || !line.startsWith("FEATURES"))
			throw new IOException("Missing 'FEATURES' tag in line " + lineNumber + "\n" + "line = '" + line + "'");

		readLine();

		// Entries continue while lines begin with whitespace, so a line such as ORIGIN ends the
		// table and stays current for readSequence.
		while (line != null && Character.isWhitespace(line.charAt(0)))
			locationList.add(readLocation());
		return locationList;
	}

	protected AnnotatedList locationsToFeatures(ArrayList locationList, Sequence sequence)
	{
		AnnotatedList featureLists = new AnnotatedList();

		for (int i = 0; i < locationList.size(); i++)
		{
			Location location = (Location) locationList.get(i);

			Feature feature = location.toFeature(sequence);

			// All entries with the same key, such as CDS, share one FeatureList, in input order.
			FeatureList featureList = (FeatureList) featureLists.get(feature.name());
			if (featureList == null)
			{
				featureList = new FeatureList(feature.name());
				featureLists.add(featureList);
			}

			String featureName = feature.annotation("locus_tag");
			// If there is neither a locus_tag nor a gene qualifier, no Name is set here.
			if (featureName == null)
				featureName = feature.annotation("gene");

			if (featureName != null)
				feature.annotations("Name").set(featureName);

			featureList.add(feature);
		}
		return featureLists;
	}

	protected class Location
	{
		private String name;
		private RegionList regions = new RegionList();
		private AnnotationList annotationList = new AnnotationList();

		public Location(String name)
		{
			this.name = name;
		}

		public void add(int start, int end, int strand) throws IOException
		{
			// Ranges must start at 1 or above with start no greater than end. The error reports
			// the reader's current line.
			if (end < start || start <= 0)
				throw new IOException("Invalid feature location definition in line " + lineNumber + "\n" + "line = '" + line + "'");
			regions.add(new Region(start, end, strand));
		}

		public AnnotationList annotations()
		{
			return annotationList;
		}

		public Feature toFeature(Sequence sequence)
		{
			Feature feature = null;

			if (regions.size() == 1)
			{
				Region first = regions.region(0);
				feature = new Feature(name, sequence, first.start(), first.end(), first.strand());
			}
			else if (regions.size() == 2 && regions.region(1).start() == 1)
			{
				// A second range that starts at 1 is treated as wrapping past the end of the
				// sequence. join(5..8,1..2) gives start 5 and end 8+2=10.
				Region first = regions.region(0);
				Region second = regions.region(1);
				feature = new Feature(name, sequence, first.start(), first.end() + second.end(), first.strand());
			}
			else
			{
				// Any other multi-region location becomes a feature built from its pieces in
				// order; a complement(join(...)) is the reverse complement of the whole join, so
				// its pieces are taken last to first.
				SequenceList seqList = new SequenceList();
				for (int i = 0; i < regions.size(); i++)
				{
					// With two ranges on strand -1, i=0 takes range 1 and i=1 takes range 0.
					Region region = regions.region(regions.region(i).strand() < 0 ? regions.size() - 1 - i : i);
					seqList.add(new Sequence(sequence, region.start(), region.end(), region.strand()));
				}
				feature = new Feature(seqList);
				feature.annotations().add("Name", name);
			}
			// Qualifiers are added whichever branch built the feature.
			feature.addAnnotations(annotationList);
			return feature;
		}
	}
}
