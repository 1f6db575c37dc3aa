package edu.au.jacobi.ml;

/**
 * Regressor interface.
 */
public interface IRegressor<SampleSetT, SampleT, TestResultT> extends IInducer<SampleSetT>
{
	/**
	 * Test a sample set and return the regression results.
	 */
	public TestResultT test(SampleSetT samples);

	/**
	 * Predict value for individual sample.
	 * 
	 * @param sample - Sample to predict value for.
	 * @return Predicted value.
	 */
	public double predict(SampleT sample);

}
