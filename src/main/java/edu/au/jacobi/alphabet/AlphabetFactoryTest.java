/*
 * Checks that AlphabetFactory maps names to the shared alphabet instances and that recognize
 * chooses RNA, DNA or protein from sample text.
 */
package edu.au.jacobi.alphabet;

import junit.framework.TestCase;

public class AlphabetFactoryTest extends TestCase {

    public void testInstance() {
	    assertEquals(AlphabetRNA.instance(), AlphabetFactory.instance("RNA"));
	    assertEquals(AlphabetDNA.instance(), AlphabetFactory.instance("DNA"));
	    assertEquals(AlphabetAA.instance(), AlphabetFactory.instance("AA"));
        assertEquals(AlphabetAA.instance(), AlphabetFactory.instance("PROTEIN"));
        // 'UNKNOWN' is an accepted name that yields null rather than an exception.
        assertEquals( null, AlphabetFactory.instance("UNKNOWN"));

	    try {
		    AlphabetFactory.instance("test");
		    // Reached only if no IllegalArgumentException was thrown, which fails the test.
		    assertTrue(false);
	    } catch (IllegalArgumentException e) {
	      assertTrue(true);
	    }

    }

    public void testRecognize() {
	    assertEquals("RNA", AlphabetFactory.recognize("uuguNNuccgga*agaug").name());
        // No 'u' appears, and 4 of 24 characters are 'a', so DNA is chosen.
        assertEquals("DNA", AlphabetFactory.recognize("ttgtNNtccggtt**aaagatggt").name());
	    assertEquals("AA", AlphabetFactory.recognize("MTQLQISLLLTATISLLH").name());
    }

    public void testAlphabets() {
	    Alphabet aDNA = AlphabetDNA.instance();
	    Alphabet aRNA = AlphabetRNA.instance();
	    Alphabet aAA = AlphabetAA.instance();
	    // Plain a in DNA and RNA are expected equal both ways, RNA u unequal to DNA t, and neither
	    // nucleotide a equal to protein a.
	    assertEquals(true, aDNA.get('a').equals(aRNA.get('a')) );
	    assertEquals(true, aRNA.get('a').equals(aDNA.get('a')) );
	    assertEquals(false, aRNA.get('u').equals(aDNA.get('t')) );
        assertEquals(false, aDNA.get('a').equals(aAA.get('a')));
        assertEquals(false, aAA.get('a').equals(aDNA.get('a')));
        assertEquals(false, aAA.get('a').equals(aRNA.get('a')));
    }

}
