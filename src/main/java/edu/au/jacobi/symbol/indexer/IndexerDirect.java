/*
 * Shifts each position by the offset, with no range check: offset 2 maps 0 to 2.
 */
package edu.au.jacobi.symbol.indexer;

public class IndexerDirect extends Indexer {
	public IndexerDirect(int offset) {
		super(offset);
	}
	
	public int transform(int index) {
		return offset + index; 
	}
}
