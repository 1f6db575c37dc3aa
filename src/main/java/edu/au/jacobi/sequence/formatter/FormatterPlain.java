package edu.au.jacobi.sequence.formatter;

import edu.au.jacobi.sequence.Sequence;

/* Format
 * 
 * data
 */
public class FormatterPlain extends FormatterBase {

    /**
     * Creates a new FormatterPlain with a default line length of 80
     * characters per line.
     */
    public FormatterPlain() {
	super( 80 );
    }
    
    /**
     * Create a new FormatterPlain where the maximum length of each
     * line of the output can be specified by the lineLength parameter.
     * 
     * @param lineLength the number of character after which a line break is
     *                   inserted
     */
    public FormatterPlain( int lineLength ) {
	super( lineLength );
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see IFormatter#format(Sequence, int, int)
     */
    public String format( Sequence sequence, int from, int to ) {
	// A range with to below from throws here, and an empty buffer would make toStringBuffer fail
	// on its trailing-newline check.
	StringBuffer buffer = new StringBuffer( to - from );

	toStringBuffer( sequence, from, to, buffer );

	return buffer.toString();
    }

}
