package edu.au.common.misc;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Vector;

/** Run a command and divert stdout and stderr to one or more writers */
public class Executer {

	//----------------------------------
	// fields
	//----------------------------------
	public static final byte STDOUT = 0;
	public static final byte STDERR = 1;

	private Process process;
	private Vector stdoutWriterList = new Vector();
	private Vector stderrWriterList = new Vector();

	//----------------------------------
	// public
	//----------------------------------
	public void redirect(byte streamId, File file) {
		try {
			// The file writer is buffered. An open failure surfaces as IllegalArgumentException.
			redirect(streamId, new FileWriter(file));
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void redirect(byte streamId, FileWriter writer) {
		redirect(streamId, new BufferedWriter(writer));
	}

	/** Redirect a stream to a writer. Unknown stream ids are ignored */
	public void redirect(byte streamId, Writer writer) {
		// Writers are never removed, so each one receives the output of every later exec on this
		// instance.
		if (streamId == STDOUT)
			stdoutWriterList.add(writer);
		else if (streamId == STDERR)
			stderrWriterList.add(writer);
	}

	/** Start a program and return its exit value */
	public synchronized int exec(String command) {
		return exec(command, null, null, null);
	}

	public synchronized int exec(String command, InputStream inputStream) {
		return exec(command, null, null, inputStream);
	}

	public synchronized int exec(String command, File file) {
		try {
			return exec(command, null, null, new BufferedInputStream(
				new FileInputStream(file)));
		} catch (Exception e) {
			throw new IllegalArgumentException("Can't execute command line: "
				+ command + '\n' + e);
		}
	}

	public synchronized String exec(String command, String workingDir,
		String inputString) {
		StringWriter stringOut = new StringWriter();
		File dir = (workingDir == null ? null : new File(workingDir));

		// The StringWriter is registered for this exec call only.
		redirect(STDOUT, stringOut);
		try {
			// getBytes encodes with the platform default charset.
			exec(command, null, dir, new ByteArrayInputStream(inputString
				.getBytes()));
		} finally {
			stdoutWriterList.remove(stringOut);
		}
		return stringOut.toString();
	}

	public synchronized String exec(String command, String inputString) {
		return exec(command, null, inputString);
	}

	public synchronized int exec(String command, String[] envp,
		File dir, InputStream inputStream) {

		int exitValue = -1;
		try {
			// Runtime.exec splits the command on whitespace; quotes do not group arguments.
			process = Runtime.getRuntime().exec(command, envp, dir);

			// Both streams are always read, so a full pipe can't block the program; with no
			// writers registered the lines are dropped.
			RedirectOutput stdoutThread = new RedirectOutput(process.getInputStream(), stdoutWriterList);
			RedirectOutput stderrThread = new RedirectOutput(process.getErrorStream(), stderrWriterList);

			if (inputStream != null) {
				new RedirectInput(process.getOutputStream(), inputStream);
			}

			// waitFor returns when the process exits, not when the reader threads finish, so
			// the reader threads are joined before the output is handed back.
			process.waitFor();
			stdoutThread.join();
			stderrThread.join();
			if (stdoutThread.error != null) throw stdoutThread.error;
			if (stderrThread.error != null) throw stderrThread.error;
			exitValue = process.exitValue();
		} catch (Exception e) {
			throw new IllegalArgumentException("Can't execute command line: "
				+ command + '\n' + e);
		}

		return exitValue;
	}

	//----------------------------------
	// Inner classes
	//----------------------------------
	class RedirectOutput extends Thread {
		private BufferedReader reader;
		private Vector writerList;
		private String line;
		private IOException error;

		public RedirectOutput(InputStream inputStream, Vector writerList) {
			this.reader = new BufferedReader(new InputStreamReader(inputStream));
			this.writerList = writerList;
			start();
		}

		public void run() {
			try {
				while ((line = reader.readLine()) != null) {
					// Vector.add locks the same monitor, so a concurrent redirect can't change the
					// list mid-loop.
					synchronized(writerList) {
						for (int i = 0; i < writerList.size(); i++) {
							Writer writer = (Writer) writerList.get(i);
							writer.write(line);
							// readLine drops the original terminator, and every line is rejoined
							// with \n whatever the platform separator.
							writer.write("\n");
							writer.flush();
						}
					}
				}
				reader.close();
			} catch (IOException e) {
				// Kept for exec, which throws it once the thread is joined.
				error = e;
			}
		}

	}

	class RedirectInput extends Thread {
		private OutputStream outputStream;
		private InputStream inputStream;

		public RedirectInput(OutputStream outputStream,
			InputStream inputStream) {
			this.outputStream = outputStream;
			this.inputStream = new BufferedInputStream(inputStream);
			// Feeding input runs one step below normal priority.
			setPriority(Thread.NORM_PRIORITY - 1);
			start();
		}

		public void run() {
			try {
				int b;
				while ((b = inputStream.read()) != -1) {
					outputStream.write(b);
				}
				// Closing the process's stdin tells the child its input has ended; the input, read
				// to its end, is closed too.
				outputStream.flush();
				outputStream.close();
				inputStream.close();
			} catch (IOException e) {
				throw new RuntimeException("Can't read or write stream: " + e);
			}
		}
	}

	/**
	 * When this object is collected, the last started process is destroyed if it has not exited.
	 * exitValue throws IllegalThreadStateException while it is still running.
	 */
	public void finalize() { // release OS resources
		try {
			process.exitValue();
		} catch (IllegalThreadStateException e) {
			process.destroy();
		}
	}
}
