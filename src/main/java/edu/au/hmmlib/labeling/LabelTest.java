/*
 * Tests Label: the default probability of 1.0, parsing attributes from a space-separated
 * name:value string, the typed attribute getters, and equality and hashing based on the name.
 */
package edu.au.hmmlib.labeling;

import java.util.HashSet;

import junit.framework.TestCase;

public class LabelTest extends TestCase {


	public void testLabel() {
		Label label = new Label("test");
		assertEquals("test", label.name());
		assertEquals("test", label.toString());
		assertEquals('t', label.letter());
		assertEquals(1.0, label.p(), 0.001);
		assertEquals(null, label.attribute("test"));
	}

	public void testLabelP() {
		Label label = new Label("test", 0.1);
		assertEquals(0.1, label.p(), 0.001);
	}

	public void testLabelAttributesString() {
		// A null attribute string leaves the map unset, so every attribute lookup returns null.
		Label label = new Label("test", null);
		assertEquals("test", label.name());
		assertEquals(null, label.attribute("test"));

		// The double space before attr3 still splits cleanly because the constructor splits on one
		// or more whitespace characters.
		label = new Label("test", "attr1:val1 attr2:val2  attr3:val3");
		assertEquals("test", label.name());
		assertEquals("test", label.toString());
		assertEquals('t', label.letter());
		assertEquals(null, label.attribute("test"));
		assertEquals("val1", label.attribute("attr1"));
		assertEquals("val2", label.attribute("attr2"));
		assertEquals("val3", label.attribute("attr3"));
	}

	public void testLabelAttributesNumeric() {
		Label label = new Label("test0", null);
		assertEquals("test0", label.name());
		// With no map, the numeric getters return 0 for any key instead of throwing.
		assertEquals(0, label.attributeInt("test0"));
		assertEquals(0.0, label.attributeDouble("test0"));

		// 1 and 2.2 autobox to Integer and Double, whose text the getters parse.
		label = new Label("test1", "attr1", 1);
		assertEquals(1, label.attributeInt("attr1"));

		label = new Label("test2", "attr2", 2.2);
		assertEquals(2.2, label.attributeDouble("attr2"));
	}

	public void testEquals() {
		Label label1 = new Label("A");
		Label label2 = new Label("B");
		// label3 is a separate object with label1's name, and equality holds because the interned
		// names are compared by reference.
		Label label3 = new Label("A");

        // test equality to self.
		assertTrue(label1.equals(label1));
		assertTrue(label2.equals(label2));

		// test equality among Labels
		assertTrue(label1.equals(label3));
		assertFalse(label1.equals(label2));

		// Equal labels find each other as hash keys.
		HashSet<Label> set = new HashSet<Label>();
		// The set finds label3 because hashCode comes from the name, which matches equals.
		set.add(label1);
		assertTrue(set.contains(label3));
	}
}
