/*
 * Checks FormatterFasta's default and given widths, and the header and letter lines that
 * seq.format yields.
 */
package edu.au.jacobi.sequence.formatter;

import edu.au.jacobi.sequence.Sequence;

import junit.framework.TestCase;

public class FormatterFastaTest extends TestCase {
    
    public void testConstructor() {
	FormatterFasta formatter = new FormatterFasta();
	assertEquals( 80, formatter.lineLength );
	
	formatter = new FormatterFasta( 10 );
	assertEquals( 10, formatter.lineLength );
    }

    public void testFormat() {
	Sequence seq = new Sequence( "AA", "ARTGARTG" );
	seq.annotations().add( "Name", "test" );
	
	assertEquals( ">test\nARTGARTG\n", seq.format( new FormatterFasta( 0 ) ) );
	// Eight letters at width 4 break after positions 4 and 8; the buffer then already ends in a
	// newline, so none is added.
	assertEquals( ">test\nARTG\nARTG\n", seq.format( new FormatterFasta( 4 ) ) );
	assertEquals( ">test\nART\nGAR\nTG\n", seq.format( new FormatterFasta( 3 ) ) );
    }

}
