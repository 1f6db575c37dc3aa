package edu.au.jacobi.statistics;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;
import edu.au.jacobi.symbol.Symbol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Histogram for symbols with bins in order of insertion.
 */
public class HistogramSymbol implements Serializable {

  // sum of all bins
  protected int sum = 0;

  // map: symbol-name to bin in list
  private HashMap<String, Counter> map;
  
  // keeps bins in desired order
  private ArrayList<Counter> list;
  
  /**
   * Constructor.
   */
  public HistogramSymbol() {
    map = new HashMap<String, Counter>();
    list = new ArrayList<Counter>();
  }

  /**
   * Constructor. Adds all sequences in list to histogram.
   * 
   * @param sequencelist the sequence list with same alphabet.
   */
  public HistogramSymbol(SequenceList sequencelist) {
    this();
    add(sequencelist);
  }

  /**
   * Constructor. Adds sequence to histogram.
   * 
   * @param sequence the sequence.
   */
  public HistogramSymbol(Sequence sequence) {
    this();
    add(sequence);
  }

  /**
   * Adds symbol to histogram. Symbol is counted once.
   * 
   * @param symbol the symbol.
   */
  public void add(Symbol symbol) {
    add(symbol,1);
  }
  
  /**
   * Adds symbol to histogram.
   * @param symbol the symbol.
   * @param value symbol count for histogram.
   */
  public void add(Symbol symbol, int value) {
    // Bins are keyed by symbol name, so Symbol objects with the same name share one bin and
    // getSymbol returns the first one added.
    Counter st = map.get(symbol.name());
    if (st == null) {     // new symbol in Hashmap
      // The new bin's index equals its position in list, which keeps index(s), get(int) and
      // getSymbol(int) consistent; bins are only appended and clear empties both collections.
      st = new Counter(value, symbol, list.size()); // new counter with correct index
      map.put(symbol.name(), st);
      list.add(st);
      // value may be zero or negative; a symbol first seen through subtract gets a bin with a
      // negative count.
      sum += value;
    } else {              // symbol already in
      st.counts += value; // increment count
      sum += value;
    }
  }

  /**
   * Adds the symbol counts for a sequence to histogram.
   * 
   * @param s the sequence.
   */
  public void add(Sequence s) {
    // Sequence positions are 1-based, so the loop runs from 1 through length inclusive.
    for (int pos = 1; pos <= s.length(); pos++) {
      add(s.get(pos));
    }
  }

  /**
   * Adds symbol counts for all sequence in list.
   * 
   * @param list the sequence list with match same alphabet.
   */
  public void add(SequenceList list) {
    for (int i = 0; i < list.size(); i++) {
      add(list.sequence(i));
    }
  }
  
  /**
   * Increments symbols from symbol histogram. Symbol bin index from adding symbol
   * to histogram may differ from histogram to be added. 
   * 
   * @param histo the symbol histogram.
   */
  public void add(HistogramSymbol histo) {
    // Counts are matched by symbol name, not by bin index, since the two histograms may have
    // inserted symbols in different orders.
    for (int i = 0; i < histo.size(); i++) {
      Symbol symbol = histo.getSymbol(i);
      add(symbol,histo.get(i));
    }
  }
  
  /**
   * Subtract symbols from histogram. 
   * 
   * @param histo the histogram.
   */
  public void subtract(HistogramSymbol histo) {
    // Bins are never removed; a count brought to 0 keeps its bin, so size() and the indexes stay
    // unchanged.
    for (int i = 0; i < histo.size(); i++) {
      Symbol symbol = histo.getSymbol(i);
      add(symbol,-histo.get(i));
    }
  }

  /**
   * Get symbol for index.
   * 
   * @param index the bin index.
   * @return the symbol.
   */
  public Symbol getSymbol(int index) {
    return list.get(index).symbol;
  }

  /**
   * Get bin counts for index.
   * 
   * @param index the bin index.
   * @return the counts.
   */
  public int get(int index) {
    return list.get(index).counts;
  }

  /**
   * Get bin counts for symbol.
   * 
   * @param s the symbol.
   * @return the bin counts.
   */
  public int get(Symbol s) {
    Counter st = map.get(s.name());
    if (st == null) {
      return 0;
    } else {
      return st.counts;
    }
  }
  
  /**
   * Get bin frequencies for symbol. Frequencies are normalized with histogram sum.
   * 
   * @param s the symbol.
   * @return the frequency.
   */
  public double frequency(Symbol s) {
    // An empty histogram, or one whose sum has dropped to zero or below, gives 0.0.
    return sum > 0 ? (double)get(s)/(double)sum : 0.0;
  }

  /**
   * Gets list index for symbol bin.
   * 
   * @param s the symbol.
   * @return the index.
   */
  public int index(Symbol s) {
    Counter st = map.get(s.name());
    if (st == null) {
      // -1 marks a symbol with no bin.
      return -1;
    } else {
      return st.binIndex;
    }
  }

  /**
   * Size of histogram (=number of bins).
   * 
   * @return size.
   */
  public int size() {
    return list.size();
  }

  /**
   * Sum of histogram bins.
   * 
   * @return the sum.
   */
  public int sum() {
    return sum;
  }

  /**
   * Gets maximum of all bins.
   * @return the maximum.
   */
  public int max() {
    // For an empty histogram this start value is what gets returned.
    int max = Integer.MIN_VALUE + 1;
    for (int i = 0; i < size(); i++) {
      int c = get(i);
      if (c > max) {
        max = c;
      }
    }
    return max;
  }
  
  /**
   * Resets all bins to 0.
   */
  public void clear() {
    // map and list are cleared together so bin indexes restart at 0 and stay equal to list
    // positions.
    sum = 0;
    map.clear();
    list.clear();
  }

  /* (non-Javadoc) @see java.lang.Object#toString() */
  public String toString() {
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < size(); i++) {
      // Bins are printed in insertion order, each followed by a space, so the text ends with a
      // trailing space.
      text.append(getSymbol(i).letter()).append(":")
          .append(get(i)).append(" ");
    }
    return text.toString();
  }

  /*
   * Symbol bin counter. Knows bin index and counts.
   */
  private class Counter implements Serializable {
    
    int counts = 0;

    int binIndex;
    
    Symbol symbol;

    /**
     * Constructor.
     * 
     * @param value the counts.
     * @param symbol the symbol.
     * @param index the index in list.
     */
    public Counter(int value, Symbol symbol, int index) {
      this.counts = value;
      this.symbol = symbol;
      this.binIndex = index;
    }
  }
}
