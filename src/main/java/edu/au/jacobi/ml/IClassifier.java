package edu.au.jacobi.ml;

/**
 * Classifier interface.
 */
public interface IClassifier<SampleSetT, SampleT, TestResultT> extends IInducer<SampleSetT>
{
	/**
	 * Test list of sequences
	 * 
	 * @param samples - Sample set.
	 * @return Test results.
	 */
	public TestResultT test(SampleSetT samples);

	/**
	 * Predict class for individual sample.
	 * 
	 * @param sample - Sample to predict class for.
	 * @return Predicted class.
	 */
	public int predict(SampleT sample);

}
