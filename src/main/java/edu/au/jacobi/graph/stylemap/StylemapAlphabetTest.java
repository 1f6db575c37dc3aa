/*
 * Tests StylemapAlphabet against one shared alphabet instance. The constructor must give each
 * symbol its own style object, set and get must round-trip a style, and setBackground and
 * setForeground must copy each symbol's color from a colormap into that symbol's style.
 */
package edu.au.jacobi.graph.stylemap;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.graph.colormap.ColormapAAHydropathy;
import edu.au.jacobi.graph.colormap.ColormapAlphabet;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import junit.framework.TestCase;

public class StylemapAlphabetTest extends TestCase
{
	private Alphabet	alphabet	= AlphabetAA.instance();

	public StylemapAlphabetTest()
	{
		super();
	}

	public void testConstructor()
	{
		StylemapAlphabet stylemap = new StylemapAlphabet(this.alphabet);
		// Compares each symbol's style with the one before it by reference, so two symbols sharing
		// one SimpleAttributeSet fail here; a shared object would let a change to one symbol's
		// style show on the other.
		for (int iSym = 1; iSym < this.alphabet.size(true); iSym++)
		{
			assertTrue(stylemap.get(this.alphabet.get(iSym - 1, true)) != stylemap.get(this.alphabet
				.get(iSym, true)));
		}
	}

	public void testAlphabet()
	{
		StylemapAlphabet stylemap = new StylemapAlphabet(this.alphabet);
		assertEquals(this.alphabet, stylemap.alphabet());
	}

	public void testSetGet()
	{
		StylemapAlphabet stylemap = new StylemapAlphabet(this.alphabet);
		SimpleAttributeSet style = new SimpleAttributeSet();
		stylemap.set(this.alphabet.get('R'), style);
		assertEquals(style, stylemap.get(this.alphabet.get('R')));
	}

	/*
	 * Test method for 'edu.au.jacobi.graph.stylemap.StylemapAlphabet.setBackground(ColormapAlphabet)'
	 */
	public void testSetBackground()
	{
		StylemapAlphabet stylemap = new StylemapAlphabet(this.alphabet);
		ColormapAlphabet colormap = ColormapAAHydropathy.instance();
		// setBackground throws IllegalArgumentException unless the colormap's alphabet is the very
		// same instance as this.alphabet, so this test passes only while both instance() calls
		// hand out one alphabet object.
		stylemap.setBackground(colormap);

		for (int iSym = 1; iSym < this.alphabet.size(true); iSym++)
		{
			SimpleAttributeSet style = stylemap.get(this.alphabet.get(iSym, true));
			assertEquals(colormap.get(this.alphabet.get(iSym, true)), StyleConstants
				.getBackground(style));
		}
	}

	/*
	 * Test method for 'edu.au.jacobi.graph.stylemap.StylemapAlphabet.setForeground(ColormapAlphabet)'
	 */
	public void testSetForeground()
	{
		StylemapAlphabet stylemap = new StylemapAlphabet(this.alphabet);
		ColormapAlphabet colormap = ColormapAAHydropathy.instance();
		stylemap.setForeground(colormap);

		for (int iSym = 1; iSym < this.alphabet.size(true); iSym++)
		{
			SimpleAttributeSet style = stylemap.get(this.alphabet.get(iSym, true));
			assertEquals(colormap.get(this.alphabet.get(iSym, true)), StyleConstants
				.getForeground(style));
		}
	}

}
