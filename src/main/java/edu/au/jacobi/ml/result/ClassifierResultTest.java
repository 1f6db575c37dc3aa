/*
 * Checks ClassifierResult's counts and quality measures against hand-computed values from one 2x2
 * confusion matrix, rebuilt before every test, plus a few 3x3 matrices for the Goodman Kruskal
 * measure. Rows are target classes and columns are predicted classes, so row sums give class sizes
 * and column sums give prediction counts.
 */
package edu.au.jacobi.ml.result;

import junit.framework.TestCase;

public class ClassifierResultTest extends TestCase
{
	private ClassifierResult	result;

	public ClassifierResultTest()
	{
		super();
	}

	/*
	 * @see TestCase#setUp()
	 */
	public void setUp() throws Exception
	{
		super.setUp();
		// Matrix [[1,2],[3,4]]: row sums 3 and 7, column sums 4 and 6, total 10, trace 5; the
		// expected values below derive from these.
		this.result = new ClassifierResult(2);
		this.result.set(0, 0, 1);
		this.result.set(0, 1, 2);
		this.result.set(1, 0, 3);
		this.result.set(1, 1, 4);
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.get(int, int)'
	 */
	public void testGet()
	{
		assertEquals(1, this.result.get(0, 0));
		assertEquals(2, this.result.get(0, 1));
		assertEquals(3, this.result.get(1, 0));
		assertEquals(4, this.result.get(1, 1));
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.add(int, int)'
	 */
	public void testAdd()
	{
		this.result.add(0, 0);
		this.result.add(0, 1);
		this.result.add(1, 0);
		this.result.add(1, 1);
		assertEquals(2, this.result.get(0, 0));
		assertEquals(3, this.result.get(0, 1));
		assertEquals(4, this.result.get(1, 0));
		assertEquals(5, this.result.get(1, 1));
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.add(ClassifierResult)'
	 */
	public void testAddResult()
	{
		// Adding the result to itself doubles each cell, since each cell is read and written in
		// one step before the loop moves on; classNumber is already 2, so no new matrix is
		// created.
		this.result.add(this.result);
		assertEquals(2, this.result.get(0, 0));
		assertEquals(4, this.result.get(0, 1));
		assertEquals(6, this.result.get(1, 0));
		assertEquals(8, this.result.get(1, 1));
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.acc(int)'
	 */
	public void testAccuracy()
	{
		// Per-class accuracy divides the diagonal cell by the whole total, not by the row: 1/10
		// and 4/10; overall accuracy is the trace over the total, 5/10.
		assertEquals(0.1, this.result.acc(0));
		assertEquals(0.4, this.result.acc(1));
		assertEquals(0.5, this.result.acc());
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.error()'
	 */
	public void testError()
	{
		assertEquals(0.5, this.result.error());
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.TP(int)'
	 */
	public void testTP()
	{
		assertEquals(1, this.result.TP(0));
		assertEquals(4, this.result.TP(1));
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.TN(int)'
	 */
	public void testTN()
	{
		assertEquals(4, this.result.TN(0));
		assertEquals(1, this.result.TN(1));

		// With three classes, the confusion of classes 1 and 2 counts for class 0: [[1,0,0],
		// [0,1,2],[0,3,1]] gives TN(0) = 7 and mcc(0) = 1.
		ClassifierResult result3 = new ClassifierResult(3);
		result3.set(0, 0, 1);
		result3.set(1, 1, 1);
		result3.set(1, 2, 2);
		result3.set(2, 1, 3);
		result3.set(2, 2, 1);
		assertEquals(7, result3.TN(0));
		assertEquals(1.0, result3.mcc(0), 0.001);
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.FN(int)'
	 */
	public void testFN()
	{
		assertEquals(2, this.result.FN(0));
		assertEquals(3, this.result.FN(1));
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.FP(int)'
	 */
	public void testFP()
	{
		assertEquals(3, this.result.FP(0));
		assertEquals(2, this.result.FP(1));
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.sensitivity(int)'
	 */
	public void testSensitivity()
	{
		// TP over the row sum: 1/3.
		assertEquals(0.333, this.result.sensitivity(0), 0.001);
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.specificity(int)'
	 */
	public void testSpecificity()
	{
		// (TP + total - column sum) / (total - row sum) = (1 + 10 - 4) / 7 = 4/7.
		assertEquals(0.571, this.result.specificity(0), 0.001);
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.mcc()'
	 */
	public void testMCC()
	{
		// Both forms give (1*4 - 2*3) / sqrt(4*6*3*7) = -2/sqrt(504), about -0.089, so on two
		// classes the pairwise and per-class formulas agree.
		assertEquals(-0.089, this.result.mcc(0, 1), 0.001);
		assertEquals(-0.089, this.result.mcc(0), 0.001);
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.gsc()'
	 */
	public void testGSC()
	{
		// Expected counts are 1.2, 1.8, 2.8 and 4.2; the squared deviations over them sum to about
		// 0.0794, which is divided by the total 10 and by classNumber - 1 = 1.
		assertEquals(0.00793, this.result.gsc(), 0.001);
		this.result = new ClassifierResult(new int[][]
		{
		{ 2, 0, 0 },
		{ 0, 3, 0 },
		{ 0, 0, 1 } });
		// A purely diagonal matrix gives the maximum, 1.
		assertEquals(1.0, this.result.gsc(), 0.001);
		this.result = new ClassifierResult(new int[][]
		{
		{
		2, 2, 2 },
		{ 3, 3, 3 },
		{ 1, 1, 1 } });
		// Rows proportional to one another make every cell equal its expected count, so the
		// measure is 0.
		assertEquals(0.0, this.result.gsc(), 0.001);
		this.result = new ClassifierResult(new int[][]
		{
		{ 0, 0, 0 },
		{ 0, 0, 0 },
		{ 0, 0, 0 } });
		// An all-zero matrix hits the total guard and returns 0.
		assertEquals(0.0, this.result.gsc(), 0.001);
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.colSum(int)'
	 */
	public void testColSum()
	{
		// The protected sums are reachable because the test shares the package.
		assertEquals(4, this.result.colSum(0));
		assertEquals(6, this.result.colSum(1));
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.rowSum(int)'
	 */
	public void testRowSum()
	{
		assertEquals(3, this.result.rowSum(0));
		assertEquals(7, this.result.rowSum(1));
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.sum()'
	 */
	public void testSum()
	{
		assertEquals(10, this.result.sum());
	}

	/*
	 * Test method for 'edu.au.jacobi.ml.result.ClassifierResult.trace()'
	 */
	public void testTrace()
	{
		assertEquals(5, this.result.trace());
	}

}
