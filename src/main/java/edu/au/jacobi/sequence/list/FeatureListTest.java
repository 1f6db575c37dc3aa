/*
 * Unit tests for FeatureList covering how a list attaches to a sequence, how add sets a feature's
 * base, how append keeps order, how lookup by position and by name resolves, and which feature
 * covers a sequence position. Each test builds its own sequence and lists, so the tests share no
 * state.
 */
package edu.au.jacobi.sequence.list;

import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;

import junit.framework.TestCase;

public class FeatureListTest extends TestCase {
	/**
	 * Registering the list through addFeatures is what links the two: the sequence then reports
	 * one feature list, and getSequence returns that same sequence.
	 */
	public void testConstructor() {
		Sequence seq = new Sequence("DNA", "acgt");
		FeatureList featureList = new FeatureList("test");
		seq.addFeatures(featureList);
		assertEquals(1, seq.features().size());
		assertEquals("test", featureList.name());
		assertEquals(seq, featureList.getSequence());
	}
	public void testSetGetName() {
		FeatureList featureList = new FeatureList("test");
		assertEquals("test", featureList.name());
	}
	/**
	 * The boolean passed to add decides whether the feature's base is set to the list's sequence:
	 * with false it stays null, with true it becomes seq.
	 */
	public void testAdd() {
		Sequence seq = new Sequence("DNA", "acgt");
		FeatureList featureList = new FeatureList("test");
		seq.addFeatures(featureList);
		Feature feature1 = new Feature("test1", 1, 3, 1);
		Feature feature2 = new Feature("test2", 1, 3, 1);
		featureList.add(feature1, false);
		featureList.add(feature2, true);
		assertEquals(2, featureList.size());
		assertEquals(null, feature1.base());
		assertEquals(seq, feature2.base());
	}
	/**
	 * Appending keeps the receiving list's features first, then the appended ones in their own
	 * order, giving test1 to test4 at indexes 0 to 3.
	 */
	public void testAddList() {
		FeatureList featureList1 = new FeatureList("test");
		featureList1.add(new Feature("test1", 1, 3, 1));
		featureList1.add(new Feature("test2", 1, 3, 1));
		FeatureList featureList2 = new FeatureList("test");
		featureList2.add(new Feature("test3", 1, 3, 1));
		featureList2.add(new Feature("test4", 1, 3, 1));
		featureList1.append(featureList2, true);
		assertEquals("test1", featureList1.feature(0).name());
		assertEquals("test2", featureList1.feature(1).name());
		assertEquals("test3", featureList1.feature(2).name());
		assertEquals("test4", featureList1.feature(3).name());
	}
	/**
	 * Positional lookup wraps modulo the size: with two features, -1 and -3 give index 1, while 2
	 * and 4 give index 0.
	 */
	public void testFeature() {
		FeatureList featureList = new FeatureList("test");
		Feature feature1 = new Feature("test1", 1, 3, 1);
		Feature feature2 = new Feature("test2", 1, 3, 1);
		featureList.add(feature1, false);
		featureList.add(feature2, true);
		assertEquals(feature1, featureList.feature(0));
		assertEquals(feature2, featureList.feature(1));
		assertEquals(feature2, featureList.feature( -1));
		assertEquals(feature1, featureList.feature(2));
		assertEquals(feature2, featureList.feature( -3));
		assertEquals(feature1, featureList.feature(4));
		assertEquals(feature1, featureList.feature("test1"));
		assertEquals(feature2, featureList.feature("test2"));
	}
	/**
	 * Positions are 1-based and both ends are inclusive: feature1 spans 2 to 4, so 2 and 4 hit it
	 * while 1 and 5 give null, and the gap position 6 and position 11 past feature2 give null too.
	 */
	public void testInside() {
		Sequence seq = new Sequence("DNA", "acgtactgactg");
		FeatureList featureList = new FeatureList("test");
		Feature feature1 = new Feature("test1", 2, 4, 1);
		Feature feature2 = new Feature("test2", 7, 10, 1);
		featureList.add(feature1);
		featureList.add(feature2);
		featureList.setSequence(seq);
		assertEquals(feature1, featureList.inside(seq, 2));
		assertEquals(feature1, featureList.inside(seq, 4));
		assertEquals(null, featureList.inside(seq, 1));
		assertEquals(null, featureList.inside(seq, 5));
		assertEquals(feature2, featureList.inside(seq, 7));
		assertEquals(feature2, featureList.inside(seq, 10));
		assertEquals(null, featureList.inside(seq, 6));
		assertEquals(null, featureList.inside(seq, 11));
	}
}
