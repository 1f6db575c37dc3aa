/*
 * Counts backwards from the last array index: transform(i) = (length - 1) - offset - i.
 */
package edu.au.jacobi.symbol.indexer;

public class IndexerReverse extends Indexer {
	private int start;
	
	public IndexerReverse(int offset, int length) {
		super(offset);
		start = length - 1;
	}
	
	public int transform(int index) {
		return start - offset - index;
	}
}
