package edu.au.jacobi.graph.stylemap;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.graph.colormap.ColormapAlphabet;
import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.SymbolMap;

import java.awt.Color;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Mapping of symbols to SimpleAttributeSets
 */
public class StylemapAlphabet
{
	private Alphabet			alphabet; // Alphabet of the map

	private SymbolMap			stylemap; // The map itself

	/**
	 * Create a map for given alphabet with some default styles.
	 * 
	 * @param alphabet
	 */
	public StylemapAlphabet(Alphabet alphabet)
	{
		// Every symbol that size(true)/get(iSym, true) yields gets an entry here. The
		// alphabet-wide setters walk the same range and assume get() finds a style for each
		// symbol.
		this.stylemap = new SymbolMap();
		this.alphabet = alphabet;

		// Create initial map
		for (int iSym = 0; iSym < alphabet.size(true); iSym++)
		{
			Symbol symbol = alphabet.get(iSym, true);

			// Each symbol gets its own SimpleAttributeSet instance, so changing one symbol's style
			// leaves the others alone. testConstructor checks this.
			SimpleAttributeSet style = new SimpleAttributeSet();
			StyleConstants.setFontFamily(style, "Monospaced");
			StyleConstants.setFontSize(style, 12);
			StyleConstants.setBackground(style, Color.white);
			StyleConstants.setForeground(style, Color.black);
			this.stylemap.put(symbol, style);
		}
	}

	public Alphabet alphabet()
	{
		return this.alphabet;
	}

	/**
	 * Returns the style (SimpleAttributeSet) for the given symbol.
	 * 
	 * @param symbol
	 * @return
	 */
	public SimpleAttributeSet get(Symbol symbol)
	{
		return (SimpleAttributeSet) this.stylemap.get(symbol);
	}

	/**
	 * Sets the style (SimpleAttributeSet) for the given symbol.
	 * 
	 * @param symbol - Symbol for which the style is defined
	 * @param style - SimpleAttributeSet for symbol
	 */
	public void set(Symbol symbol, SimpleAttributeSet style)
	{
		// Later alphabet-wide calls such as set(Object, Object) or setBackground modify whatever
		// set get() returns for this symbol.
		this.stylemap.put(symbol, style);
	}

	/**
	 * Sets one single style for the complete Alphabet
	 * 
	 * @param styleConstant - Constant, see StyleConstants
	 * @param value - Value for this Constant
	 */
	public void set(Object styleConstant, Object value)
	{
		// Adds or overwrites one attribute in every symbol's style. The other attributes stay as
		// they are.
		for (int iSym = 0; iSym < this.alphabet.size(true); iSym++)
		{
			SimpleAttributeSet style = get(this.alphabet.get(iSym, true));
			style.addAttribute(styleConstant, value);
		}
	}

	/**
	 * Sets the background color (according to a ColormapAlphabet)
	 * 
	 * @param colormap
	 */
	public void setBackground(ColormapAlphabet colormap)
	{
		// Compares identity, not equals, so the color map must have been built on this same
		// Alphabet instance.
		if (colormap.alphabet() != this.alphabet)
			throw new IllegalArgumentException("Different alphabets for style map and color map!");

		for (int iSym = 0; iSym < this.alphabet.size(true); iSym++)
		{
			Symbol symbol = this.alphabet.get(iSym, true);
			SimpleAttributeSet style = get(symbol);
			StyleConstants.setBackground(style, colormap.get(symbol));
		}
	}

	/**
	 * Sets the foreground color (according to a ColormapAlphabet)
	 * 
	 * @param colormap
	 */
	public void setForeground(ColormapAlphabet colormap)
	{
		if (colormap.alphabet() != this.alphabet)
			throw new IllegalArgumentException("Different alphabets for style map and color map!");

		for (int iSym = 0; iSym < this.alphabet.size(true); iSym++)
		{
			Symbol symbol = this.alphabet.get(iSym, true);
			SimpleAttributeSet style = get(symbol);
			StyleConstants.setForeground(style, colormap.get(symbol));
		}
	}

}
