/*
 * Builds an indexer from an exact, case-sensitive type name; only the reverse indexer uses length,
 * and a null type throws from equals.
 */
package edu.au.jacobi.symbol.indexer;

public class IndexerFactory {
	public static Indexer instance(String type, int offset, int length) {
		if (type.equals("DIRECT")) {
			return new IndexerDirect(offset);
		} else if (type.equals("REVERSE")) {
			return new IndexerReverse(offset, length);
		} else {
			throw new IllegalArgumentException("Invalid indexer type: " + type);
		}
	}
}
