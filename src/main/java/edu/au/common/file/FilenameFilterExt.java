package edu.au.common.file;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Utility class for filtering files by extensions.
 * 
 *  
 */
public class FilenameFilterExt implements FilenameFilter {
    
    /**
     * List of extensions in ArrayList.
     */
    private ArrayList extList = new ArrayList();

    /**
     * The constructor takes an string of extension. The extensions are comma,
     * semicolon or vertical char separated. The filter instance
     * filters all file that end with one of the extensions in the filter
     * string. If you want to filter all files with one extension you have to
     * set the constructor argument there only one entry (with a pre pending
     * '.').
     * 
     * @param extentions Extentions in string seperated by ';',
     *            ',' and/or '|'.
     */
    public  FilenameFilterExt(String extentions) {
        // Split the ext-string with all the delimiters
        String[] ext = extentions.split("[;,|]");

        // Add all the splitted extension to extList 
        for (int i = 0; i < ext.length; i++) {
            // Entries are stored as written, so spaces and a missing leading dot are kept; split
            // drops trailing empty entries.
            extList.add(ext[i]);
	    }
    }
    
    /* (non-Javadoc)
     * @see java.io.FilenameFilter#accept(java.io.File, java.lang.String)
     */
    public boolean accept(File dir, String filename) {
        // Walk list of extension 
        for (Iterator it = extList.iterator(); it.hasNext();) {
            // Filter file if file ends with extension.
            if (filename.endsWith((String) it.next())) {
		        // This is a plain suffix test, so "ext2" without a dot also accepts
		        // "FilennameFilterExtext2"; the first matching entry ends the search. The
		        // directory argument is not used.
		        return true;
	        }
        }
	    // No extension matches.
	    return false;
    }
    
}
