/*
 * Feeds three target and prediction pairs to a RegressorResult, checks its statistics, and checks
 * that clear empties it.
 */
package edu.au.jacobi.ml.result;

import junit.framework.TestCase;

public class RegressorResultTest extends TestCase
{
	public void testResult()
	{
		RegressorResult result = new RegressorResult();
		// Errors (target minus predicted) are -0.5, -0.25 and 1.
		result.add(1, 1.5);
		result.add(2, 2.25);
		result.add(3, 2);
		assertEquals(3, result.size());
		// 0.4375 is (0.25 + 0.0625 + 1) / 3, the mean of the squared errors; 1.75 and 0.25 below
		// are the sums of the absolute and the signed errors.
		assertEquals(0.4375, result.mse(), 1e-9);
		assertEquals(1.75 / 3, result.mae(), 1e-9);
		assertEquals(0.25 / 3, result.me(), 1e-9);
		assertEquals(2, result.hits(0.5));
		assertEquals(0.5, result.median(0.3), 1e-9);
		result.clear();
		assertEquals(0, result.size());
	}
}
