/*
 * Checks the BioSeqML reader against a reference file, reads a second file through
 * readMulti(String), and round-trips a sequence with a nested feature through
 * SequenceWriterBioSeqML. The reference checks cover the sequence name, alphabet, the order and
 * sizes of feature lists, the positions, strands and annotations of chosen features, and the first
 * twenty letters.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.common.text.Text;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.list.SequenceList;
import edu.au.jacobi.sequence.writer.SequenceWriterBioSeqML;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;

import junit.framework.TestCase;

public class SequenceReaderBioSeqMLTest
  extends TestCase
{
  public void testConstructor() throws IOException
  {
    SequenceReader sequenceReader= new SequenceReaderBioSeqML();
    Sequence seq= sequenceReader.read(new File("test/SequenceReaderBioSeqML.test1"));

    assertTrue(seq!=null);
    assertEquals("Chlamydophila caviae GPIC", seq.name());
    assertEquals("DNA", seq.alphabet().name().toUpperCase());
    assertEquals(3, seq.features().size());
    // By index, features(0) to features(2) are expected in the order source, gene, CDS, and the
    // calls by name return lists of the expected sizes.
    assertEquals("source", seq.features(0).name());
    assertEquals(1, seq.features("source").size());
    assertEquals("gene", seq.features(1).name());
    assertEquals(8, seq.features("gene").size());
    assertEquals("CDS", seq.features(2).name());
    assertEquals(8, seq.features("CDS").size());
    Feature feature= seq.features("gene").feature(0);
    assertEquals(57, feature.start());
    assertEquals(1052, feature.end());
    assertEquals(1, feature.strand());
    assertEquals("hemB", feature.annotation("gene"));
    feature= seq.features("gene").feature(1);
    assertEquals(1068, feature.start());
    assertEquals(2480, feature.end());
    // The second gene lies on the reverse strand, yet its start 1068 is still below its end 2480.
    assertEquals(-1, feature.strand());
    assertEquals("nqrA", feature.annotation("gene"));
    feature= seq.features("CDS").feature(2);
    assertEquals(2502, feature.start());
    assertEquals(2936, feature.end());
    assertEquals(-1, feature.strand());
    assertEquals("CCA00003", feature.annotation("locus_tag"));
    assertEquals("tatataaatactctatcttt", seq.letters().substring(0, 20));
  }

  public void testReadString() throws IOException
  {
    SequenceReader sequenceReader= new SequenceReaderBioSeqML();
    SequenceList seqList= sequenceReader.readMulti(Text.read("test/SequenceReaderBioSeqML.test", "\n"));

    assertTrue(seqList!=null);
  }

  /**
   * A feature nested in a feature reads the same letters after writing and reading back.
   */
  public void testReadNestedFeature() throws IOException
  {
    Sequence seq= new Sequence("DNA", "aaccggttaacgtgagcatg");
    Feature gene= new Feature("GB", seq, 10, 15, -1);
    FeatureList exons= new FeatureList("exons");
    exons.add(new Feature("e1", 1, 2, -1));
    gene.addFeatures(exons);
    FeatureList genes= new FeatureList("genes");
    genes.add(gene);
    seq.addFeatures(genes);
    StringWriter xml= new StringWriter();
    new SequenceWriterBioSeqML().write(seq, xml);

    Sequence back= new SequenceReaderBioSeqML().read(xml.toString());
    // Positions 10 to 15 of the letters are acgtga, whose reverse complement tcacgt begins with
    // the expected tc, the exon's positions 1 to 2 on strand -1.
    assertEquals("tc", back.features("genes").feature("GB").features("exons").feature("e1").letters());
  }
}
