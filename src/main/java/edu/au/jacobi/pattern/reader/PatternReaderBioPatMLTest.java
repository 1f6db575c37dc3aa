/*
 * Checks with JUnit 3 that PatternReaderBioPatML can be built and that both read overloads return
 * a non-null pattern, one from a file and one from an inline BioPatML document.
 */
package edu.au.jacobi.pattern.reader;

import edu.au.jacobi.pattern.IPattern;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

/**
 * Unit test for PatternReaderBioPatML.
 */

public class PatternReaderBioPatMLTest extends TestCase { 

    /**
     * See {@link PatternReaderBioPatML#PatternReaderBioPatML}.
     */
    
    public void testConstructor() throws IOException {
	PatternReaderBioPatML r = new PatternReaderBioPatML();
	assertTrue (r != null);
    }

    /**
     * See {@link PatternReaderBioPatML#read(File)}.
     */
    
    public void testReadFile() throws IOException {
	PatternReaderBioPatML r = new PatternReaderBioPatML();
	// The path is relative, so the test only passes when run from a directory holding
	// test/BioPatMLreader.test.
	IPattern p = r.read (new File ("test/BioPatMLreader.test"));

	assertTrue (p != null);
    }
    
    /**
     * See {@link PatternReaderBioPatML#read(String)}.
     */
    
    public void testReadString() throws IOException {
    	PatternReaderBioPatML r = new PatternReaderBioPatML();
    	// The concatenated document holds one DNA Motif element inside the BioPatML root, all on a
    	// single line.
    	IPattern p = r.read("<?xml version=\"1.0\"?>" +
				"<BioPatML xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
				"          xsi:noNamespaceSchemaLocation=\"test/BioPatML.xsd\">" +
   				"   <Motif alphabet=\"DNA\" sequence=\"actg\" threshold=\"0.7\" />" +
   				"</BioPatML>");

   	assertTrue (p != null);
    }
}
