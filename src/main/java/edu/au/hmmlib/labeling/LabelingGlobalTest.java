/*
 * Checks that LabelingGlobal keeps the constructor's label, accepts null, and lets setLabel
 * replace it, reading the protected field directly from the same package.
 */
package edu.au.hmmlib.labeling;

import junit.framework.TestCase;

public class LabelingGlobalTest extends TestCase {

	public void testLabelingGlobal() {
		LabelingGlobal labeling = new LabelingGlobal(new Label("test"));
		assertEquals("test",labeling.label.name());
	}

	public void testSetLabel() {
		LabelingGlobal labeling = new LabelingGlobal(null);
		assertEquals(null, labeling.label);

        labeling.setLabel(new Label("test"));
        assertEquals("test", labeling.label.name());
	}
}
