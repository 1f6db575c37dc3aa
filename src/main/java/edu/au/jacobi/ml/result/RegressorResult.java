package edu.au.jacobi.ml.result;

import java.util.ArrayList;

/**
 * Data structure to hold results and quality measures for regression tests. Contains a list of single
 * results, which are represented by objects of class Output which provides functions to operate on.
 * 
 */
public class RegressorResult
{
	/**
	 * Outputs keep insertion order, which median() depends on.
	 */
	private ArrayList<Output>	outputs;	// List of single results

	/**
	 * Private class for one single regression result.
	 */
	private class Output
	{
		protected double	target;
		protected double	predicted;

		/**
		 * Constructor.
		 * 
		 * @param target - Target value
		 * @param predicted - Predicted value
		 */
		protected Output(double target, double predicted)
		{
			this.target = target;
			this.predicted = predicted;
		}

		protected double absDiff()
		{
			return Math.abs(this.target - this.predicted);
		}

		protected double diff()
		{
			// Target minus predicted, so a positive me() means predictions are low on average.
			return this.target - this.predicted;
		}

		protected double squaredDiff()
		{
			double diff = this.target - this.predicted;
			return diff * diff;
		}

	}

	/**
	 * Constructor
	 */
	public RegressorResult()
	{
		this.outputs = new ArrayList<Output>();
	}

	/**
	 * Add one result.
	 * 
	 * @param target - Target value
	 * @param predicted - Predicted value
	 */
	public void add(double target, double predicted)
	{
		outputs.add(new Output(target, predicted));
	}

	/**
	 * Clear all results.
	 */
	public void clear()
	{
		outputs.clear();
	}

	/**
	 * Size of result.
	 * 
	 * @return Number of single regression outputs
	 */
	public int size()
	{
		return outputs.size();
	}

	/**
	 * Mean squared error.
	 * 
	 * @return MSE
	 */
	public double mse()
	{
		double sum = 0;
		for (Output out : this.outputs)
			sum += out.squaredDiff();
		// An empty result gives 0 instead of NaN. The same holds for mae() and me().
		return this.size() > 0 ? sum / this.size() : 0;
	}

	/**
	 * Mean of absolute error.
	 * 
	 * @return MAE
	 */
	public double mae()
	{
		double sum = 0;
		for (Output out : this.outputs)
			sum += out.absDiff();
		return this.size() > 0 ? sum / this.size() : 0;
	}

	/**
	 * Mean of negative/positive error.
	 * 
	 * @return ME
	 */
	public double me()
	{
		double sum = 0;
		for (Output out : this.outputs)
			sum += out.diff();
		return this.size() > 0 ? sum / this.size() : 0;
	}

	/**
	 * Count how many hits are within an error band.
	 * 
	 * @param epsilon Width of error band.
	 * @return Number of hits
	 */
	public int hits(double epsilon)
	{
		int n = 0;
		for (Output out : this.outputs)
			n += out.absDiff() <= epsilon ? 1 : 0;
		return n;
	}

	/**
	 * The median (center of occurrence). Its a simple heuristic. Cluster positions are optimized only for
	 * the specified epsilon value.
	 * 
	 * @param epsilon - Error band.
	 * @return
	 */

	public double median(double epsilon)
	{
		// Create clusters for errors
		ArrayList<Bin> bins = new ArrayList<Bin>();
		// Greedy clustering: each error joins the first bin whose center lies strictly within
		// epsilon. Centers never move, so the result depends on insertion order. For example,
		// errors 0.1, 0.2, 0.5 with epsilon 0.15 give bins 0.1 (count 2) and 0.5.
		for (Output out : this.outputs)
		{
			double diff = out.absDiff();
			boolean fit = false;

			// Add to cluster if already exists
			for (Bin bin : bins)
				if (bin.add(diff, epsilon))
				{
					fit = true;
					break;
				}

			// Create new cluster if not yet found
			if (!fit)
			{
				bins.add(new Bin(diff));
			}
		}

		// Find maximum cluster
		int maxCounter = -1;
		// The strict > means that on equal counts the earliest bin wins. With no outputs maxBin
		// stays null, and the median is 0, as the means are.
		Bin maxBin = null;
		for (Bin bin : bins)
			if (bin.counter > maxCounter)
			{
				maxCounter = bin.counter;
				maxBin = bin;
			}

		return maxBin == null ? 0 : maxBin.center;
	}

	/**
	 * Bins/clusters for error numbers. Used by median.
	 */
	private class Bin
	{
		double	center;		// Center of cluster
		int		counter;	// How many hits?

		protected Bin(double center)
		{
			super();
			this.center = center;
			// Starts at 1 because the bin is opened by its first error.
			this.counter = 1;
		}

		/**
		 * Add new error to this cluster.
		 * 
		 * @param value - Error number
		 * @param epsilon - Error band
		 * @return True, if fit in cluster
		 */
		protected boolean add(double value, double epsilon)
		{
			if (Math.abs(value - this.center) < epsilon)
			{
				this.counter++;
				return true;
			}
			return false;
		}
	}
}
