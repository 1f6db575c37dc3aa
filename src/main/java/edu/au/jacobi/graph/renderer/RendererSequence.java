/*
 * Holds no state, and its single constructor has an empty body.
 */
package edu.au.jacobi.graph.renderer;

public class RendererSequence {
	public RendererSequence() {
	}
}
