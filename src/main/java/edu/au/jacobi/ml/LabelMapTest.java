/*
 * Tests LabelMap, whose IDs follow first-insertion order because add gives a new label the current
 * size() as its ID.
 */
package edu.au.jacobi.ml;

import junit.framework.TestCase;

public class LabelMapTest extends TestCase
{
	public LabelMapTest()
	{
		super();
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.LabelMap.add(String)'
	 */
	public void testAdd()
	{
		LabelMap map = new LabelMap();
		assertEquals(0, map.size());
		// Two distinct names grow the map from 0 to 2 entries.
		map.add("class1");
		map.add("class2");
		assertEquals(2, map.size());
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.LabelMap.label(int)'
	 */
	public void testLabel()
	{
		LabelMap map = new LabelMap();
		map.add("class1");
		map.add("class2");

		assertEquals("class1", map.label(0));
		assertEquals("class2", map.label(1));
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.LabelMap.id(String)'
	 */
	public void testId()
	{
		LabelMap map = new LabelMap();
		map.add("class1");
		map.add("class2");

		assertEquals(0, map.id("class1"));
		assertEquals(1, map.id("class2"));
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.LabelMap.counter(int)'
	 */
	public void testCounter()
	{
		LabelMap map = new LabelMap();
		map.add("class1");
		map.add("class2");
		// A repeat only raises the existing counter and leaves size() unchanged, so class3 gets ID
		// 2 and the counters read 1, 2, 1.
		map.add("class2");
		map.add("class3");

		assertEquals(1, map.counter(0));
		assertEquals(2, map.counter(1));
		assertEquals(1, map.counter(2));
	}
}
