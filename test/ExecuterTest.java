/*
 * Echoes stdin until end of input, so the caller must close its side before the error line is
 * written.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Helper program for edu.au.common.misc.ExecuterTest: echoes each line of
 * stdin to stdout, then writes "test error" to stderr.
 */
public class ExecuterTest {

	public static void main(String[] args) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = reader.readLine()) != null)
			System.out.println(line);
		// Flushing pushes the echoed lines out before the pause and the stderr line.
		System.out.flush();
		// A short pause lets the caller read stdout before the error line arrives.
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
		}
		System.err.println("test error");
	}
}
