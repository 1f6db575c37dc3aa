/*
 * Writes sequences into a Swing StyledDocument one letter at a time, taking each letter's
 * attributes from a StylemapAlphabet so residues show in their mapped styles. Every insert goes at
 * doc.getLength(), so successive calls build the text in the order they are made. The list
 * overload follows each sequence with an unstyled newline, and main is a demo that fills a
 * scrolling text pane.
 */
package edu.au.jacobi.swing.text;

import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.graph.colormap.ColormapAAHydropathy;
import edu.au.jacobi.graph.stylemap.StylemapAlphabet;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;
import edu.au.jacobi.symbol.Symbol;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

/**
 * This class provides a render for sequences which uses a styledDocument
 * in order to display elements in the sequence.
 */
public class RendererSequence {

    private StylemapAlphabet stylemap;

    public RendererSequence(StylemapAlphabet stylemap) {
        this.stylemap = stylemap;
    }

    public void append(final StyledDocument doc, final Sequence sequence) {
        try {
            Symbol symbol;
            // Positions run from 1 through sequence.length() inclusive, so get is called with
            // one-based positions. Each letter is inserted on its own so that it can carry its own
            // attributes.
            for (int i = 1; i <= sequence.length(); i++) {
                symbol = sequence.get(i);
                // Concatenating the empty string turns the char into the String that insertString
                // needs.
                doc.insertString(doc.getLength(), symbol.letter() +
                        "", stylemap.get(symbol));
            }
        } catch (BadLocationException exception) {
        }
    }

    public void append(final StyledDocument doc,
            final SequenceList sequenceList) {
        // List entries are read from index 0, unlike the one-based positions within a sequence.
        for (int i = 0; i < sequenceList.size(); i++) {
            append(doc, sequenceList.sequence(i));
            append(doc, "\n");
        }
    }

    public void append(final StyledDocument doc, final String str) {
        try {
            // A null attribute set means the text takes no attributes from the stylemap.
            doc.insertString(doc.getLength(), str, null);
        } catch (BadLocationException exception) {
        }
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame("Sequence Renderer");
        JTextPane textPane = new JTextPane();

        StylemapAlphabet stylemap = new StylemapAlphabet(AlphabetAA.instance());
        stylemap.setBackground(ColormapAAHydropathy.instance());
        RendererSequence renderer = new RendererSequence(stylemap);
        final StyledDocument doc = textPane.getStyledDocument();
        // Each of the 100 copies of the 22-letter string is followed by two spaces inserted
        // without a style.
        for (int i = 0; i < 100; i++) {
            renderer.append(doc, new Sequence("AA", "ARNDCQEGHILKMFPSTWYVX-"));
            renderer.append(doc, "  ");
        }
        JScrollPane scrollPane = new JScrollPane(textPane);
        frame.getContentPane().add(scrollPane);
        frame.setBounds(50, 50, 200, 300);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
