package edu.au.jacobi.sequence.formatter;

import edu.au.jacobi.sequence.Sequence;

/**
 * This is the base implementation for the IFormatter interface.
 * It provides a basic functionality like inserting linebreaks.
 */
public abstract class FormatterBase implements IFormatter {
    
    protected int lineLength;
    
    protected FormatterBase( int lineLength ) {
	this.lineLength = lineLength;
    }
    
    /**
     * Appends positions from to to, both inclusive. A line break follows every position divisible
     * by lineLength, so breaks are counted from position zero and not from the start of the range.
     */
    protected StringBuffer toStringBuffer( Sequence sequence, int from, int to, StringBuffer buffer ) {
	for( int i = from; i <= to; i++ ) {
	    buffer.append( sequence.get( i ).letter() );
	    // The lineLength > 0 check disables breaks for zero or negative lengths and also keeps i %
	    // 0 from throwing ArithmeticException.
	    if( lineLength > 0 && i % lineLength == 0 )
		buffer.append( "\n" );
	}
	// Ensures exactly one trailing newline: a range ending on a multiple of lineLength already has
	// one. An empty buffer here throws StringIndexOutOfBoundsException.
	if( buffer.charAt( buffer.length()-1 ) != '\n' )
	    buffer.append( "\n" );
	    
	return buffer;
    }
}
