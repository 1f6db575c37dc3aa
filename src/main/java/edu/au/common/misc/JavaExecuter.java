/*
 * Provides a small window where Java statements are typed and run. Pressing Run wraps the text
 * into the main method of a generated class in a temp file under the working directory. It then
 * compiles that file with the in-process javac entry point into the same directory, loads the
 * class by name, and invokes its main by reflection. Messages go to stderr, while the user code's
 * output goes wherever its own System.out writes.
 */
package edu.au.common.misc;

import com.sun.tools.javac.Main;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Font;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JFrame;

// Compiles and runs the Java statements typed into the text area

public class JavaExecuter extends JFrame implements ActionListener {
	/**
	 * The user's statements, which are pasted verbatim into the generated main body.
	 */
	private TextArea text = new TextArea(5, 45);
	private Button runBtn;

	public JavaExecuter() {
		super("Java Executer");
		text.setFont(new Font("Monospaced", Font.PLAIN, 12));
		text.setText("System.out.println(\"Hello Java\");");
		runBtn = new Button("Run!");
		runBtn.addActionListener(this);

		add(text, BorderLayout.CENTER);
		Panel p = new Panel();
		p.add(runBtn);
		add(p, BorderLayout.SOUTH);
		setBackground(SystemColor.control);
	}

	private void showMsg(String msg) {
		System.err.println(msg);
	}

	private void doRun() throws IOException {
		// Create a temporary java source file in the current directory
		File file = File.createTempFile("jav", ".java", new File(System
			.getProperty("user.dir")));
		file.deleteOnExit();
		String filename = file.getName();
		// Drops the 5-character ".java" suffix, so the class name matches the file name, as a
		// public class requires.
		String classname = filename.substring(0, filename.length() - 5);

		// Create a class definition for the code the user entered
		PrintWriter out = new PrintWriter(new FileOutputStream(file));
		out.println("import java.io.*;");
		out.println("import edu.au.jacobi.alphabet.*;");
		out.println("import edu.au.jacobi.pattern.*;");
		out.println("import edu.au.jacobi.sequence.*;");
		out.println("import edu.au.jacobi.statistics.*;");
		out.println("import edu.au.jacobi.sequence.reader.*;\n");
		out.println("public class " + classname + " {\n");
		out.println("  private static void display(String string) { ");
		out.println("    System.out.println(string); }\n");
		out.println(" public static void main(String[] args) throws Exception {");
		// The text runs inside a main that declares throws Exception and can call the display
		// helper above.
		out.println("    " + text.getText());
		out.println("  }");
		out.println("}");
		out.flush();
		out.close();

		// Now compile the file
		String userdir = System.getProperty("user.dir");
		// Compile against the class path this program runs with.
		String classpath = System.getProperty("java.class.path");
		// The class file is written to user.dir, which is also the directory of the source file.
		String[] args = { "-d", userdir, "-classpath", classpath, filename };
		// The status code picks the branch below; 0 is success and 1 to 4 are javac's failure
		// codes.
		int status = Main.compile(args);
		switch (status) {
		case 0: // Success!
			// 	Make sure the resulting class file is deleted later also
			new File(file.getParent(), classname + ".class").deleteOnExit();

			try {
				// The class is found by name through this class's loader, so it loads only if the
				// class path reaches user.dir.
				Class newclass = Class.forName(classname);
				Method main = newclass.getMethod("main", new Class[] { String[].class });
				// The receiver is null because main is static.
				main.invoke(null, new Object[] {new String[] { /* no args */}});
			} catch (InvocationTargetException ex) {
				// InvocationTargetException wraps whatever the user's main threw.
				showMsg("Exception in main: " + ex.getTargetException());
				ex.getTargetException().printStackTrace();
			} catch (Exception ex) {
				showMsg(ex.toString());
			}
			break;
		case 1:
			showMsg("Compile status: ERROR");
			break;
		case 2:
			showMsg("Compile status: CMDERR");
			break;
		case 3:
			showMsg("Compile status: SYSERR");
			break;
		case 4:
			showMsg("Compile status: ABNORMAL");
			break;
		default:
			showMsg("Compile status: Unknown exit status");
			break;
		}
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (runBtn == source) {
			// The button is disabled while doRun runs on the event thread, and it is enabled again
			// even if an IOException is caught.
			runBtn.setEnabled(false);
			try {
				doRun();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			runBtn.setEnabled(true);
		}
	}

	public static void main(String[] args) {
		JFrame frame = new JavaExecuter();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
