/*
 * Checks Compare against hand-picked names. The cases cover names with several dots, names with no
 * dot, and a name that is only an extension, which shows that both methods cut at the first dot
 * and never at the last.
 */
package edu.au.common.file;

import java.io.File;

import junit.framework.TestCase;

/**
 * Test class for Compare class.
 *  
 */
public class CompareTest extends TestCase {

    /**
     * Test method equalFileNames()
     */
    public void testEqualFileNames() {
        // Create files
        File f1 = new File("test.ext1");
        File f2 = new File("test.ext2");
        File f3 = new File("test.1.ext1");
        File f4 = new File("test.2.ext2");
        File f5 = new File("test");
        File f6 = new File("test1");
        
        // Test
        assertTrue(Compare.equalFileNames(f1, f2));
        // "test.1.ext1" and "test.2.ext2" both cut to "test" at their first dot, so the differing
        // middle parts do not count.
        assertTrue(Compare.equalFileNames(f3, f4));
        assertTrue(Compare.equalFileNames(f5, f5));
        // "test.ext1" gives "test" and the dotless "test" stays "test", so the two are equal even
        // though only one has an extension.
        assertTrue(Compare.equalFileNames(f1, f5));
        assertFalse(Compare.equalFileNames(f5, f6));
        assertFalse(Compare.equalFileNames(f1, f6));
        
    }

    /**
     * Test method equalFileExtensions()
     */
    public void testEqualFileExtensions() {
        // Create files
        File f1 = new File("test1.ext");
        File f2 = new File("test2.ext");
        File f3 = new File(".ext");
        File f4 = new File("ext");
        File f5 = new File("test.ext1");
        File f6 = new File("test.ext2");
        File f7 = new File("test.ext1.ext1");
        File f8 = new File("test.ext2.ext1");
        
        // Test
        assertTrue(Compare.equalFileExtensions(f1, f2));
        // ".ext" has its dot at index 0, so its whole name ".ext" counts as the extension and
        // matches "test2.ext".
        assertTrue(Compare.equalFileExtensions(f3, f2));
        assertFalse(Compare.equalFileExtensions(f4, f2));
        assertFalse(Compare.equalFileExtensions(f5, f6));
        // The cut at the first dot gives ".ext1.ext1" and ".ext2.ext1". The last parts match, but
        // the full strings differ, so the result is false.
        assertFalse(Compare.equalFileExtensions(f7, f8));
        
    }

}
