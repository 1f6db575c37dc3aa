/*
 * Checks HistogramInt against hand-computed counts. setUp builds a static -2..3 histogram holding
 * 2, 2, -1, 3 and 0, which the query tests read back. Other tests build their own histograms to
 * cover edge-bin clamping, dynamic growth and sequence lengths. JUnit runs setUp before every
 * test, so the clear() in one test does not affect the others.
 */
package edu.au.jacobi.statistics;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import junit.framework.TestCase;

public class HistogramIntTest extends TestCase {

  private HistogramInt histo;
  
  protected void setUp() throws Exception {
    super.setUp();
    // The static range -2..3 gives six bins, and all five added values lie inside it, so none is
    // clamped.
    histo = new HistogramInt(-2,3,false);
    histo.add(2);
    histo.add(2);
    histo.add(-1);
    histo.add(3);
    histo.add(0);
  }

  public void testHistogramInt() {
    HistogramInt h = new HistogramInt(1,5,false);
    assertEquals(0, h.sum());
    assertEquals(5, h.size());
  }

  public void testStaticHistogram() {
    HistogramInt h = new HistogramInt(1,5,false);
    // With a static range, 0 lies below min and is counted in the bin for 1, and 6 is counted in
    // the bin for 5. The range stays 1..5.
    h.add(0);
    h.add(6);
    assertEquals(1, h.get(1));
    assertEquals(1, h.get(5));
    assertEquals(5, h.size());
    assertEquals(2, h.sum());
    assertEquals(1, h.min());
    assertEquals(5, h.max());
  }

  public void testDynamicHistogram() {
    HistogramInt h = new HistogramInt(1,5,true);
    // Adding -1 extends the range down by 2 to -1..5 (7 bins), then 6 extends it up by 1 to -1..6,
    // giving 8 bins.
    h.add(-1);
    h.add(3);
    h.add(6);
    h.add(3);
    assertEquals(1, h.get(-1));
    assertEquals(2, h.get(3));
    assertEquals(1, h.get(6));
    assertEquals(8, h.size());
    assertEquals(4, h.sum());
    assertEquals(-1, h.min());
    assertEquals(6, h.max());
  }
  
  public void testAddSequence() {
    // Starting from the single bin 0..0, the length 4 of "actg" grows the range to 0..4, hence
    // five bins.
    HistogramInt h = new HistogramInt(0,0,true);
    h.add(new Sequence("DNA","actg"));
    assertEquals(1, h.get(4));
    assertEquals(5, h.size());
  }

  public void testAddSequences() {
    HistogramInt h = new HistogramInt(0,0,true);
    SequenceList sl = new SequenceList();
    sl.add(new Sequence("DNA","actg"));
    sl.add(new Sequence("DNA","act"));
    h.add(sl);
    assertEquals(1, h.get(4));
    assertEquals(1, h.get(3));
  }

  public void testGet() {
    assertEquals(0, histo.get(-3));
    assertEquals(0, histo.get(-2));
    assertEquals(1, histo.get(-1));
    assertEquals(1, histo.get(0));
    assertEquals(0, histo.get(1));
    assertEquals(2, histo.get(2));
    assertEquals(1, histo.get(3));
    assertEquals(0, histo.get(4));
  }

  public void testFrequency() {
    assertEquals(Double.valueOf(0.0), Double.valueOf(histo.frequency(-3)));
    assertEquals(Double.valueOf(0.0), Double.valueOf(histo.frequency(-2)));
    // Each bin is divided by the sum of 5. For example, bin 2 holds 2, which gives 0.4, and values
    // outside the range give 0.
    assertEquals(Double.valueOf(0.2), Double.valueOf(histo.frequency(-1)));
    assertEquals(Double.valueOf(0.2), Double.valueOf(histo.frequency(0)));
    assertEquals(Double.valueOf(0.0), Double.valueOf(histo.frequency(1)));
    assertEquals(Double.valueOf(0.4), Double.valueOf(histo.frequency(2)));
    assertEquals(Double.valueOf(0.2), Double.valueOf(histo.frequency(3)));
    assertEquals(Double.valueOf(0.0), Double.valueOf(histo.frequency(4)));
  }

  public void testClear() {
    histo.clear();
    assertEquals(0, histo.sum());
    // clear zeroes the counts but keeps the range, so the size stays at six.
    assertEquals(6, histo.size());
    for (int i = -2; i <= 3; i++) {
      assertEquals(0, histo.get(i));
    }
  }

  public void testMin() {
    assertEquals(-2, histo.min());
  }

  public void testMax() {
    assertEquals(3, histo.max());
  }

  public void testSum() {
    assertEquals(5, histo.sum());
  }

  public void testSize() {
    assertEquals(6, histo.size());
  }

  public void testToString() {
    // Each bin prints as a space followed by value:count, going from min up to max.
    assertEquals(" -2:0 -1:1 0:1 1:0 2:2 3:1", histo.toString());
  }
}
