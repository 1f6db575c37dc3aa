/*
 * Unit tests for RegionList covering construction, wrapping access by position, length statistics
 * and both sort orders. Several tests run on SequenceList, which inherits these methods from
 * RegionList.
 */
package edu.au.jacobi.sequence.list;

import edu.au.jacobi.sequence.Region;

import junit.framework.TestCase;

/**
 * Test class for {@link RegionList}.
 * Tests all functions related to {@link RegionList}.
 */
public class RegionListTest extends TestCase {
	/**
	 * The name given to the constructor is readable as the "Name" annotation.
	 */
	public void testConstructor() {
		RegionList list = new RegionList();
		assertEquals(0, list.size());
		list = new RegionList("test");
		assertEquals("test", list.annotation("Name"));
    }
	/**
	 * Indexes wrap modulo the size, so with two regions -1 reaches the second and 2 returns to the
	 * first.
	 */
	public void testRegion() {
		RegionList list = new RegionList();
		list.add(new Region(1, 10, 1));
		list.add(new Region(2, 10, 1));
		assertEquals(1, list.region(0).start());
		assertEquals(2, list.region(1).start());
		assertEquals(2, list.region( -1).start());
		assertEquals(1, list.region(2).start());
	}
	/**
	 * Lengths count both ends (end minus start plus one), so the regions measure 10, 9 and 3,
	 * giving a minimum of 3 and a maximum of 10.
	 */
	public void testMinMaxLength() {
		SequenceList list = new SequenceList();
		list.add(new Region(1, 10, 1));
		list.add(new Region(2, 10, -1));
		list.add(new Region(3, 5, 1));
		assertEquals(3, list.minLength());
		assertEquals(10, list.maxLength());
	}
	/**
	 * The lengths 10, 9 and 3 sum to 22, and 22 divided by 3 is about 7.33, checked within 0.01.
	 */
	public void testAverageLength() {
		SequenceList list = new SequenceList();
		list.add(new Region(1, 10, 1));
		list.add(new Region(2, 10, -1));
		list.add(new Region(3, 5, 1));
		assertEquals(7.33, list.averageLength(), 0.01);
	}
	/**
	 * Starts and ends run in opposite orders here, so sorting by end ascending reverses the start
	 * order, which shows that the first flag really switches the sort key.
	 */
	public void testSortPosition() {
		SequenceList list = new SequenceList();
		list.add(new Region(1, 6, 1));
		list.add(new Region(2, 5, -1));
		list.add(new Region(3, 4, 1));
		list.sortPosition(true, true);
		assertEquals(1, list.region(0).start());
		assertEquals(2, list.region(1).start());
		assertEquals(3, list.region(2).start());
		list.sortPosition(true, false);
		assertEquals(3, list.region(0).start());
		assertEquals(2, list.region(1).start());
		assertEquals(1, list.region(2).start());
		list.sortPosition(false, true);
		assertEquals(4, list.region(0).end());
		assertEquals(5, list.region(1).end());
		assertEquals(6, list.region(2).end());
		list.sortPosition(false, false);
		assertEquals(6, list.region(0).end());
		assertEquals(5, list.region(1).end());
		assertEquals(4, list.region(2).end());
	}
	/**
	 * All regions start at 1, so their lengths of 3, 4 and 5 follow from the ends alone.
	 */
	public void testSortLength() {
		SequenceList list = new SequenceList();
		list.add(new Region(1, 3, 1));
		list.add(new Region(1, 4, -1));
		list.add(new Region(1, 5, 1));
		list.sortLength(true);
		assertEquals(3, list.region(0).length());
		assertEquals(4, list.region(1).length());
		assertEquals(5, list.region(2).length());
		list.sortLength(false);
		assertEquals(5, list.region(0).length());
		assertEquals(4, list.region(1).length());
		assertEquals(3, list.region(2).length());
	}
}
