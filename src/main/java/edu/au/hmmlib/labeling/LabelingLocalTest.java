/*
 * Checks that a new LabelingLocal has no global label and empty positions, and that setLabel(i,
 * label) stores labels that label(i) can read back.
 */
package edu.au.hmmlib.labeling;

import junit.framework.TestCase;

public class LabelingLocalTest extends TestCase {

	public void testLabelingLocal() {
		LabelingLocal labeling = new LabelingLocal(2);
		assertEquals(null, labeling.label());
		
	}

	public void testSetLabel() {
		LabelingLocal labeling = new LabelingLocal(2);
		// Unset positions hold null until setLabel fills them.
		assertEquals(null, labeling.label(0));
        assertEquals(null, labeling.label());

        labeling.setLabel(0, new Label("label1"));
        labeling.setLabel(1, new Label("label2"));
		assertEquals("label1", labeling.label(0).name());
        assertEquals("label2", labeling.label(1).name());
	}

}
