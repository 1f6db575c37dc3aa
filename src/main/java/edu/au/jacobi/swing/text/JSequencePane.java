package edu.au.jacobi.swing.text;

import edu.au.jacobi.alphabet.AlphabetAA;
import edu.au.jacobi.graph.colormap.ColormapAAHydropathy;
import edu.au.jacobi.graph.stylemap.StylemapAlphabet;
import edu.au.jacobi.sequence.Sequence;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * This class provides functionality for displaying formatted sequences
 * in a text pane. The larger problem when displaying sequences, however, is
 * that those sequences can be extremely large and having them all displayed may
 * require large memory overheads. The solution might be to display the sequence
 * as a set of individual panes.
 * For now, however, we keep it simple...
 */
public class JSequencePane extends JTextPane {

    /**
     * This can be replaced through setRenderer, and append always uses the current one.
     */
    private RendererSequence renderer;

    public JSequencePane(RendererSequence renderer) {
        this.renderer = renderer;
    }

    public void setRenderer(RendererSequence renderer) {
        this.renderer = renderer;
    }

    public void append(Sequence sequence) {
        // Each call adds to the end of the document. Nothing is cleared, and no separator is
        // written between sequences.
        renderer.append(getStyledDocument(), sequence);
    }

    /**
     * This demo appends 100 copies of one 22-letter string with hydropathy background colours, and
     * exits when the frame closes.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame("Sequence viewer");
        StylemapAlphabet stylemap = new StylemapAlphabet(AlphabetAA.instance());
        stylemap.setBackground(ColormapAAHydropathy.instance());
        JSequencePane pane = new JSequencePane(new RendererSequence(stylemap));
        for (int i = 0; i < 100; i++) {
            pane.append(new Sequence("AA", "ARNDCQEGHILKMFPSTWYVX-"));
        }
        JScrollPane scrollPane = new JScrollPane(pane);
        frame.getContentPane().add(scrollPane);
        frame.setBounds(50, 50, 200, 300);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
