/*
 * Declares an empty class with no fields or methods.
 */
package edu.au.jacobi.sequence.formatter;

public class FormatterCamelCase {
    
}
