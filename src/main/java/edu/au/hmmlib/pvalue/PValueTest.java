/*
 * Exercises PValue through its constructors, clamping, accessors and the estimation cycle of
 * reset, inc and update. setUp gives every test a fresh unclamped value attached to "test" with
 * probability 1.0. Several tests read the protected fields p, num and den directly, which compiles
 * because the test sits in the same package.
 */
package edu.au.hmmlib.pvalue;

import junit.framework.TestCase;

/**
 * Test of PValue class.
 */
public class PValueTest extends TestCase {

    private PValue pvalue;

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        this.pvalue = new PValue("test", 1.0, false);
    }

    /**
     * Constructor test.
     */
    public void testPValue() {
        pvalue = new PValue("test", 1.0, false);
        assertEquals(1.0, pvalue.p, 0.001);

        // The numerator/denominator constructor keeps both counters and sets p to 1 / 10 = 0.1.
        pvalue = new PValue("test", 1.0, 10);
        assertEquals(0.1, pvalue.p, 0.001);
        assertEquals(10.0, pvalue.denominator(), 0.001);
        assertEquals(1.0, pvalue.numerator(), 0.001);
    }

    /**
     * Test of clamping.
     */
    public void testClamping() {
        assertEquals(false, pvalue.isClamped());

        pvalue.set(1.0, 2.0);
        assertEquals(0.5, pvalue.p, 0.001);

        // Once clamped, set, reset, inc and update all leave p at 0.5. Unclamped, inc(2, 1)
        // followed by update would give 2 / 1 = 2.0.
        pvalue.setClamped(true);
        pvalue.set(2.0, 1.0);
        assertEquals(0.5, pvalue.p, 0.001);

        pvalue.reset();
        pvalue.inc(2.0, 1.0);
        pvalue.update();
        assertEquals(0.5, pvalue.p, 0.001);
    }

    /**
     * Get probability test.
     */
    public void testP() {
        assertEquals(1.0, pvalue.p(), 0.001);
    }

    /**
     * Test of object accessor.
     */
    public void testObj() {
        assertEquals("test", pvalue.obj());
        pvalue.setObj("test1");
        assertEquals("test1", pvalue.obj());
    }


    /**
     * Simple probability set test.
     */
    public void testSet() {
        pvalue.set(1.0, 10.0);
        assertEquals(0.1, pvalue.p(), 0.001);

        assertEquals(1.0, pvalue.num, 0.001);
        assertEquals(10.0, pvalue.den, 0.001);
    }

    /**
     * Simple test of probability reset.
     */
    public void testReset() {
        // reset clears only the counters, so p keeps 0.5 until update is called.
        pvalue.p = 0.5;
        pvalue.num = 1;
        pvalue.den = 2;

        pvalue.reset();

        assertEquals(0.5, pvalue.p, 0.001);
        assertEquals(0.0, pvalue.num, 0.001);
        assertEquals(0.0, pvalue.den, 0.001);
    }


    /**
     * Simple test of probability increase.
     */
    public void testInc() {
        pvalue.reset();
        pvalue.inc(1, 2);
        // The counters add up: numerator 1 + 2 = 3, denominator 2 + 3 = 5.
        pvalue.inc(2, 3);

        assertEquals(3.0, pvalue.num, 0.001);
        assertEquals(5.0, pvalue.den, 0.001);

        // zero increase where num == 0
        pvalue.reset();
        // After reset the denominator is 0, so update sets p to 0 instead of dividing by zero.
        pvalue.update();
        assertEquals(0.0, pvalue.p(), 0.001);
    }

    /**
     * Test of updating probability value.
     */
    public void testUpdate() {
        pvalue.reset();
        pvalue.inc(1, 2);
        pvalue.inc(2, 3);
        pvalue.update();
        // update divides the summed counters: 3 / 5 = 0.6.
        assertEquals(0.6, pvalue.p(), 0.001);
    }

}
