package edu.au.jacobi.sequence.formatter;

import edu.au.jacobi.sequence.Sequence;

/* Format
 * 
 * >sequence name<linebreak>
 * sequence data - divided into parts of up to 80 letters (by default)
 */
public class FormatterFasta extends FormatterBase {

    public FormatterFasta() {
	super( 80 );
    }
    
    public FormatterFasta( int charactersPerLine ) {
	super( charactersPerLine );
    }
    
    public String format( Sequence sequence, int from, int to ) {
 	// The capacity is only a starting size and the buffer grows as needed. A to smaller than from
 	// makes it negative, which throws NegativeArraySizeException.
 	StringBuffer buffer = new StringBuffer( to - from );
	
	// String concatenation writes a null name as the text null.
	buffer.append( (">" + sequence.name() + "\n") );
	
	toStringBuffer( sequence, from, to, buffer );
	
	return buffer.toString();
    }

}
