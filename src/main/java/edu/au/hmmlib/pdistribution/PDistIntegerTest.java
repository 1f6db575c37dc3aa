/*
 * Checks PDistInteger's two constructors. A range 2..5 holds four values, so each should get 0.25.
 * A start value plus a weight string should give consecutive integers from that start. The boolean
 * flag should mark every resulting value as clamped.
 */
package edu.au.hmmlib.pdistribution;

import junit.framework.TestCase;

/**
 * Test of PDistInteger.
 */
public class PDistIntegerTest extends TestCase {

    /**
     * Tests on uniform prob. distribution on interval of values.
     */
    public void testPDistributionInteger1() {
        PDistInteger pd = new PDistInteger(2, 5);

        assertEquals(0.25, pd.p(new Integer(2)), 0.001);
        assertEquals(0.25, pd.p(new Integer(3)), 0.001);
        assertEquals(0.25, pd.p(new Integer(4)), 0.001);
        assertEquals(0.25, pd.p(new Integer(5)), 0.001);
    }

    /**
     * Tests of inicialzation from String.
     */
    public void testPDistributionInteger2() {
        // The separators are a comma, a space and a colon, and all four numbers are still expected
        // to be read, giving values 1 to 4.
        PDistInteger pd = new PDistInteger(1, "0.1, 0.2 0.3:0.4", true);

        assertEquals(0.1, pd.p(new Integer(1)), 0.001);
        assertEquals(true, pd.pvalue(new Integer(1)).isClamped());
        assertEquals(0.2, pd.p(new Integer(2)), 0.001);
        assertEquals(true, pd.pvalue(new Integer(2)).isClamped());
        assertEquals(0.3, pd.p(new Integer(3)), 0.001);
        assertEquals(true, pd.pvalue(new Integer(3)).isClamped());
        assertEquals(0.4, pd.p(new Integer(4)), 0.001);
        assertEquals(true, pd.pvalue(new Integer(4)).isClamped());
    }
}
