package edu.au.jacobi.sequence.list;

import edu.au.hmmlib.list.GenericIterable;
import edu.au.jacobi.sequence.Region;

import java.util.Comparator;

public class RegionList extends AnnotatedList {

	public RegionList() {
		super();
	}
	public RegionList(String name) {
		super(name);
	}
	@Override
	protected AnnotatedList create(String name) {
		return new RegionList(name);
	}

	//////////////////////// region methods
	/**
	 * Returns the region at position pos
	 * @param pos position of region in list
	 * @return region at position pos or last region if in(0, pos-1)
	 */
	public Region region(int pos) {
		// Index handling, including wrap-around, comes from get; this only casts, so every element
		// must be a Region.
		return (Region)get(pos);
	}
	/**
	 * Gets an iterator over all regions in this list
	 * 
	 * @return iterator of regions
	 */
	public Iterable<Region> regions() {
		return new GenericIterable<Region>(iterator());
	}
	/**
	 * Returns the minimum length from all regions
	 * @return minimum length of all regions
	 */
	public int minLength() {
		// On an empty list the result stays Integer.MAX_VALUE.
		int min = Integer.MAX_VALUE, length = 0;
		for (int i = 0; i < size(); ++i)
			if ((length = region(i).length()) < min)
				min = length;
		return min;
	}
	/**
	 * Returns the maximum length from all regions
	 * @return maximum length of all regions
	 */
	public int maxLength() {
		// On an empty list the result stays Integer.MIN_VALUE.
		int max = Integer.MIN_VALUE, length = 0;
		for (int i = 0; i < size(); ++i)
			if ((length = region(i).length()) > max)
				max = length;
		return max;
	}
	/**
	 * Returns the average length of all regions
	 * 
	 * @return average length of all regions
	 */
	public double averageLength() {
		int sum = 0;
		final int size = size();
		for (int i = 0; i < size; ++i)
			sum += region(i).length();
		// An empty list returns 0 instead of dividing by zero.
		return size > 0 ? (double) sum / (double) size : 0;
	}
	/**
	 * Sorts regions by position of first or last symbol
	 * @param start true sorts by first symbol else by last symbol
	 * @param ascending true: sort ascending false: sort descending
	 */
	public void sortPosition(final boolean start, final boolean ascending) {
		sort(new Comparator() {
			public int compare(Object oa, Object ob) {
				Region a = (Region)oa, b = (Region)ob;
				// A negative difference puts a first when ascending; negating it reverses the
				// order.
				int sgn = start ? (a.start() - b.start()) : (a.end() - b.end());
				return ascending ? sgn : -sgn;
			}
		});
	}
	/**
	 * Sorts regions by length
	 * @param ascending true: sort ascending false: sort descending
	 */
	public void sortLength(final boolean ascending) {
		sort(new Comparator() {
			public int compare(Object oa, Object ob) {
				int lenA = ((Region)oa).length();
				int lenB = ((Region)ob).length(); 
				// Swapping the operands instead of negating gives the descending order.
				return ascending ? (lenA - lenB) : (lenB - lenA);
			}
		});
	}
}
