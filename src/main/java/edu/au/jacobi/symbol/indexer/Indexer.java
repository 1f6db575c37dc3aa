/*
 * Holds the offset that both the direct and the reverse indexers use in transform.
 */
package edu.au.jacobi.symbol.indexer;

public abstract class Indexer implements IIndexer {
	protected int offset;
	
	protected Indexer(int offset) {
		this.offset = offset;
	}	
}
