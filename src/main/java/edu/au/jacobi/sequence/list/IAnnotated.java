package edu.au.jacobi.sequence.list;

import edu.au.jacobi.sequence.annotation.Annotation;
import edu.au.jacobi.sequence.annotation.AnnotationList;

import java.io.Serializable;

/**
 * Annotated interface provides functions for an easy Accesss to Annotations in lists or sequences. 
 */
public interface IAnnotated extends Serializable {
	/**
	 * @return true if annotations are present
	 */
	public boolean hasAnnotations();
	
	/**
	 * Returns list of all annotations
	 * Changes to this list will have direct effect to Annotations
	 * @return list of all Annotations
	 */
	public AnnotationList annotations();
	
	/**
	 * Returns an annotation object to a given name
	 * @param name name of the annotation
	 * @return the annotation object
	 */
	public Annotation annotations(String name);
	
	/**
	 * Returns the string value of an annotation 
	 * @param name name of the annotation
	 * @return string value of annotation
	 */
	public String annotation(String name);
}
