/*
 * Keeps annotations in insertion order in an ArrayList. Lookups by index go straight to the list,
 * lookups by name scan it from the front, and toString writes one line per entry.
 */
package edu.au.jacobi.sequence.annotation;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Ordered list of annotations. Names may occur more than once.
 * 
 * @see Annotation
 */

public class AnnotationList implements Serializable {

	/**
	 * The annotations in the order they were added.
	 */

	private ArrayList<Annotation> list = new ArrayList<Annotation>();

	/**
	 * Appends a new annotation.
	 * 
	 * @param name
	 *            Name of the annotation.
	 * @param value
	 *            Value of the annotation, may be null.
	 */

	public void add(String name, Object value) {

		// Wraps the pair in a new Annotation; there is no check for an existing name, so
		// duplicates are kept.
		add(new Annotation(name, value));
	}

	/**
	 * Appends an annotation.
	 * 
	 * @param annotation
	 *            The annotation to append.
	 */

	public void add(Annotation annotation) {

		list.add(annotation);
	}

	/**
	 * Returns the annotation at the given index.
	 * 
	 * @param index
	 *            Index of the annotation.
	 * @return the annotation
	 */

	public Annotation get(int index) {

		// An index outside 0..size()-1 throws IndexOutOfBoundsException.
		return list.get(index);
	}

	/**
	 * Returns the first annotation with the given name.
	 * 
	 * @param name
	 *            Name of the annotation.
	 * @return the annotation or null if there is none.
	 */

	public Annotation get(String name) {

		// The scan stops at the first hit, so with duplicate names the earliest one added is
		// returned; later ones stay reachable only by index.
		for (Annotation annotation : list) {
			if (annotation.name().equals(name)) {
				return annotation;
			}
		}
		return null;
	}

	/**
	 * Returns the number of annotations.
	 * 
	 * @return size
	 */

	public int size() {

		return list.size();
	}

	/**
	 * One line "name=value" per annotation.
	 * 
	 * @return String
	 */

	public String toString() {

		StringBuffer buf = new StringBuffer();
		for (Annotation annotation : list) {
			// A null value prints as "null" through string concatenation.
			buf.append(annotation.name() + "=" + annotation.get() + "\n");
		}
		return buf.toString();
	}
}
