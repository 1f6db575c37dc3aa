package edu.au.jacobi.statistics;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;
import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.SymbolsMap;

import java.util.Comparator;

/**
 * Histogram for symbol-tuples with fixed size n. 
 */
public class HistogramSymbols {

  // sum of all bins
  protected int sum = 0;
  
  // map for tuples with arbitrary order and fast access 
  private SymbolsMap map;

  /**
   * Constructor.
   */
  public HistogramSymbols() {
    this.map = new SymbolsMap(); 
  }

  /**
   * Add symbol counts from Symbol-array.
   * 
   * @param symbols the symbols.
   */
  public void add(Symbol[] symbols) {
    add(symbols,1);
  }

  /**
   * Add symbol counts from Symbol-array with counts.
   * 
   * @param symbols the symbols.
   * @param value the count.
   */
  public void add(Symbol[] symbols, int value) {
    Counter st = (Counter)map.get(symbols);
    if (st == null) {      // new symbols combination not in map
      // A new bin gets index map.size() before it is inserted, so the first bin is 0 and each
      // later one is the next index.
      st = new Counter(value, symbols, map.size());
      map.put(symbols, st);
      sum += value;
    } else {               // symbols already in map --> increment counts
      st.counts += value;
      // value is added unchanged, so negative counts lower both the bin and the sum.
      sum += value;
    }
  }

  /**
   * Add symbol counts from two Symbols.
   * 
   * @param s1 the symbol 1.
   * @param s2 the symbol 2.
   * @param value the count.
   */
  public void add(Symbol s1, Symbol s2, int value) {
    Symbol[] text = new Symbol[2];
    text[0] = s1;
    text[1] = s2;
    add(text,value);
  }

  /**
   * Add all symbol tuples for length n in sequence.
   * 
   * @param s the sequence.
   * @param n the tuple length.
   */
  public void add(Sequence s, int n) {
    // Number of n-tuples is length - n + 1: a length-5 sequence with n = 2 gives tuples starting
    // at positions 1 to 4. If n exceeds the length, end is below 1 and nothing is added.
    int end = s.length() - n + 1; // end pos for n-tuples
    for (int pos = 1; pos <= end; pos++) {
      // full-text within sequence.
      Symbol[] text = new Symbol[n];
      for (int j = 0; j < n; j++) {
        // Positions are 1-based, so the last tuple reads up to s.get(length).
        text[j] = s.get(pos + j);
      }
      add(text);
    }
  }

  /**
   * Add symbol counts from other histogram.
   * 
   * @param histo the histogram.
   */
  public void add(HistogramSymbols histo) {
    for (int i = 0; i < histo.size(); i++) {
      Symbol[] symbols = histo.getSymbols(i);
      // Copied by tuple, not by index, since the bin orders of the two histograms can differ.
      add(symbols,histo.get(i));
    }
  }

  /**
   * Add all symbol tuples of all sequences in list.
   * 
   * @param list the sequence list.
   * @param n the tuple length.
   */
  public void add(SequenceList list, int n) {
    for (int i = 0; i < list.size(); i++) {
      add(list.sequence(i), n);
    }
  }

  /**
   * Gets the symbols-array for bin.
   * 
   * @param index the bin index.
   * @return an array of symbols.
   */
  public Symbol[] getSymbols(int index) {
    return map.getKey(index);
  }

  /**
   * Gets the symbol counts for bin index.
   * 
   * @param index the bin index.
   * @return the bin counts.
   */
  public int get(int index) {
    // Resolves the index to its key and looks the count up again, so the result follows the map's
    // current order, including after sorting.
    return get(getSymbols(index));
  }

  /**
   * Gets the symbol counts for symbol-array.
   * 
   * @param symbols an array of symbols.
   * @return the bin counts.
   */
  public int get(Symbol[] symbols) {
    Counter st = (Counter)map.get(symbols);
    if (st == null) {
      return 0;
    } else {
      return st.counts;
    }
  }

  /**
   * Gets frequency for symbol-array.
   * 
   * @param symbols an array of symbols.
   * @return the frequency.
   */
  public double frequency(Symbol[] symbols) {
    return sum>0 ? (double)get(symbols) / (double)sum : 0.0;
  }

  /**
   * Gets bin index for symbol-array.
   * 
   * @param symbols an array of symbols.
   * @return the index.
   */
  public int index(Symbol[] symbols) {
    Counter st = (Counter)map.get(symbols);
    if (st == null) {
      return -1;
    } else {
      return st.binIndex;
    }
  }

  /**
   * Number of bins in histogram.
   * 
   * @return the size.
   */
  public int size() {
    return map.size();
  }

  /**
   * Number of counts the histogram.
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
   * Resets histogram.
   */
  public void clear() {
    sum = 0;
    map.clear();
  }

  /**
   * Sorts all bins in histogram with symbol order.
   */
  public void sortSymbols() {
    map.sortSymbols();
    updateIndex();
  }

  /**
   * Sorts all bins in histogram with symbol count order.
   */
  public void sortCounts() {
    // The comparator puts tuples with lower counts first.
    map.sort(new Comparator<Symbol[]>() {
      public int compare(Symbol[] s1, Symbol[] s2) {
        return get(s1) - get(s2);
      }
    });
    updateIndex();
  }

  /**
   * Gives each bin the index of its place after sorting.
   */
  private void updateIndex() {
    for (int i = 0; i < size(); i++) {
      ((Counter)map.get(getSymbols(i))).binIndex = i;
    }
  }

  /* (non-Javadoc) @see java.lang.Object#toString() */
  public String toString() {
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < size(); i++) {
      Symbol[] symbols = getSymbols(i);
      for (int j = 0; j < symbols.length; j++) {
        // A null entry in a tuple prints as '-'.
        text.append(symbols[j] == null ? '-' : symbols[j].letter());
      }
      text.append(":").append(get(i)).append(" ");
    }
    return text.toString();
  }
  
  /*
   * Bin-counter for symbol-arrays. Knows bin index for fast access. 
   */
  private class Counter {

    int counts = 0;
    
    int binIndex;
    
    Symbol[] symbols;
    
    public Counter(int c, Symbol[] t, int index) {
      counts = c;
      symbols = t;
      binIndex = index;
    }
    
  }

}
