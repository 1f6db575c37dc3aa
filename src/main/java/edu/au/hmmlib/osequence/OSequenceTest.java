/*
 * Checks that an OSequence stores and prints its observations and hands label lookups to an
 * attached labeling.
 */
package edu.au.hmmlib.osequence;

import edu.au.hmmlib.labeling.Label;
import edu.au.hmmlib.labeling.LabelingLocal;

import junit.framework.TestCase;

/**
 * Test of OSequence.
 */
public class OSequenceTest extends TestCase {

    public void testOSequence() {
        OSequence oseq = new OSequence(3);
        oseq.set(0, new Integer(1));
        oseq.set(2, "a");
        assertEquals(3, oseq.length());
        assertEquals("a", oseq.obs(2));
        // Position 1 was never set, so it prints as null.
        assertEquals("1nulla\n", oseq.toString());

        LabelingLocal labeling = new LabelingLocal(3);
        labeling.setLabel(1, new Label("L"));
        assertSame(labeling, oseq.setLabeling(labeling));
        assertSame(labeling, oseq.getLabeling());
        // Label 1 is reached through OSequence.label, not through the labeling directly.
        assertEquals("L", oseq.label(1).name());
    }
}
