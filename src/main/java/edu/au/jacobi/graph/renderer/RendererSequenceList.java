/*
 * Declares a class with no fields, methods or explicit constructor.
 */
package edu.au.jacobi.graph.renderer;

public class RendererSequenceList {

}
