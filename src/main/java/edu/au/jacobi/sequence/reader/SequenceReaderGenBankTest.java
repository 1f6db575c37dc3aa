/*
 * Exercises the GenBank reader with JUnit 3 tests that sit in the same package, so they can call
 * its protected steps. The whole-record tests read files and check annotations and features looked
 * up by name. The step tests feed text to setReader and call one step at a time. They rely on each
 * step leaving the next unused line current.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.AnnotatedList;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import junit.framework.TestCase;

public class SequenceReaderGenBankTest extends TestCase
{
	public void testRead() throws IOException
	{
		SequenceReaderGenBank reader = new SequenceReaderGenBank();
		// Name comes from the source feature's organism qualifier, and Accession from the second
		// field of the LOCUS line.
		Sequence seq = reader.read(new File("test/SequenceReaderGenbank.test"));
		assertEquals("Chlamydophila caviae GPIC", seq.annotation("Name"));
		assertEquals("NC_003361", seq.annotation("Accession"));
		// The header starts with the LOCUS line because readHeader begins there.
		assertTrue(seq.features("source").feature("source").annotation("header").startsWith("LOCUS"));
	
		FeatureList featureList = seq.features("CDS");
		assertEquals(8, featureList.size());
		
		// Features are looked up by name, which locationsToFeatures takes from locus_tag when one
		// is present.
		Feature feature = featureList.feature("CCA00002");
		
		assertEquals(1068, feature.start());
		assertEquals(2480, feature.end());
		// A strand of -1 means this entry's location is a complement.
		assertEquals(-1, feature.strand());
		
		feature = featureList.feature("CCA00006");
		
		assertEquals(6839, feature.start());
		assertEquals(7861, feature.end());
		// Qualifiers become feature annotations under their names, without the leading '/'.
		assertEquals("NP_828881.1", feature.annotation("protein_id"));
	}

	public void testReadBig() throws IOException
	{
		SequenceReaderGenBank reader = new SequenceReaderGenBank();
		Sequence seq = reader.read(new File("test/SequenceReaderGenbank.test2"));
		assertEquals("Bacillus subtilis subsp. subtilis str. 168", seq.annotation("Name"));
		assertEquals("AL009126", seq.annotation("Accession"));
	
		FeatureList featureList = seq.features("CDS");
		// All 4106 CDS entries of the large record must parse.
		assertEquals(4106, featureList.size());
		
		Feature feature = featureList.feature("BSU20040");
		
		assertEquals(2159179, feature.start());
		assertEquals(2160976, feature.end());
		
		feature = featureList.feature("BSU09370");
		
		assertEquals(1011079, feature.start());
		assertEquals(1012542, feature.end());
	}
	

	public void testReadMulti() throws IOException
	{
		SequenceReaderGenBank reader = new SequenceReaderGenBank();
		SequenceList seqList = reader.readMulti(new File("test/SequenceReaderMultiGenbank.test"));
		// Two records from one file. readSequence makes the line after each // current, and that
		// is where the next record begins.
		assertEquals(2, seqList.size());
	}
	
	
	public void testReadHeader()
	{
		try
		{
			SequenceReaderGenBank reader = new SequenceReaderGenBank();
			// readHeader tests the current line before reading, so the LOCUS line must already be
			// current after setReader.
			reader.setReader(new BufferedReader(new StringReader("LOCUS blah\nblah1\nblah2\nFEATURES")));
			// The FEATURES line is left out, and every kept line, the last included, ends in a
			// newline.
			assertEquals("LOCUS blah\nblah1\nblah2\n", reader.readHeader());
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			assertTrue(false);
		}
	}

	public void testParseSequenceType()
	{
		try
		{
			SequenceReaderGenBank reader = new SequenceReaderGenBank();
			// Only the DNA case is checked. The RNA suffix, PROTEIN and AA are not.
			String seqType = reader.readsSequenceType("DNA");
			assertEquals("DNA", seqType);
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			assertTrue(false);
		}
	}

	public void testReadProperty()
	{
		try
		{
			SequenceReaderGenBank reader = new SequenceReaderGenBank();
			reader.setReader(new BufferedReader(new FileReader(new File("test/SequenceReaderGenbankProperty.test"))));

			Object[] prop  = reader.readProperty();
			assertEquals("db_xref", prop[0]);
			assertEquals("GeneID:1217750", prop[1]);
			
			// readProperty leaves its last consumed line current, so readLine moves on to the next
			// property.
			reader.readLine();
			prop  = reader.readProperty();
			assertEquals("translation", prop[0]);
			// Any continuation lines are joined after their 21 columns of indent are dropped, so
			// the expected value contains no spaces.
			assertEquals("MSSLALLRRPRRNRKTAAIRDLVAETALLPQDFICPFFVKEGKNICEEIESLPGVYRWSIDLLLKEIERLCSLGLKAVILFPVIPSDLKDAYGSYSSNPK", prop[1]);

			reader.readLine();
			prop  = reader.readProperty();
			assertEquals("trans_table", prop[0]);
			// Unquoted numeric values come back as Double.
			assertEquals(12.0, ((Double)prop[1]).doubleValue(), 0.001);

			reader.readLine();
			prop  = reader.readProperty();
			assertEquals("string", prop[0]);
			// Only the outer quotes are removed, and the inner ones are escaped as &quot;.
			assertEquals("before&quot;&quot;after", prop[1]);

		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			assertTrue(false);
		}
	}

	public void testReadSequence() throws FileNotFoundException, IOException
	{
		SequenceReaderGenBank reader = new SequenceReaderGenBank();
		reader.setReader(new BufferedReader(new FileReader(new File("test/SequenceReaderGenbankSequence.test"))));
		// The ORIGIN line, the position numbers, the spaces and the // marker are all absent from
		// the expected letters.
		assertEquals("tatataaatactctatctttttctgaaggtgtggaaagtgttgaaggattgtaaaaatgagctcattagccctgcttcgacgtcctcgaaggaatagaaaaaccgcagctatccgagatttggtggctgaaacagctttattaccc", reader.readSequence());
	}

	public void testParseFeatureLocation() throws IOException
	{
		SequenceReaderGenBank reader = new SequenceReaderGenBank();

		// Leading spaces are trimmed, so the key is always element 0.
		String elem[] = reader.parseLocation("   gene      1..100");
		assertEquals(3, elem.length);
		assertEquals("gene", elem[0]);
		assertEquals("1", elem[1]);
		assertEquals("100", elem[2]);

		// complement is kept as its own element, which moves the range to indexes 2 and 3.
		elem = reader.parseLocation(" gene  complement(1..100)");
		assertEquals(4, elem.length);
		assertEquals("gene", elem[0]);
		assertEquals("complement", elem[1]);
		assertEquals("1", elem[2]);
		assertEquals("100", elem[3]);

		// A comma and the space after it form one delimiter, so no empty element appears between
		// 300 and 1.
		elem = reader.parseLocation("gene join(200..300, 1..100)");
		assertEquals(6, elem.length);
		assertEquals("gene", elem[0]);
		assertEquals("join", elem[1]);
		assertEquals("200", elem[2]);
		assertEquals("300", elem[3]);
		assertEquals("1", elem[4]);
		assertEquals("100", elem[5]);

	}

	public void testReadLocation() throws FileNotFoundException, IOException
	{
		Sequence seq = new Sequence("DNA", "actg");

		SequenceReaderGenBank reader = new SequenceReaderGenBank();
		reader.setReader(new BufferedReader(new FileReader(new File("test/SequenceReaderGenbankLocation.test"))));

		// The first call reads the current line directly. Later calls need readLine first, because
		// readLocationRegion does not move past a line it did not continue.
		Feature feature = reader.readLocationRegion().toFeature(seq);
		assertEquals("feature1", feature.name());
		assertEquals(1, feature.strand());
		assertEquals(1, feature.start());
		// Only name, strand, start and length are checked, and the positions lie beyond the
		// four-letter sequence.
		assertEquals(100, feature.length());
	
		reader.readLine();
		feature = reader.readLocationRegion().toFeature(seq);
		assertEquals("feature2", feature.name());
		assertEquals(-1, feature.strand());
		assertEquals(1, feature.start());
		assertEquals(100, feature.length());

		reader.readLine();
		feature = reader.readLocationRegion().toFeature(seq);
		assertEquals("feature3", feature.name());
		assertEquals(1, feature.strand());
		assertEquals(201, feature.start());
		assertEquals(300, feature.length());
	
		reader.readLine();
		feature = reader.readLocationRegion().toFeature(seq);
		assertEquals("feature4", feature.name());
		assertEquals(-1, feature.strand());
		assertEquals(201, feature.start());
		assertEquals(300, feature.length());
	}

	/**
	 * complement(join(...)) reads the reverse complement of the whole join: rc(6..7) + rc(2..3).
	 */
	public void testReadLocationComplementJoin() throws IOException
	{
		SequenceReaderGenBank reader = new SequenceReaderGenBank();
		reader.setReader(new BufferedReader(new StringReader("     CDS             complement(join(2..3,6..7))")));
		Feature feature = reader.readLocationRegion().toFeature(new Sequence("DNA", "atgcatcag"));
		// Ranges 2..3 ("tg") and 6..7 ("tc") of "atgcatcag" are taken last to first and
		// reverse-complemented, so "ga" + "ca" gives "gaca".
		assertEquals("gaca", feature.letters());
	}

	/**
	 * A LOCUS line of fewer than six fields and a record without FEATURES give IOException.
	 */
	public void testReadInvalid()
	{
		// The first record has five LOCUS fields, so readHeadline throws. The second has six
		// fields but no FEATURES line, so readHeader reaches the end of input and readLocations
		// throws on the null line.
		String[] records = { "LOCUS       NC_0001 700 bp DNA\n", "LOCUS       NC_0001 700 bp DNA circular\nDEFINITION  none.\n" };
		for (String record : records)
		{
			try
			{
				new SequenceReaderGenBank().read(record);
				fail("Exception not thrown!");
			}
			catch (IOException ioe)
			{
				assertTrue(true);
			}
		}
	}

	public void testReadFeature() throws FileNotFoundException, IOException
	{
		Sequence seq = new Sequence("DNA", "actg");

		SequenceReaderGenBank reader = new SequenceReaderGenBank();
		reader.setReader(new BufferedReader(new FileReader(new File("test/SequenceReaderGenbankFeature.test"))));

		// testReadFeatures shows this file starts with the FEATURES line, and readLine skips it
		// here.
		reader.readLine();
		Feature feature = reader.readLocation().toFeature(seq);
		assertEquals("feature1", feature.name());
		assertEquals(1, feature.strand());
		assertEquals(1, feature.start());
		assertEquals(100, feature.length());
		assertEquals("ref1", feature.annotation("ref"));
		assertEquals(1, feature.annotations("num").toInt());

		// No readLine is needed, because readLocation left the second entry's line current.
		feature = reader.readLocation().toFeature(seq);
		assertEquals("feature2", feature.name());
		assertEquals(-1, feature.strand());
		assertEquals(201, feature.start());
		assertEquals(300, feature.length());
		assertEquals("ref2", feature.annotation("ref"));
		assertEquals(2, feature.annotations("num").toInt());
	}
		
	public void testReadFeatures() throws FileNotFoundException, IOException
	{
		Sequence seq = new Sequence("DNA", "actg");

		SequenceReaderGenBank reader = new SequenceReaderGenBank();
		reader.setReader(new BufferedReader(new FileReader(new File("test/SequenceReaderGenbankFeature.test"))));

		// readLocations consumes the FEATURES line itself. Keys feature1 and feature2 differ, so
		// each gets its own list.
		AnnotatedList lists = reader.locationsToFeatures(reader.readLocations(), seq);
		
		assertEquals(2, lists.size());
		
		FeatureList list = (FeatureList)lists.get("feature1");
		assertEquals(1, list.size());
		Feature feature = list.feature(0);
		assertEquals(1, feature.strand());
		assertEquals(1, feature.start());
		assertEquals(100, feature.length());
		assertEquals("ref1", feature.annotation("ref"));
		assertEquals(1, feature.annotations("num").toInt());

		list = (FeatureList)lists.get("feature2");
		assertEquals(1, list.size());
		feature = list.feature(0);
		assertEquals(-1, feature.strand());
		assertEquals(201, feature.start());
		assertEquals(300, feature.length());
		assertEquals("ref2", feature.annotation("ref"));
		assertEquals(2, feature.annotations("num").toInt());
	}
	
	
	public void testToFeature() throws IOException
	{
		SequenceReaderGenBank reader = new SequenceReaderGenBank();
		
		// Location is an inner class and needs an enclosing reader instance.
		SequenceReaderGenBank.Location location = reader.new Location("test");
		// The sequence is circular, so a range can wrap past its end.
		Sequence seq = new Sequence("DNA", "actgactg", true);
		
		location.add(5, 8, 1);
		assertEquals("actg", location.toFeature(seq).letters());
		location.add(1, 2, 1);
		// The second range starts at 1, so it is treated as a wrap: start 5 and end 8+2=10, giving
		// "actg" + "ac".
		assertEquals("actgac", location.toFeature(seq).letters());
		location.add(5, 6, 1);
		// A third range goes to the concatenating branch, so 5..8, 1..2 and 5..6 give "actg" +
		// "ac" + "ac".
		assertEquals("actgacac", location.toFeature(seq).letters());
	}
}
