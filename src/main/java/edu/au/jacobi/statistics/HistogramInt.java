package edu.au.jacobi.statistics;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

/**
 * Integer valued histogram with bins from minimum to maximum.
 */
public class HistogramInt {

  /* bins */
  private int[] bins;
  
  /* sum of bins */
  private int sum;
  
  /* histogram range */
  private int max, min;
  
  /* histogram static or dynamic range */  
  private boolean isDynamic;

  /**
   * Constructor. Creates histogram within given range.
   * 
   * @param min the min, max integer range
   * @param dynamic if histogram will be extended when items are added outside range.
   * Otherwise, items outside range are counted in the edge bins.
   */
  public HistogramInt(int min, int max, boolean dynamic) {
    // Equal bounds are allowed and give one bin; the bin count is max - min + 1, so range 1..5
    // gives 5 bins.
    if (max < min) {
      throw new IllegalArgumentException("Maximum smaller than minium!");
    }
    this.bins = new int[max - min + 1];
    this.sum = 0;
    this.max = max;
    this.min = min;
    this.isDynamic = dynamic;
  }

  /**
   * Increments bin count for integer.
   * If histogram is dynamic, recalculates min and max range if needed.
   * 
   * @param i the integer
   */
  public void add(int i) {
    // transform may replace bins in dynamic mode, so bins must be read only after it returns.
    int t = transform(i);
    bins[t]++;
    sum++;
  }

  /**
   * Increments bin count for sequence length.
   * If histogram is dynamic, recalculates min and max range if needed.
   * 
   * @param s the sequence
   */
  public void add(Sequence s) {
    add(s.length());
  }

  /**
   * Increments bin counts for all sequence lengths.
   * If histogram is dynamic, recalculates min and max range if needed.
   * 
   * @param list the sequence list
   */
  public void add(SequenceList list) {
    for (int i = 0; i < list.size(); i++) {
      add(list.sequence(i));
    }
  }
   
  /*
   * Maps integer to a bin. If dynamic, adapt dynamic range to add integer,
   * otherwise integers outside range are mapped to the edge bins.
   */
  private int transform(int i) {
    if (i < min) {
      // adapt runs before the index is returned so min already reflects the extension; in dynamic
      // mode the value then lands in the new first bin.
      adapt(i - min);
      return 0;
    }
    if (i > max) {
      // After a dynamic extension max equals i, so max - min is the new last bin; in static mode
      // it is the clamped edge bin.
      adapt(i - max);
      return(max - min);
    } else {
      return(i - min);
    }
  }

  /*
   * Updates histograms range.
   */
  private void adapt(int i) {
    if (isDynamic) { // extend array to lower/higher range
      // Grows by exactly the distance outside the range: with range 1..5, adding -1 grows 5 bins
      // to 7 and shifts the old counts right by 2.
      int[] temp = new int[bins.length + Math.abs(i)];
      if (i < 0) {
        System.arraycopy(bins, 0, temp, -i, bins.length);
        min += i;
      } else if (i > 0) {
        System.arraycopy(bins, 0, temp, 0, bins.length);
        max += i;
      }
      bins = temp;
    }
  }

  /**
   * Gets bin count for integer. Returns 0 for integers outside range.
   * 
   * @param i the integer.
   * @return the count.
   */
  public int get(int i) {
    // Static histograms clamp out-of-range adds into the edge bins, but queries outside the range
    // still return 0.
    if (i < min || i > max) {
      return 0;
    } else {
      return(bins[i-min]);
    }
  }

  /**
   * Gets bin count for integer as fraction of sum.
   * 
   * @param i the integer.
   * @return the count as fraction.
   */
  public double frequency(int i) {
    // An empty histogram reports 0.0 instead of dividing by zero.
    return sum == 0 ? 0.0 : (double)get(i) / (double)sum;
  }

  /**
   * @return min range.
   */
  public int min() {
    return min;
  }

  /**
   * @return max range.
   */
  public int max() {
    return max;
  }

  /**
   * Resets all bin counts to 0.
   */
  public void clear() {
    // Only counts are reset; a dynamically extended range keeps its size.
    for (int i = 0; i < size(); i++) {
      bins[i] = 0;
    }
    sum = 0;
  }

  /**
   * @return sum of all bins.
   */
  public int sum() {
    return sum;
  }

  /**
   * @return size of histogram.
   */
  public int size() {
    return bins.length;
  }

  /* (non-Javadoc) @see java.lang.Object#toString() */
  public String toString() {
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < size(); i++) {
      text.append(" " + (min + i) + ":" + bins[i]);
    }
    return (text.toString());
  }
}
