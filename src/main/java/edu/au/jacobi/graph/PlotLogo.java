/*
 * Draws a sequence logo for a list of aligned sequences. The constructor runs calc once, which
 * builds one SymbolStack per column holding each non-meta symbol's frequency and the column's
 * entropy. paint then stacks the letters bottom-up, each as tall as its share of the column's
 * information content, coloured from the BLOMAP62 amino-acid map. paint1 draws the same stacks
 * with stretched font glyphs instead, and display wraps the panel in a window.
 */
package edu.au.jacobi.graph;

import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.graph.colormap.ColormapAABlomap62;
import edu.au.jacobi.graph.colormap.ColormapAlphabet;
import edu.au.jacobi.graph.renderer.RendererSymbol;
import edu.au.jacobi.sequence.list.SequenceList;
import edu.au.jacobi.sequence.reader.SequenceReader;
import edu.au.jacobi.sequence.reader.SequenceReaderFasta;
import edu.au.jacobi.statistics.HistogramSymbol;
import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.SymbolMeta;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class PlotLogo extends Panel {

    private String title;
    /**
     * Divides every letter height; at 1.0 a fully conserved column fills the whole panel height.
     */
    private double scale;
    private SymbolStack[] symbolStack;
    /**
     * Fixed to the amino-acid BLOMAP62 map, whatever alphabet the sequences use.
     */
    private ColormapAlphabet colormap = ColormapAABlomap62.instance();

    public PlotLogo(String title, SequenceList sequenceList) {
        this.title = title;
        this.scale = 1.0;
        // Stacks are computed only here, so later changes to the list are not reflected in the
        // plot.
        symbolStack = calc(sequenceList);
    }

    /**
     * Takes effect on the next paint; no repaint is requested here.
     */
    public void setScale(double scale) {
        this.scale = scale;
    }

    private SymbolStack[] calc(SequenceList sequenceList) {
        // Takes the alphabet from the first sequence, so the list must hold at least one sequence.
        Alphabet alphabet = sequenceList.sequence(0).alphabet();
        double log2 = Math.log(2.0d);
        // Maximum entropy in bits, log2 of the count from size(false): 20 symbols give about 4.32
        // bits, 4 give 2 bits.
        double maxEnt = Math.log(alphabet.size(false)) / log2;
        // Only positions present in every sequence become columns.
        int length = sequenceList.minLength();
        SymbolStack[] symbolStack = new SymbolStack[length];
        HistogramSymbol histo = new HistogramSymbol();
        // Compute entropy for each position.
        for (int pos = 0; pos < length; pos++) {
            // One histogram is reused for all columns, so it is emptied first.
            histo.clear();
            symbolStack[pos] = new SymbolStack(maxEnt);
            // Sequences are read at pos + 1, so column 0 takes index 1 of each sequence.
            for (int i = 0; i < sequenceList.size(); i++)
                histo.add(sequenceList.sequence(i).get(pos + 1));
            for (int i = 0; i < histo.size(); i++) {
                Symbol symbol = histo.getSymbol(i);
                // Meta symbols get no letter and add nothing to the entropy.
                if (! (symbol instanceof SymbolMeta)) {
                    double p = histo.frequency(symbol);
                    SymbolInfo letterInfo = new SymbolInfo();
                    letterInfo.symbol = symbol;
                    letterInfo.p = p;
                    symbolStack[pos].add(letterInfo);
                    // Shannon entropy in bits, -p log2 p: two symbols at 0.5 each give sumEnt 1.0.
                    symbolStack[pos].sumEnt -= p * Math.log(p) / log2;
                }
            }
            // Sorts ascending by frequency, so the rarest letter is drawn at the bottom and the
            // most frequent on top.
            Collections.sort(symbolStack[pos]);
        }
        return symbolStack;
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        int width = getWidth();
        int height = getHeight();
        int cols = symbolStack.length;
        int gap = 1;
        // Column width less a 1-pixel gap: width 200 with 10 columns gives 19. Needs at least one
        // column, since cols is a divisor.
        int cw = width / cols - gap;
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        BasicStroke letterStroke1 = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
        BasicStroke letterStroke2 = new BasicStroke(2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
        BasicStroke rectStroke = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
        RendererSymbol renderSymbol = new RendererSymbol();
        for (int col = 0; col < cols; col++) {
            SymbolStack stack = symbolStack[col];
            // Each column starts at the panel bottom and grows upward.
            int y = height;
            for (int i = 0; i < stack.size(); i++) {
                SymbolInfo info = stack.get(i);
                // Frequency times the fraction of entropy removed: with maxEnt 4.32, sumEnt 1.0
                // and p 0.5 this is 0.5 * 3.32 / 4.32, about 0.38.
                double cons = info.p * (stack.maxEnt - stack.sumEnt) / stack.maxEnt;
                // Letter height in pixels, truncated: height 200 and scale 1 turn 0.38 into 76.
                int sy = (int) (height * cons / scale);
                // Left edge of the column; the double cast keeps col / cols from truncating to 0.
                int sx = (int) (width * ((double) col / cols));
                g2.setColor(colormap.get(info.symbol));
                g2.setStroke(rectStroke);
                // Letters under 7 pixels tall get the thinner stroke.
                g2.setStroke(sy < 7 ? letterStroke1 : letterStroke2);
                // Fills the box from y - sy + 1 up to y, cw pixels wide.
                renderSymbol.render(info.symbol.letter(), g2, sx, y - sy + 1, sx + cw, y);
                // The next letter sits directly on top of this one.
                y -= sy;
            }
        }
    }

    /**
     * Alternative renderer that draws each letter as a bold Arial glyph, stretched by an affine
     * transform to the column width and its conservation height; paint does not call it.
     */
    public void paint1(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        int width = getWidth();
        int height = getHeight();
        int cols = symbolStack.length;
        int cw = width / cols + 1;
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        FontRenderContext frc = g2.getFontRenderContext();
        // Font size equals the panel height; the glyphs are rescaled below.
        Font font = new Font("Arial", Font.BOLD, height);
        g2.setFont(font);
        FontMetrics fontMetrics = getFontMetrics(font);
        int charWidth = fontMetrics.charWidth('A');
        AffineTransform at = new AffineTransform();
        for (int col = 0; col < cols; col++) {
            SymbolStack stack = symbolStack[col];
            int y = height;
            for (int i = 0; i < stack.size(); i++) {
                SymbolInfo info = stack.get(i);
                double ss = info.p * (stack.maxEnt - stack.sumEnt) / stack.maxEnt; // scale
                TextLayout textLayout = new TextLayout("" + info.symbol.letter(), font, frc);
                Rectangle2D r = textLayout.getBounds();
                int fontHeight = (int) r.getHeight();
                // Stretches the glyph's measured bounds to the full panel height, before the
                // conservation factor ss is applied.
                double sy = (double) height / fontHeight;
                // Every letter is stretched by the width of 'A', so glyphs narrower or wider than
                // 'A' do not fill the column exactly.
                double sx = (double) cw / charWidth;
                at.setToIdentity();
                // Moves the origin to the column's left edge at the current baseline y, where the
                // glyph is drawn at 0, 0.
                at.translate(col * width / cols, y);
                at.scale(sx, sy * ss);
                g2.setTransform(at);
                g2.setColor(colormap.get(info.symbol));
                textLayout.draw(g2, 0, 0);
                // The glyph is drawn fontHeight * sy * ss pixels tall.
                y = (int) (y - fontHeight * sy * ss);
            }
        }
    }

    /**
     * Puts the panel in a new window at x, y; w and h set the panel's preferred size, which pack
     * then fits the frame around.
     */
    public void display(int x, int y, int w, int h) {
        // Look and feel.
        try {
            // If the system look and feel cannot be set, the exception is ignored and the default
            // look is kept.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
        }
        // Window frame.
        JFrame frame = new JFrame();
        Container content = frame.getContentPane();
        content.setLayout(new BorderLayout());
        content.add(this, BorderLayout.CENTER);
        // Show panel in frame.
        frame.setTitle(title);
        frame.setLocation(x, y);
        this.setPreferredSize(new Dimension(w, h));
        // Closing the window ends the whole program.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }

    /**
     * One letter of a column with its frequency p; compareTo orders these by ascending p.
     */
    private class SymbolInfo implements Comparable {
        public Symbol symbol;
        public double p;

        public int compareTo(Object arg0) {
            return p > ((SymbolInfo) arg0).p ? 1 : -1;
        }
    }

    /**
     * Letters of one column, plus the entropy sumEnt built up in calc and the maximum maxEnt used
     * to scale heights.
     */
    private class SymbolStack extends ArrayList<SymbolInfo> {
        public double sumEnt;
        public double maxEnt;

        public SymbolStack(double maxEnt) {
            this.maxEnt = maxEnt;
        }
    }

    /**
     * Reads multiple amino-acid FASTA sequences from a file and shows their logo in a 200 by 200
     * window at 50, 50.
     */
    public static void main(String[] args) throws IOException {
        SequenceList seqList = new SequenceList();
        SequenceReader sequenceReader = new SequenceReaderFasta("AA", false);
        seqList = sequenceReader.readMulti(new File("/data/bio/perox/positives12_2003.ffa"));
        PlotLogo panel = new PlotLogo("Logo", seqList);
        panel.display(50, 50, 200, 200);
    }
}
