/*
 * Exercises HistogramSymbol with DNA symbols looked up by letter from the alphabet given by
 * AlphabetFactory. The tests cover per-symbol counts, sums, frequencies, insertion-order bin
 * indices, merging and subtracting histograms, clearing, serialization and text output. setUp
 * gives each test an empty histogram, and bins are matched by symbol name.
 */
package edu.au.jacobi.statistics;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetFactory;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import junit.framework.TestCase;

public class HistogramSymbolTest extends TestCase {

  HistogramSymbol histo;
  
  Alphabet alpha;

  public void setUp() {
    histo = new HistogramSymbol();
    alpha = AlphabetFactory.instance("DNA");
  }

  public void testAddGet() {
    // Repeated adds of 'a' accumulate in one bin (1+1=2). 'g' was never added, so get returns 0
    // rather than failing.
    histo.add(alpha.get('a'),1);
    histo.add(alpha.get('c'),3);
    histo.add(alpha.get('a'),1);
    histo.add(alpha.get('t'),2);
    assertEquals(2, histo.get(alpha.get('a')));
    assertEquals(3, histo.get(alpha.get('c')));
    assertEquals(2, histo.get(alpha.get('t')));
    assertEquals(0, histo.get(alpha.get('g')));
  }
  
  public void testAddSequence() {
    // Every position of the ten-letter sequence is counted, giving four a, three c, two t and one
    // g.
    histo.add(new Sequence("DNA","actgactaca"));
    assertEquals(4, histo.get(alpha.get('a')));
    assertEquals(3, histo.get(alpha.get('c')));
    assertEquals(2, histo.get(alpha.get('t')));
    assertEquals(1, histo.get(alpha.get('g')));
  }

  public void testAddSequenceList() {
    SequenceList sl = new SequenceList();
    sl.add(new Sequence("DNA","actga"));
    sl.add(new Sequence("DNA","ctaca"));
    // Two five-letter sequences are pooled into the same bins and give the same totals as the
    // single ten-letter sequence above.
    histo.add(sl);
    assertEquals(4, histo.get(alpha.get('a')));
    assertEquals(3, histo.get(alpha.get('c')));
    assertEquals(2, histo.get(alpha.get('t')));
    assertEquals(1, histo.get(alpha.get('g')));
  }
  
  public void testAddHistogram() {
    HistogramSymbol h = new HistogramSymbol();
    histo.add(new Sequence("DNA","gactt"));
    h.add(new Sequence("DNA","act"));
    // Merging matches bins by symbol, not by index. "gactt" puts g first and "act" puts a first,
    // yet a ends at 1+1=2, c at 1+1=2 and t at 2+1=3.
    histo.add(h);
    assertEquals(2, histo.get(alpha.get('a')));
    assertEquals(2, histo.get(alpha.get('c')));
    assertEquals(3, histo.get(alpha.get('t')));
    assertEquals(1, histo.get(alpha.get('g')));
  }
  
  public void testSubtractHistogram() {
    HistogramSymbol h = new HistogramSymbol();
    histo.add(new Sequence("DNA","gactt"));
    h.add(new Sequence("DNA","act"));
    // Subtracting "act" from "gactt" leaves a and c at 0 while keeping their bins. t drops from 2
    // to 1 and g is untouched.
    histo.subtract(h);
    assertEquals(0, histo.get(alpha.get('a')));
    assertEquals(0, histo.get(alpha.get('c')));
    assertEquals(1, histo.get(alpha.get('t')));
    assertEquals(1, histo.get(alpha.get('g')));
  }

  public void testSum() {
    histo.add(new Sequence("DNA","actgactaca"));
    assertEquals(10, histo.sum());
  }

  public void testMax() {
    histo.add(new Sequence("DNA","actgactaca"));
    // The largest bin is a, with 4 counts.
    assertEquals(4, histo.max());
  }

  public void testFrequency() {
    histo.add(new Sequence("DNA","aaaaacccgg"));
    // Counts of 5, 3 and 2 over a sum of 10 give 0.5, 0.3 and 0.2. t has no bin, so its frequency
    // is 0, and the 0.001 tolerance absorbs rounding.
    assertEquals(0.5, histo.frequency(alpha.get('a')),0.001);
    assertEquals(0.3, histo.frequency(alpha.get('c')),0.001);
    assertEquals(0.2, histo.frequency(alpha.get('g')),0.001);
    assertEquals(0.0, histo.frequency(alpha.get('t')),0.001);
  }

  public void testBinIndex() {
    histo.add(alpha.get('a'));
    histo.add(alpha.get('c'));
    histo.add(alpha.get('a'));
    histo.add(alpha.get('t'));
    // Three distinct symbols make three bins, numbered in order of first insertion: a=0, c=1, t=2.
    // The second 'a' only raises bin 0 to 2, and a symbol that was never added has index -1.
    assertEquals(3, histo.size());
    assertEquals(2, histo.get(0));
    assertEquals(1, histo.get(1));
    assertEquals(1, histo.get(2));
    assertEquals(0, histo.index(alpha.get('a')));
    assertEquals(1, histo.index(alpha.get('c')));
    assertEquals(2, histo.index(alpha.get('t')));
    assertEquals(-1, histo.index(alpha.get('g')));
  }
  
  public void testGetSymbol() {
    histo.add(alpha.get('a'));
    histo.add(alpha.get('c'));
    histo.add(alpha.get('a'));
    histo.add(alpha.get('t'));
    // getSymbol returns the symbols in the same first-insertion order.
    assertEquals(alpha.get('a'), histo.getSymbol(0));
    assertEquals(alpha.get('c'), histo.getSymbol(1));
    assertEquals(alpha.get('t'), histo.getSymbol(2));
  }
  
  public void testClear() {
    histo.add(alpha.get('a'));
    histo.add(alpha.get('c'));
    // clear removes the bins themselves and not just their counts, so size returns to 0.
    histo.clear();
    assertEquals(0, histo.sum());
    assertEquals(0, histo.size());
    assertEquals(0, histo.get(alpha.get('a')));    
  }
  
  public void testSerialization() throws Exception {
    histo.add(new Sequence("DNA","gacttact"));
    // The histogram is written to a file under the test directory and read back. Lookups after
    // reading go by symbol name, so the counts must match even though the symbols are deserialized
    // objects.
    ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File("test/HistogramSymbol.test")));
    out.writeObject(histo);
    out.close();
    ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File("test/HistogramSymbol.test")));
    histo = (HistogramSymbol)in.readObject();
    in.close();
    assertEquals(2, histo.get(alpha.get('a')));
    assertEquals(2, histo.get(alpha.get('c')));
    assertEquals(3, histo.get(alpha.get('t')));
    assertEquals(1, histo.get(alpha.get('g')));
  }

  public void testToString() {
    histo.add(alpha.get('a'),1);
    histo.add(alpha.get('c'),2);
    histo.add(alpha.get('t'),3);
    // Each bin prints its symbol letter, a colon, its count and a space, in insertion order, so
    // the string ends with a space.
    assertEquals("a:1 c:2 t:3 ", histo.toString());
  }
}
