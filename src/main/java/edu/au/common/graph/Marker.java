/*
 * Draws small shape markers at a point through AWT Graphics. The static paint does the drawing
 * from a size and a shape code, while a Marker instance stores size, shape and color and forwards
 * them, setting the color first. Each shape is centred on (x, y) and spans about size pixels.
 */
package edu.au.common.graph;

import java.awt.Color;
import java.awt.Graphics;

public class Marker  {

	private int size = 10;
	private int type = CIRCLE;
	private Color color = null;

	public static final int CIRCLE = 0;
	public static final int PLUS = 1;
	public static final int DIAMOND = 2;
	public static final int CROSS = 3;
	public static final int SQUARE = 4;
	public static final int STAR = 5;

	public Marker() {
	}

	public Marker(int type, int size, Color color) {
		this.size = size;
		this.type = type;
		this.color = color;
	}

	static public void paint(Graphics g, int x, int y, int size, int type) {
		// Integer halving: size 10 gives 5, so lines run from x-5 to x+5, while an odd size 7
		// gives 3 and the oval/rect still uses the full 7.
		int size2 = size / 2; // middle
		// Codes wrap modulo the six shapes, so a type of 7 draws a PLUS and -2 draws a DIAMOND.
		switch (Math.abs(type) % 6) {
		case CIRCLE:
			g.drawOval(x - size2, y - size2, size, size);
			break;
		case PLUS:
			g.drawLine(x - size2, y, x + size2, y);
			g.drawLine(x, y - size2, x, y + size2);
			break;
		case DIAMOND:
			g.drawLine(x, y - size2, x + size2, y);
			g.drawLine(x + size2, y, x, y + size2);
			g.drawLine(x, y + size2, x - size2, y);
			g.drawLine(x - size2, y, x, y - size2);
			break;
		case CROSS:
			g.drawLine(x - size2, y - size2, x + size2, y + size2);
			g.drawLine(x + size2, y - size2, x - size2, y + size2);
			break;
		case SQUARE:
			g.drawRect(x - size2, y - size2, size, size);
			break;
		case STAR:
			g.drawLine(x - size2, y, x + size2, y);
			g.drawLine(x, y - size2, x, y + size2);
			g.drawLine(x - size2, y - size2, x + size2, y + size2);
			g.drawLine(x + size2, y - size2, x - size2, y + size2);
			break;
		}
	}

	public void paint(Graphics g, int x, int y) {
		g.setColor(color);
		paint(g, x, y, size, type);
	}

}
