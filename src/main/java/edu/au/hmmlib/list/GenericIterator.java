/*
 * Gives a raw Iterator a typed view, delegating hasNext and remove.
 */
package edu.au.hmmlib.list;

import java.util.Iterator;

/**
 * Iterator that casts the elements of an untyped iterator to T.
 */
public class GenericIterator<T> implements Iterator<T> {
	private Iterator iterator;

	public GenericIterator(Iterator iterator) {
		this.iterator = iterator;
	}

	public boolean hasNext() {
		return iterator.hasNext();
	}

	@SuppressWarnings("unchecked")
	public T next() {
		// The cast is unchecked because T is erased, so a wrong element type fails only where the
		// caller uses the element.
		return (T) iterator.next();
	}

	public void remove() {
		iterator.remove();
	}
}
