package edu.au.jacobi.ml;

import edu.au.jacobi.ml.result.ClassifierResult;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

/**
 * Basic classifier functionality.
 */
public abstract class ClassifierBase implements IClassifier<SequenceList, Sequence, ClassifierResult>
{
	// Label ID/name map.
	protected LabelMap	labelMap	= null;

	// Sequence annotation name which stores the validation classes
	protected String	annotation;

	/**
	 * Constructor.
	 * 
	 * @param annotation - Annotation name which stores validation label.
	 */
	public ClassifierBase(String annotation)
	{
		this.annotation = annotation;
	}

	/**
	 * Initialize label map. If labels already exist, then nothing is changed.
	 * 
	 * @param seqList - List of sequences.
	 */
	public void init(SequenceList seqList)
	{
		// The label map is built only once. Later calls with other lists add no labels, so id()
		// throws NullPointerException for a label first seen after this.
		if (this.labelMap == null)
		{
			this.labelMap = new LabelMap();
			this.labelMap.add(seqList, this.annotation);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public ClassifierResult test(SequenceList seqList)
	{
		// init must have run before test. With a null label map, labelMap.size() in the
		// ClassifierResult constructor throws NullPointerException.
		ClassifierResult result = new ClassifierResult(this.labelMap);
		for (Sequence seq : seqList.sequences())
		{
			int predClass = predict(seq);
			int tarClass = this.labelMap.id(seq.annotation(this.annotation));
			// Rows hold target classes and columns hold predicted classes.
			result.add(tarClass, predClass);
		}

		return result;
	}

	/**
	 * Returns the label map.
	 * 
	 * @return
	 */
	public LabelMap labels()
	{
		return this.labelMap;
	}
}
