/*
 * Builds three sequences of lengths 1, 2 and 3 whose positions hold the strings "0" up to one less
 * than the length, then checks the list size, indexed access and iteration order.
 */
package edu.au.hmmlib.list;

import edu.au.hmmlib.osequence.OSequence;

import java.util.Iterator;

import junit.framework.TestCase;

public class OSequenceListTest extends TestCase {
	private OSequenceList oseqList;

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		 this.oseqList = new OSequenceList();
		 // For i=3 the inner loop sets positions 0, 1 and 2 to "0", "1" and "2", which the tests
		 // expect to print as "012" followed by a newline.
		 for(int i = 1; i < 4; i++){
		 	OSequence oseq = new OSequence(i);
		 	for(int j=0; j<i; j++)
		 		oseq.set(j, new String(j+""));
		 	oseqList.add(oseq);
		 }
	}

	public void testConstructor(){
		OSequenceList oseqList = new OSequenceList();
		assertEquals(0, oseqList.size());
	}

	public void testAddGet(){
		assertEquals(3, oseqList.size());
		assertEquals("0\n", oseqList.get(0).toString());
		assertEquals("01\n", oseqList.get(1).toString());
		assertEquals("012\n", oseqList.get(2).toString());
	}

	@SuppressWarnings("unchecked")
	public void testSequences(){
		Iterator itr = oseqList.osequences().iterator();
		assertEquals("0\n", ((OSequence)itr.next()).toString());
		assertEquals("01\n", ((OSequence)itr.next()).toString());
		assertEquals("012\n", ((OSequence)itr.next()).toString());
	}

}
