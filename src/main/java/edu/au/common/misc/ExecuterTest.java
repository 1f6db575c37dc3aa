/*
 * Tests Executer by running an external Java class from ./test that echoes its input to stdout and
 * writes an error line to stderr.
 */
package edu.au.common.misc;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import junit.framework.TestCase;

public class ExecuterTest extends TestCase {

	public final void testStart() {
		Executer executer = new Executer();

		StringWriter stringErr = new StringWriter();
		executer.redirect(Executer.STDERR, stringErr);

		StringWriter stringOut = new StringWriter();
		executer.redirect(Executer.STDOUT, stringOut);
		// stringOut gets both streams, while stringErr gets only stderr.
		executer.redirect(Executer.STDERR, stringOut);

		String ret = executer.exec("java -classpath ./test ExecuterTest",
			"test input");

		assertEquals("test input\n", ret);
		assertEquals("test input\n" + "test error\n", stringOut.toString());
		assertEquals("test error\n", stringErr.toString());
	}

	public final void testExecUnreadOutput() throws InterruptedException {
		// No writers are registered, and the echoed input is more than a pipe holds.
		StringBuffer input = new StringBuffer();
		// The input is 20000 lines of 19 bytes, 380000 bytes in all, echoed back unread.
		for (int i = 0; i < 20000; i++)
			input.append("line of test input\n");
		final byte[] bytes = input.toString().getBytes();
		final int[] exitValue = { -1 };
		Thread thread = new Thread() {
			public void run() {
				exitValue[0] = new Executer().exec("java -classpath ./test ExecuterTest",
					new ByteArrayInputStream(bytes));
			}
		};
		// If exec blocks, the daemon thread is abandoned after 30 seconds and exitValue stays -1,
		// so the test fails instead of hanging.
		thread.setDaemon(true);
		thread.start();
		thread.join(30000);
		assertEquals(0, exitValue[0]);
	}
}
