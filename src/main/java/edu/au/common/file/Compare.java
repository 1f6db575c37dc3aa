/*
 * Compares two files only by their names, never by path or content. Each name is split at its
 * first dot: the part before the dot is the base name, and the part from the dot on is the
 * extension.
 */
package edu.au.common.file;

import java.io.File;

/**
 * Helper class for comparing files.
 * 
 *  
 */
public class Compare {
    public static boolean equalFileNames(File f1, File f2) {
        String f1Name = f1.getName();
        String f2Name = f2.getName();
        
        // Cut each nme at first '.'
        int indexF1 = f1Name.indexOf('.');
        int indexF2 = f2Name.indexOf('.');
        
        // A name with no dot keeps its whole text as the base name, so "test" and "test.ext1" both
        // reduce to "test" and compare equal.
        if (indexF1 != -1)
            f1Name = f1Name.substring(0, indexF1);
        if (indexF2 != -1)
            f2Name = f2Name.substring(0, indexF2);

        // Now compare.
        return f1Name.equals(f2Name);
    }
    
    public static boolean equalFileExtensions(File f1, File f2) {
        String f1Name = f1.getName();
        String f2Name = f2.getName();

        // Cut each name at first '.'
        int indexF1 = f1Name.indexOf('.');
        int indexF2 = f2Name.indexOf('.');

        // The extension keeps its leading dot and every dot after the first one. "a.b.c" yields
        // ".b.c", and a name with no dot yields "".
        f1Name = indexF1 != -1 ? f1Name.substring(indexF1) : ""; 
        f2Name = indexF2 != -1 ? f2Name.substring(indexF2) : "";

        // Now compare.
        return f1Name.equals(f2Name);
    }

}
