/*
 * Checks both sides of the window on an even-length sequence, whose center falls left of the
 * middle.
 */
package edu.au.jacobi.sequence.extractor;

import edu.au.jacobi.sequence.Sequence;

import junit.framework.TestCase;

/**
 * Test of ExtractorCenter.
 */
public class ExtractorCenterTest extends TestCase {

    public void testExtractEvenLength() {
	// The center of an even length lies left of the middle: position 2 of "acgt".
	Sequence seq = new Sequence( "DNA", "acgt" );
	assertEquals( "ac", seq.extract( new ExtractorCenter( 1, 0 ) ).letters() );
	// Center 2 with right 1 spans positions 2 to 3.
	assertEquals( "cg", seq.extract( new ExtractorCenter( 0, 1 ) ).letters() );
    }

}
