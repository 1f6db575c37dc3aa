/*
 * Unit tests for ColormapAlphabet, run against the shared amino-acid alphabet. Each test builds a
 * fresh map filled with red, then checks the name, the alphabet, the copy constructor, init and
 * the three ways of setting a color by reading colors back through get.
 */
package edu.au.jacobi.graph.colormap;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;

import java.awt.Color;

import junit.framework.TestCase;

public class ColormapAlphabetTest extends TestCase {
	private Alphabet		alphabet;

	/**
	 * One alphabet instance is fetched here and reused by every test, so alphabet indices and
	 * letters agree with the map under test.
	 */
	public ColormapAlphabetTest() {
		alphabet = AlphabetAA.instance();
	}

	public void testConstructor() {
		ColormapAlphabet	colormap;
		
		colormap = new ColormapAlphabet("test", alphabet, Color.red);
		assertEquals("test", colormap.getName());
		for (int i = 0; i < alphabet.size(true);i++) {
			assertEquals(Color.red, colormap.get(alphabet.get(i, true)));
		}
		
		// The copy built from the red map must keep the given name and report red for every
		// symbol.
		colormap = new ColormapAlphabet("test", colormap);
		assertEquals("test", colormap.getName());
		for (int i = 0; i < alphabet.size(true);i++) {
			assertEquals(Color.red, colormap.get(alphabet.get(i, true)));
		}
	}
	
	public void testInit() {
		ColormapAlphabet	colormap;

		colormap = new ColormapAlphabet("test", alphabet, Color.red);
		colormap.init(Color.blue);
		for (int i = 0; i < alphabet.size(true);i++) {
			assertEquals(Color.blue, colormap.get(alphabet.get(i, true)));
		}
	}
	
	public void testAlphabet() {
		ColormapAlphabet	colormap;

		colormap = new ColormapAlphabet("test", alphabet, Color.red);
		assertEquals(alphabet, colormap.alphabet());
	}

	public void testSetGet() {
		ColormapAlphabet	colormap;

		colormap = new ColormapAlphabet("test", alphabet, Color.red);
		colormap.set(alphabet.get('R'), Color.blue);
		assertEquals(Color.blue, colormap.get(alphabet.get('R')));
	}

	public void testSetGetLetter() {
		ColormapAlphabet	colormap;

		colormap = new ColormapAlphabet("test", alphabet, Color.red);
		colormap.set('R', Color.blue);
		assertEquals(Color.blue, colormap.get(alphabet.get('R')));
		
		// 'Ä' is not a letter of the alphabet. The call must not throw, and X keeps the red it got
		// from the constructor.
		colormap.set('Ä', Color.red);
		assertEquals(Color.red, colormap.get(alphabet.get('X')));
	}

	public void testSetGetGroup() {
		ColormapAlphabet	colormap;

		colormap = new ColormapAlphabet("test", alphabet, Color.red);
		// Every letter of the group string receives the color, so both R and V turn blue.
		colormap.set("RV", Color.blue);
		assertEquals(Color.blue, colormap.get(alphabet.get('R')));
		assertEquals(Color.blue, colormap.get(alphabet.get('V')));
	}

}
