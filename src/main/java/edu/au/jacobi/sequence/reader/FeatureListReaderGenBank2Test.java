/*
 * Checks FeatureListReaderGenBank2 two ways: a whole file read through read(File), and single
 * lines parsed by calling readFeature directly after setReader. Each expected value comes from the
 * tab-delimited test files.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.list.FeatureList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import junit.framework.TestCase;

/**
 * Testing FeatureListReaderGenBank2
 * 
 */
public class FeatureListReaderGenBank2Test extends TestCase {

	/**
	 * Test method FeatureListReaderGenBank2.read
	 *
	 * @throws FileNotFoundException 
	 * @throws IOException 
	 * 
	 * @see edu.au.jacobi.sequence.reader.FeatureListReader#read(java.io.File)
	 */
	public void testRead() throws FileNotFoundException, IOException {
		FeatureListReaderGenBank2 featureListReader = new FeatureListReaderGenBank2();
		// read(File) skips the leading lines that start with "--" and parses every later line, so
		// this file must yield exactly seven feature lines.
		FeatureList list = featureListReader
			.read(new File("test/FeatureListReaderGenbank2.test"));
		assertEquals(7, list.size());
		assertEquals(1321, list.feature(1).start());
		assertEquals(1593, list.feature(1).end());
		assertEquals("gatA", list.feature(3).annotation("gene"));
		assertEquals("CT006", list.feature(6).annotation("gene"));
		assertEquals(6369, list.feature(6).start());
		// A strand of -1 can only come from a location that begins with "complement".
		assertEquals(-1, list.feature(6).strand());
	}

	/**
	 * Test method FeatureListReaderGenBank2.readFeature
	 *
	 * @throws FileNotFoundException 
	 * @throws IOException 
	 * 
	 * @see edu.au.jacobi.sequence.reader.FeatureListReaderGenBank2#readFeature()
	 */
	public void testParseFeature() throws FileNotFoundException, IOException {
		FeatureListReaderGenBank2 featureListReader = new FeatureListReaderGenBank2();
		// readFeature works on the reader's current line, so the reader must be set first; no
		// header is skipped on this path, so the first line of this file must already be a
		// feature.
		featureListReader.setReader(new BufferedReader(new FileReader(new File(
			"test/FeatureListReaderGenbank2Feature.test"))));
		Feature feature = featureListReader.readFeature();
		assertEquals(1041920, feature.start());
		assertEquals(1776, feature.length());
		assertEquals(1, feature.strand());
		assertEquals("813000001", feature.annotation("id"));
		assertEquals("CT875", feature.annotation("gene"));
		assertEquals("NC_000117", feature.annotation("contig"));
		assertEquals("813", feature.annotation("taxid"));
		assertEquals("CDS", feature.annotation("type"));
		// Each readFeature call advances one line, so successive calls return the file's features
		// in order.
		feature = featureListReader.readFeature();
		assertEquals(1321, feature.start());
		assertEquals(1593, feature.end());
		// A negative strand here means the second line's location is a complement.
		assertEquals(-1, feature.strand());
		assertEquals("813000002", feature.annotation("id"));
		assertEquals("CT001", feature.annotation("gene"));
		assertEquals("NC_000117", feature.annotation("contig"));
		feature = featureListReader.readFeature();
		assertEquals(1794, feature.start());
		assertEquals(2096, feature.end());
		assertEquals(1, feature.strand());
		assertEquals("813000003", feature.annotation("id"));
		assertEquals("gatC", feature.annotation("gene"));
		assertEquals("NC_000117", feature.annotation("contig"));
	}
}
