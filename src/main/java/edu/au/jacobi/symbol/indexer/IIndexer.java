/*
 * Maps a view position to an index in an underlying array, and can be serialized.
 */
package edu.au.jacobi.symbol.indexer;

import java.io.Serializable;

public interface IIndexer extends Serializable {
	public int transform(int i);
}
