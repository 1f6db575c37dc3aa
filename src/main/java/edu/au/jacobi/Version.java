/*
 * Reports version information as fixed text: get, history and bugs each return a constant string,
 * and main prints all three to standard output.
 */
package edu.au.jacobi;

/**
 * Class which holds the version of Jacobi. 
 *
 */
public class Version {
    
    public static String get() {
        return "1.06 (20.06.2006)";
    }

    
    public static String history() {
        // Each entry ends in a newline and the trailing empty string adds nothing, so the text
        // ends with a line break.
        String history = 
        "Version history:\n" + 
        "Version   Date          Comment   \n" + 
        "1.06      20.06.2006    Bug in GenBankReader fixed. Header wasn't stored\n" + 
        "1.05      17.06.2006    Patterns extended. get()-> extractor. Extractor package added\n" + 
        "1.04      25.03.2006    Simplification of sequence constructors.\n" + 
        "1.03      08.12.2005    GenBankReader: Location over several lines.\n" + 
        "1.01      11.11.2005    weights for patterns.\n" + 
        "1.00      08.11.2005    First version.\n" + 
        "";
        return history;
    }
    
    
    public static String bugs() {
        // Built the same way as the history text, one line per entry.
        String bugs = 
        "Known problems/bugs:   \n" + 
        "Subsequences of reversed or complemented sequences are wrong!\n" + 
        "Subsequences of reversed complements are fine.\n" + 
        "Joins in BSML files are not supported.\n" + 
        "Advanced access methods on joins are not tested yet.\n" + 
        "Error messages of XML parser for BioPatML sometimes quite cryptic.\n" + 
        "No parsing of headers of GenBank files.\n" + 
        "";
        return bugs;
    }

    
    /**
     * Prints two blank lines, a header and the version line, then the history and problem texts;
     * because those texts already end in a newline, println leaves a blank line after each.
     */
    public static void main(String[] args) {
        
        System.out.println();
        System.out.println();
        System.out.println("Jacobi:");

        System.out.println("Version = " + get());
        System.out.println();

        System.out.println(history());
        System.out.println();
        
        System.out.println(bugs());
   }
}
