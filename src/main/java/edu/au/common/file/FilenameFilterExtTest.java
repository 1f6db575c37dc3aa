/*
 * Lists the "test" directory relative to the working directory through the extension filter. The
 * test expects that directory to hold exactly four matching files.
 */
package edu.au.common.file;

import java.io.File;
import java.util.Arrays;

import junit.framework.TestCase;

public class FilenameFilterExtTest extends TestCase {

	/**
	 * Test constructor.
	 */
	public void testFilenameFilterExt() {
        FilenameFilterExt filter = new FilenameFilterExt(".ext1;ext2,.ex t3|.ext4");

        File dir = new File("test");
        File[] flist = dir.listFiles(filter);
        Arrays.sort(flist);

        assertEquals(4, flist.length);
        // Splitting gives ".ext1", "ext2", ".ex t3" and ".ext4". Sorting by path puts the space in
        // "ex t3" before "t", and puts "." before "e", so the name without a dot comes last.
        assertEquals("FilennameFilterExt.ex t3", flist[0].getName());
        assertEquals("FilennameFilterExt.ext1", flist[1].getName());
        assertEquals("FilennameFilterExt.ext4", flist[2].getName());
        assertEquals("FilennameFilterExtext2", flist[3].getName());
     }
}
