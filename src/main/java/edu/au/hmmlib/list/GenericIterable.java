package edu.au.hmmlib.list;

import java.util.Iterator;

/**
 * Converts a typed java.util.Iterator to a generic java.lang.Iterable&ltT&gt Iterable.
 *
 * @param <T> the type of the elements returned by the iterator
 */
public class GenericIterable<T> implements Iterable {
	private Iterator<T> iterator;
	
	public GenericIterable(Iterator iterator){
		this.iterator = new GenericIterator<T>(iterator);
	}

	/**
	 * Returns the same iterator on every call, so this Iterable can be traversed only once.
	 */
	public Iterator<T> iterator() {
		return iterator;
	}



}
