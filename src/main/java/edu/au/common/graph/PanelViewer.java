/*
 * Shows a JPanel in a JFrame at a given screen position, with the panel sized to w by h. The
 * static calls build a fresh frame each time, while an instance reuses the frame made in its
 * constructor. All of them end in the private display, which sets the look and feel, lays out,
 * packs and shows the frame.
 */
package edu.au.common.graph;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class PanelViewer {

	private JFrame frame;
	private String title;
	private JPanel panel;

	public PanelViewer() {
		this(new JPanel(), null);
	}

	/**
	 * The frame is built here so that display(x, y, w, h) reuses it. The no-argument constructor
	 * gives an empty panel.
	 */
	public PanelViewer(JPanel panel, String title) {
		frame = new JFrame();
		this.panel = panel;
		this.title = title;
	}

	public void display(int x, int y, int w, int h) {
		display(frame, panel, x, y, w, h, title);
	}

	public static void display(JPanel panel, int x, int y, int w, int h,
			String title) {
		display(new JFrame(), panel, x, y, w, h, title);
	}

	public static void display(JPanel panel, int x, int y, int w, int h) {
		display(panel, x, y, w, h, null);
	}

	private static JFrame display(JFrame frame, JPanel panel, int x, int y,
			int w, int h, String title) {
		try {
			// A failure here is swallowed, leaving the current look and feel in place.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
		}
		Container content = frame.getContentPane();

		content.setLayout(new BorderLayout());
		content.add(panel, BorderLayout.CENTER);

		frame.setTitle(title == null ? "" : title);
		frame.setLocation(x, y);
		// The preferred size is set before pack, so the frame grows to fit a w by h content area
		// plus its borders.
		panel.setPreferredSize(new Dimension(w, h));

		// Closing any frame shown this way exits the whole JVM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
		return frame;
	}

	public static void main(String[] args) {
	}

}
