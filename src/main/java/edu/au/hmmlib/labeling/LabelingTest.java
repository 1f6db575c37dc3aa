/*
 * Tests Labeling, which carries both a global label and per-position labels for a given length.
 */
package edu.au.hmmlib.labeling;

import junit.framework.TestCase;

public class LabelingTest extends TestCase {

	public void testLabelingIOSequence() {
		Labeling labeling = new Labeling(2, new Label("test"));
		assertEquals("test",labeling.label().name());
	}

    public void testSetLabelILabel() {
        Labeling labeling = new Labeling(2);
        assertEquals(null, labeling.label(0));
        assertEquals(null, labeling.label());

        /** label the whole observation sequence */
        labeling.setLabel(new Label("test"));
        assertEquals("test", labeling.label().name());

        // Setting position labels leaves the global label unchanged, because the two are kept
        // apart in the label field and the inherited array.
        labeling.setLabel(0, new Label("label1"));
        labeling.setLabel(1, new Label("label2"));
        
        assertEquals("label1", labeling.label(0).name());
        assertEquals("label2", labeling.label(1).name());
    }

}
