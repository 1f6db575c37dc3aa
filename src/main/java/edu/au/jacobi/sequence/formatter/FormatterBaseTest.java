/*
 * Checks toStringBuffer's line breaking through a stub subclass, with breaks off and at widths 4
 * and 3.
 */
package edu.au.jacobi.sequence.formatter;

import edu.au.jacobi.sequence.Sequence;

import junit.framework.TestCase;

public class FormatterBaseTest extends TestCase {
    
    public void testToStringBuffer() {
	Sequence seq = new Sequence( "AA", "ARTGARTG" );
	StringBuffer buf = new StringBuffer();
	FormatterBaseProxy formatter = new FormatterBaseProxy( 0 );
	formatter.toStringBuffer( seq, 2, 5, buf );

	assertEquals( "RTGA\n", buf.toString() );

	buf = new StringBuffer();
	formatter = new FormatterBaseProxy( 4 );
	// Breaks follow the absolute position i: width 4 over positions 1 to 7 breaks after position
	// 4, then a final newline is appended after 7.
	formatter.toStringBuffer( seq, 1, 7, buf );

	assertEquals( "ARTG\nART\n", buf.toString() );

	buf = new StringBuffer();
	formatter = new FormatterBaseProxy( 3 );
	formatter.toStringBuffer( seq, 1, 8, buf );

	assertEquals( "ART\nGAR\nTG\n", buf.toString() );
    }

    /**
     * FormatterBase is abstract; this stub's format is never called here.
     */
    private class FormatterBaseProxy extends FormatterBase {

	protected FormatterBaseProxy( int lineLength ) {
	    super( lineLength );
	}

	public String format( Sequence sequence, int from, int to ) {
	    return null;
	}	
    }

}
