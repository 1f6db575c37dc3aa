/*
 * Checks FeatureListReaderGenBank through a file read, a string read with the documented header,
 * and direct calls to parseFeature and parseFeatureLocation. The parseFeature cases show how the
 * tokens after the PID become gene, COG, locus_tag and product.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.list.FeatureList;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import junit.framework.TestCase;

/**
 * Testing FeatureListReaderGenBank
 * 
 */
public class FeatureListReaderGenBankTest extends TestCase {

	/**
	 * Test method FeatureListReaderGenBank.read
	 *
	 * @throws FileNotFoundException 
	 * @throws IOException 
	 * 
	 * @see edu.au.jacobi.sequence.reader.FeatureListReader#read(java.io.File)
	 */
	public void testRead() throws FileNotFoundException, IOException {
		FeatureListReaderGenBank featureListReader = new FeatureListReaderGenBank();
		FeatureList list = featureListReader.read(new File("test/FeatureListReaderGenbank.test"));
		assertEquals(11, list.size());
		assertEquals(21, list.feature(0).start());
		assertEquals(11455, list.feature(10).end());
		assertEquals("y0009", list.feature(8).annotation("locus_tag"));
		assertEquals("COG0524", list.feature(7).annotation("COG"));
		assertEquals("rbsD", list.feature(6).annotation("gene"));
		assertEquals("asparagine synthetase A", list.feature(2).annotation("product"));
	}

	/**
	 * The header of the documented format is skipped, and a tail of one word is the gene.
	 */
	public void testReadHeader() throws IOException {
		// The two dash lines and the column-name line do not start with a digit once trimmed, so
		// read skips them and the first feature is the 1..1686 line.
		FeatureList list = new FeatureListReaderGenBank().read(
			"---------+---------+---+--------+------\n" +
			"location strand frame pid gene id  product\n" +
			"---------+---------+---+--------+------\n" +
			"1..1686     +         0  23466585 dnaX CCA00158  DNA polymerase III, subunit\n" +
			"1700..1900  -         0  23466586 dnaY\n");
		assertEquals(2, list.size());
		// Tail "dnaX CCA00158  DNA polymerase III, subunit": dnaX has no two adjacent digits, so
		// it is the gene; CCA00158 is a locus_tag; DNA ends the scan, and the rest becomes the
		// product.
		assertEquals("DNA polymerase III, subunit", list.feature(0).annotation("product"));
		// A one-word tail makes dnaY the gene; the emptied tail then gives an empty token that
		// ends the scan, so the product is empty.
		assertEquals("dnaY", list.feature(1).annotation("gene"));
	}

	/**
	 * Test method FeatureListReaderGenBank.parseFeature
	 * 
	 * @see edu.au.jacobi.sequence.reader.FeatureListReaderGenBank#parseFeature(java.lang.String)
	 */
	public void testParseFeature() {
		FeatureListReaderGenBank featureListReader = new FeatureListReaderGenBank();
		Feature feature = featureListReader.parseFeature("57..1052     +   331  29839770 hemB   CCA00001  product desc.");
		assertEquals(57, feature.start());
		assertEquals(1052, feature.end());
		assertEquals(+1, feature.strand());
		assertEquals(29839770, feature.annotations("PID").toInt());
		assertEquals("hemB", feature.annotation("gene"));
		assertEquals("CCA00001", feature.annotation("locus_tag"));
		assertEquals("product desc.", feature.annotation("product"));
		// With no gene, CCA00001 comes first and matches the locus_tag pattern, so no gene
		// annotation is added.
		feature = featureListReader.parseFeature("57..1052     +   331  29839770 CCA00001  product desc.");
		assertEquals("CCA00001", feature.annotation("locus_tag"));
		assertEquals("product desc.", feature.annotation("product"));
		// hemB3 has only one digit, so it becomes the gene; COG3445 would also fit the locus_tag
		// pattern, but the COG test runs first.
		feature = featureListReader.parseFeature("57..1052     +   331  29839770 hemB3  COG3445 CCA00001  product desc.");
		assertEquals("hemB3", feature.annotation("gene"));
		assertEquals("COG3445", feature.annotation("COG"));
		assertEquals("CCA00001", feature.annotation("locus_tag"));
		assertEquals("product desc.", feature.annotation("product"));
	}

	/**
	 * Test method FeatureListReaderGenBank.parseFeatureLocation
	 *
	 *  @see edu.au.jacobi.sequence.reader.FeatureListReaderGenBank#parseFeatureLocation(java.lang.String, String)
	 */
	public void testParseFeatureLocation() {
		FeatureListReaderGenBank featureListReader = new FeatureListReaderGenBank();
		// The location splits on ".." into 1 and 10; the strand string "-" gives -1, and any other
		// value gives +1.
		Feature feature = featureListReader.parseFeatureLocation("1..10", "-");
		assertEquals(1, feature.start());
		assertEquals(10, feature.end());
		assertEquals(-1, feature.strand());
	}
}
