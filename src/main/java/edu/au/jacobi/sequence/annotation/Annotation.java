/*
 * Holds a mutable name and value pair; the value keeps its type and is turned into text or an int
 * only when asked.
 */
package edu.au.jacobi.sequence.annotation;

import java.io.Serializable;

/**
 * A named value that annotates a sequence, feature or list.
 * 
 * @see AnnotationList
 */

public class Annotation implements Serializable {

	/**
	 * Name of the annotation.
	 */

	private String name;

	/**
	 * Value of the annotation.
	 */

	private Object value;

	/**
	 * Constructs an annotation.
	 * 
	 * @param name
	 *            Name of the annotation.
	 * @param value
	 *            Value of the annotation, may be null.
	 */

	public Annotation(String name, Object value) {

		this.name = name;
		this.value = value;
	}

	/**
	 * Returns the name of the annotation.
	 * 
	 * @return name
	 */

	public String name() {

		return name;
	}

	/**
	 * Returns the value as text.
	 * 
	 * @return text of the value or null if the value is null.
	 */

	public String get() {

		return value == null ? null : value.toString();
	}

	/**
	 * Returns the value as it was stored.
	 * 
	 * @return value
	 */

	public Object toObject() {

		return value;
	}

	/**
	 * Returns the value as integer.
	 * 
	 * @return the int value of a number, or the parsed text otherwise.
	 */

	public int toInt() {

		if (value instanceof Number) {
			// Numbers are converted with intValue, which truncates a Double, so 2.9 gives 2.
			return ((Number) value).intValue();
		}
		// Other values are parsed from their trimmed text, so " 42 " gives 42; text that is not an
		// integer throws NumberFormatException, and a null value fails at trim because get returns
		// null.
		return Integer.parseInt(get().trim());
	}

	/**
	 * Sets the value.
	 * 
	 * @param value
	 *            New value.
	 */

	public void set(Object value) {

		// Replaces the value in place, so every list that holds this annotation sees the change.
		this.value = value;
	}
}
