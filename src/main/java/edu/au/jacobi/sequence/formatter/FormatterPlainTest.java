/*
 * Checks FormatterPlain's default and given widths, and that seq.format with it yields only letter
 * lines.
 */
package edu.au.jacobi.sequence.formatter;

import edu.au.jacobi.sequence.Sequence;

import junit.framework.TestCase;

public class FormatterPlainTest extends TestCase {
        
    public void testConstructor() {
	FormatterPlain formatter = new FormatterPlain();
	
	assertEquals( 80, formatter.lineLength );
	
	formatter = new FormatterPlain( 10 );
	
	assertEquals( 10, formatter.lineLength );
    }

    public void testFormat() {
	Sequence seq = new Sequence( "AA", "ARTGARTG" );
	// The Name annotation does not appear in the expected plain output, unlike the FASTA header.
	seq.annotations().add( "Name", "test" );
	
	assertEquals( "ARTGARTG\n", seq.format( new FormatterPlain( 0 ) ) );
	assertEquals( "ARTG\nARTG\n", seq.format( new FormatterPlain( 4 ) ) );
	assertEquals( "ART\nGAR\nTG\n", seq.format( new FormatterPlain( 3 ) ) );
    }

}
