package edu.au.jacobi.sequence.formatter;

import edu.au.jacobi.sequence.Sequence;

/**
 * The IFormatter interface declares a generic method to
 * implement a formatter that includes algorithms to produce
 * an output of parts of a sequence, that is compliant with
 * some extern format.
 */
public interface IFormatter {
    
    /**
     * FormatterBase treats from and to as inclusive positions passed to Sequence.get.
     */
    public String format( Sequence sequence, int from, int to );

}
