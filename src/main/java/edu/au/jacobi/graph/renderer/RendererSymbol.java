/*
 * Draws the letters A to Z and '-' as strokes inside a box on a Graphics2D. render shrinks the box
 * by half the current line width, then picks lines, arcs or ovals for the letter, placed at
 * fractions of the box's width and height. main shows a frame whose SymbolPanel paints all 27
 * symbols side by side on yellow cells, to preview the shapes.
 */
package edu.au.jacobi.graph.renderer;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

import javax.swing.JFrame;
import javax.swing.UIManager;

/** This class can be used to render different symbols using basic Java graphic primitives.
 */
public class RendererSymbol {
	public RendererSymbol() {
	}
	
	public void render(char letter, Graphics2D g, int x1, int y1, int x2, int y2) {
		// The current stroke must be a BasicStroke, otherwise the cast throws ClassCastException.
		// The width is truncated to int before halving, so widths 2 and 3 both give s = 1.
		int	s = (int)((BasicStroke)g.getStroke()).getLineWidth() / 2;
		
		x1 += s; y1 += s;
		x2 -= s; y2 -= s;
		
		// w and h are not checked. A box narrower or shorter than the stroke gives zero or
		// negative sizes.
		int	w = x2 - x1, h = y2 - y1;
		
		// Any other character, including lowercase letters, matches no case and draws nothing.
		switch (letter) {
		case 'A' :
			g.drawLine(x1, y2, x1 + w / 2, y1);
			g.drawLine(x2, y2, x1 + w / 2, y1);
			// The crossbar sits one third up from the bottom and is inset to meet the slanted
			// legs. For w = 20 it runs from x1 + 4 to x2 - 4.
			g.drawLine(x1 + w / 6 + 1, y2 - h / 3, x2 - w / 6 - 1, y2 - h / 3);
			break;
		case 'B' :
			g.drawLine(x1, y1, x1, y2);
			// The arc box spans x1 - w to x1 + w, so the right half, from -90 to 90 degrees,
			// bulges from the stem to x2. Each bowl takes half the height.
			g.drawArc(x1 - w, y1, 2*w, h/2, -90, 180);
			g.drawArc(x1 - w, y1 + h / 2, 2*w, h/2, -90, 180);
			break;
		case 'C' :
			// The arc starts at 45 degrees and sweeps 270, leaving the opening on the right. The
			// box is widened by w / 4 - 3, so for w = 20 it is 22 wide.
			g.drawArc(x1, y1, w + w / 4 - 3, h, 45, 270);
			break;
		case 'D' :
			g.drawLine(x1, y1, x1, y2);
			g.drawArc(x1 - w, y1, 2*w, h, -90, 180);
			break;
		case 'E' :
			g.drawLine(x1, y1, x1, y2);
			g.drawLine(x1, y1, x2, y1);
			g.drawLine(x1, y2 - h / 2, x2 - w / 2, y2 - h / 2);
			g.drawLine(x1, y2, x2, y2);
			break;
		case 'F' :
			g.drawLine(x1, y1, x1, y2);
			g.drawLine(x1, y1, x2, y1);
			g.drawLine(x1, y2 - h / 2, x2 - w / 2, y2 - h / 2);
			break;
		case 'G' :
			g.drawArc(x1, y1, w, h, 45, 314);
			g.drawLine(x2 - 1, y2 - h / 2, x2 - w / 3 - 1, y2 - h / 2);
			break;
		case 'H' :
			g.drawLine(x1, y1, x1, y2);
			g.drawLine(x2, y1, x2, y2);
			g.drawLine(x1, y2 - h / 2, x2, y2 - h / 2);
			break;
		case 'I' :
			g.drawLine(x1 + w / 2, y1, x1 + w / 2, y2);
			break;
		case 'J' :
			g.drawLine(x1 + w / 2, y1, x1 + w / 2, y2 - h / 4);
			// This is the lower half of an ellipse whose right end, at x1 + w / 2 and height y2 -
			// h / 4, meets the bottom of the stem.
			g.drawArc(x1, y1 + h / 2, w / 2, h / 2, 180, 180);
			break;
		case 'K' :
			g.drawLine(x1, y1, x1, y2);
			g.drawLine(x1, y2 - h / 3, x2, y1);
			g.drawLine(x1 + w / 3, y1 + h / 2, x2, y2);
			break;
		case 'L' :
			g.drawLine(x1, y1, x1, y2);
			g.drawLine(x1, y2, x2, y2);
			break;
		case 'M' :
			g.drawLine(x1, y1, x1, y2);
			g.drawLine(x2, y1, x2, y2);
			g.drawLine(x1, y1, x1 + w / 2, y1 + h / 2);
			g.drawLine(x1 + w / 2, y1 + h / 2, x2, y1);
			break;
		case 'N' :
			g.drawLine(x1, y1, x1, y2);
			g.drawLine(x2, y1, x2, y2);
			g.drawLine(x1, y1, x2, y2);
			break;
		case 'O' :
			g.drawOval(x1, y1, w, h);
			break;
		case 'P' :
			g.drawLine(x1, y1, x1, y2);
			g.drawArc(x1 - w, y1, 2*w, h/2, -90, 180);
			break;
		case 'Q' :
			g.drawOval(x1, y1, w, h);
			g.drawLine(x2, y2, x2 - w / 2, y2 - h / 3);
			break;
		case 'R' :
			g.drawLine(x1, y1, x1, y2);
			g.drawArc(x1 - w, y1, 2*w, h/2, -90, 180);
			// The leg runs from the middle of the bowl's right edge down to the bottom-right
			// corner.
			g.drawLine(x2, y2, x2 - w / 2, y2 - h / 2);
			break;
		case 'S' :
			g.drawArc(x1 + 1, y1, w, h / 2, 40, 230);
			g.drawArc(x1, y1 + h / 2, w, h / 2, -150, 240);
			break;
		case 'T' :
			g.drawLine(x1, y1, x2, y1);
			g.drawLine(x1 + w / 2, y1, x1 + w / 2, y2);
			break;
		case 'U' :
			g.drawLine(x1, y1, x1, y2 - h / 4);
			g.drawLine(x2, y1, x2, y2 - h / 4);
			g.drawArc(x1, y1 + h/2, w, h/2, 180, 180);
			break;
		case 'V' :
			g.drawLine(x1, y1, x1 + w / 2, y2);
			g.drawLine(x1 + w / 2, y2, x2, y1);
			break;
		case 'W' :
			g.drawLine(x1, y1, x1, y2);
			g.drawLine(x2, y1, x2, y2);
			g.drawLine(x1, y2, x2 - w / 2, y2 - h / 2);
			g.drawLine(x2, y2, x2 - w / 2, y2 - h / 2);
			break;
		case 'X' :
			g.drawLine(x1, y1, x2, y2);
			g.drawLine(x2, y1, x1, y2);
			break;
		case 'Y' :
			g.drawLine(x1, y1, x1 + w / 2, y1 + h / 2);
			g.drawLine(x1 + w / 2, y1 + h / 2, x2, y1);
			g.drawLine(x1 + w / 2, y1 + h / 2, x1 + w / 2, y2);
			break;
		case 'Z' :
			g.drawLine(x1, y1, x2, y1);
			g.drawLine(x2, y1, x1, y2);
			g.drawLine(x1, y2, x2, y2);
			break;
		case '-' :
			g.drawLine(x1, y2 - h / 2, x2, y2 - h / 2);
			break;
		}
	}
	
	/**
	 * The class is an inner class, so main must create it through an existing RendererSymbol
	 * instance.
	 */
	private class SymbolPanel extends Panel {
		private RendererSymbol	rendererSymbol;
		
		public SymbolPanel(RendererSymbol rendererSymbol) {
			this.rendererSymbol = rendererSymbol;
		}
		
		@Override
		public void paint(Graphics g) {
			Graphics2D	g2D = (Graphics2D)g;
			int w = getWidth();
			int h = getHeight();
			String aa = "ABCDEFGHIJKLMNOPQRSTUVWXYZ-";
			int	n = aa.length();
			int d = 2;
			BasicStroke	letterStroke = new BasicStroke(d, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
			
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			
			for (int i = 0; i < n; i++) {
				// Integer division makes cell edges tile without gaps. With w = 600 and n = 27,
				// cell 0 spans 0 to 22 and cell 1 spans 22 to 44.
				int x1 = i * w / n;
				int x2 = (i + 1) * w / n;
				g.setColor(Color.yellow);
				g.fillRect(x1 + 2, 2, x2 - x1 - 4, h - 2);
				g.setColor(Color.black);
				g2D.setStroke(letterStroke);
				// The letter box sits 2 * d = 4 pixels inside the cell edges, and render then
				// shrinks it by half the stroke width.
				rendererSymbol.render(aa.charAt(i), g2D, x1 + 2 * d, 2 * d, x2 - 2 * d, h - 2 * d);
			}
		}
	}
	
	public static void main(String[] args) {
		RendererSymbol	renderSymbol = new RendererSymbol();
		SymbolPanel panel = renderSymbol.new SymbolPanel(renderSymbol);
		
		try {
			// If the system look and feel cannot be set, the exception is ignored and Swing keeps
			// its default.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
		}
		
		JFrame	frame = new JFrame();
		Container	content = frame.getContentPane();
		content.setLayout(new BorderLayout());
		content.add(panel, BorderLayout.CENTER);
		frame.setLocation(10, 10);
		// The preferred size must be set before pack, because pack sizes the frame to fit a 600 by
		// 30 panel.
		panel.setPreferredSize(new Dimension(600, 30));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
