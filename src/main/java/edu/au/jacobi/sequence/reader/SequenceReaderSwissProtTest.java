/*
 * JUnit tests for the Swiss-Prot reader, covering whole records read from test files and each
 * field parser run on small in-memory inputs. The single-field tests set a string reader and call
 * the parser methods directly. Each input ends with "//", so the parser stops at a line it does
 * not own.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.annotation.AnnotationList;
import edu.au.jacobi.sequence.list.AnnotatedList;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import junit.framework.TestCase;

public class SequenceReaderSwissProtTest extends TestCase {

	//////////////////////////////////////////////////////////////////////////////
	// Tests
	//////////////////////////////////////////////////////////////////////////////

	public void testRead() throws IOException {
		// The "AC DE GN" list makes GN a stored annotation, and the GN assertion below relies on
		// that.
		SequenceReader reader = new SequenceReaderSwissProt("AC DE GN");
		Sequence seq = reader.read(new File("test/SequenceReaderSwissProt.test"));

		assertEquals("YMP8_YEAST", seq.annotation("Name"));
		assertEquals("Q04364;", seq.annotation("AC"));
		assertEquals("Protein YMR018w.", seq.annotation("DE"));
		assertEquals("OrderedLocusNames=YMR018W; ORFNames=YM9711.06;", seq.annotation("GN"));

		FeatureList featureList = seq.features("REPEAT");
		assertEquals(8, featureList.size());
	}

	public void testReadMulti() throws IOException {
		// The default constructor is used, so the multi-record file is parsed with the codes "DE
		// AC KW".
		SequenceReaderSwissProt reader = new SequenceReaderSwissProt();
		SequenceList seqList = reader.readMulti(new File("test/SequenceReaderMultiSwissProt.test"));

		assertEquals(5, seqList.size());
		assertEquals("XDH_RAT", seqList.sequence(0).annotation("Name"));
		assertEquals("YB54_YEAST", seqList.sequence(1).annotation("Name"));
		assertEquals("YD1E_SCHPO", seqList.sequence(2).annotation("Name"));
		assertEquals("YKB4_CAEEL", seqList.sequence(3).annotation("Name"));
		assertEquals("YMP8_YEAST", seqList.sequence(4).annotation("Name"));
	}

	public void testParsePosition() {
		SequenceReaderSwissProt reader = new SequenceReaderSwissProt();

		assertEquals(10, reader.parsePosition("10"));
		assertEquals(10, reader.parsePosition(">10"));
		assertEquals(10, reader.parsePosition("<10"));
		// "blah" does not start with a digit, so "lah" is parsed, fails, and 0 is returned.
		assertEquals(0, reader.parsePosition("blah"));
	}

	public void testReadFieldLines() throws IOException {
		SequenceReaderSwissProt reader = new SequenceReaderSwissProt();
		// Trailing spaces on the first line check that each line's text is trimmed before the
		// lines are joined.
		reader.setReader(new BufferedReader(new StringReader("OC blah;   \nOC bluh bluh;\n//")));

		assertEquals("blah; bluh bluh;", reader.readFieldLines("OC"));
	}

	public void testReadXX() throws IOException {
		SequenceReaderSwissProt reader = new SequenceReaderSwissProt();
		reader.setReader(new BufferedReader(new StringReader("OC blah;   \nOC bluh bluh;\n//")));

		AnnotationList annotations = new AnnotationList();
		reader.readXX(annotations);
		assertEquals("blah; bluh bluh;", annotations.get("OC").get());
	}

	public void testReadCC() throws IOException {
		SequenceReaderSwissProt reader = new SequenceReaderSwissProt();
		// The first CC line has no "-!- " marker, so "test" goes under plain "CC". Each marked
		// topic goes under "CC:" plus its name.
		reader.setReader(new BufferedReader(new StringReader("CC test\nCC -!- SUB1: blah\nCC -!- SUB2: bluh;\n//")));

		AnnotationList annotations = new AnnotationList();
		reader.readCC(annotations);
		assertEquals("test", annotations.get("CC").get());
		assertEquals("blah", annotations.get("CC:SUB1").get());
		assertEquals("bluh;", annotations.get("CC:SUB2").get());
	}

	public void testReadSQ() throws IOException {
		SequenceReaderSwissProt reader = new SequenceReaderSwissProt();
		// The first line is the SQ header and is skipped. The spaces inside the residue lines must
		// be removed: "MNEV DNPI" and "GKIDF ADKSS" join to "MNEVDNPIGKIDFADKSS".
		reader.setReader(new BufferedReader(new StringReader("SQ  \n     MNEV DNPI\n     GKIDF ADKSS\n//")));

		assertEquals("MNEVDNPIGKIDFADKSS", reader.readSQ().letters());
	}

	public void testReadFT() throws IOException {
		SequenceReaderSwissProt reader = new SequenceReaderSwissProt();
		// Two REPEAT lines and one MOTIF line should give two lists, the first holding two
		// features and the second one.
		reader.setReader(new BufferedReader(new StringReader("FT   REPEAT      1    2       comment1\nFT   REPEAT      3    4       comment2\nFT   MOTIF      174    207    comment3\n//")));

		AnnotatedList annotations = reader.readFT();
		assertEquals(2, annotations.size());
		FeatureList list1 = (FeatureList) annotations.get("REPEAT");
		FeatureList list2 = (FeatureList) annotations.get("MOTIF");

		assertEquals(2, list1.size());
		assertEquals(1, list2.size());

		assertEquals(1, list1.feature(0).start());
		assertEquals(2, list1.feature(0).end());
		assertEquals("comment1", list1.feature(0).annotation("Comment"));

		assertEquals(174, list2.feature(0).start());
		assertEquals(207, list2.feature(0).end());
		assertEquals("comment3", list2.feature(0).annotation("Comment"));
	}

	public void testReadID() throws IOException {
		SequenceReaderSwissProt reader = new SequenceReaderSwissProt();
		// Only the first token of the ID line is expected; "STANDARD;" and the rest are ignored.
		reader.setReader(new BufferedReader(new StringReader("ID   YMP8_YEAST     STANDARD;      PRT;   514 AA.\n//")));

		AnnotationList annotations = new AnnotationList();
		reader.readID(annotations);
		assertEquals("YMP8_YEAST", annotations.get("Name").get());
		assertEquals("YMP8_YEAST", annotations.get("ID").get());
	}
}
