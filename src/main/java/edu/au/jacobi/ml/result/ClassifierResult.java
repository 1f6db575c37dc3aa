package edu.au.jacobi.ml.result;

import edu.au.jacobi.ml.LabelMap;

/**
 * Data structure to hold results and quality measures for k-class classification tests. Contains k x k
 * confusion matrix.
 */
public class ClassifierResult
{
	// Number of classes.
	private int			classNumber	= 0;

	// Confusion matrix.
	private int[][]		cmat		= null;

	// Label map.
	private LabelMap	labelMap	= null;

	/**
	 * Constructor. Needs the label map.
	 * 
	 * @param labelMap - Label map.
	 */
	public ClassifierResult(LabelMap labelMap)
	{
		// cmat[target][predicted]. rowSum(c) counts samples whose target is c, and colSum(c)
		// counts samples predicted as c.
		create(labelMap.size());
		setLabels(labelMap);
	}

	/**
	 * Constructor. Label map is not set.
	 * 
	 * @param classNumber - Number of classes.
	 */
	public ClassifierResult(int classNumber)
	{
		create(classNumber);
	}

	/**
	 * Constructor. Label map is not set.
	 * 
	 * @param cMatrix - Confusion matrix.
	 */
	public ClassifierResult(int[][] cMatrix)
	{
		// Only cMatrix.length is used as the class number, so every row needs at least that many
		// entries. The values are copied, and later changes to the argument do not reach this
		// result.
		create(cMatrix.length);
		for (int col = 0; col < this.classNumber; col++)
			for (int row = 0; row < this.classNumber; row++)
				this.cmat[row][col] = cMatrix[row][col];
	}

	/**
	 * Constructor. No data is set.
	 */
	public ClassifierResult()
	{

	}

	/**
	 * Create data structure.
	 * 
	 * @param classNumber - Number of classes.
	 */
	private void create(int classNumber)
	{
		// Until this runs (no-argument constructor), classNumber is 0 and cmat is null. The
		// loop-based measures then see zero classes.
		this.classNumber = classNumber;
		this.cmat = new int[classNumber][classNumber];
	}

	/**
	 * Add prediction result for one sample. Uses class indices.
	 * 
	 * @param tarClass - Target class.
	 * @param predClass - Predicted class.
	 */
	public void add(int tarClass, int predClass)
	{
		// Indices outside 0..classNumber-1 throw ArrayIndexOutOfBoundsException.
		this.cmat[tarClass][predClass]++;
	}

	/**
	 * Add result. If data structure does not exist it is allocated.
	 * 
	 * @param result - Confusion matrix.
	 */
	public void add(ClassifierResult result)
	{
		// Allocates only for an empty result. Otherwise both results must have the same class
		// number. Each cell is read before it is written, so adding a result to itself doubles it.
		if (this.classNumber == 0)
			create(result.classNumber());
		for (int col = 0; col < this.classNumber; col++)
			for (int row = 0; row < this.classNumber; row++)
				set(row, col, get(row, col) + result.get(row, col));
	}

	/**
	 * Get data at one point.
	 * 
	 * @param tarClass - Target class index.
	 * @param predClass - Prediction class index.
	 * @return Data value.
	 */
	public int get(int tarClass, int predClass)
	{
		return this.cmat[tarClass][predClass];
	}

	/**
	 * Set data value at one point.
	 * 
	 * @param tarClass - Target class index.
	 * @param predClass - Prediction class index.
	 * @param counter - Data value.
	 */
	public void set(int tarClass, int predClass, int counter)
	{
		this.cmat[tarClass][predClass] = counter;
	}

	/**
	 * Return number of classes.
	 * 
	 * @return
	 */
	public int classNumber()
	{
		return this.classNumber;
	}

	/**
	 * Get label map. May be null.
	 * 
	 * @return
	 */
	public LabelMap labels()
	{
		return this.labelMap;
	}

	/**
	 * Get accuracy.
	 * 
	 * @param classID - Class index.
	 * @return Accuracy.
	 */
	public double acc(int classID)
	{
		double sum = sum();
		// Diagonal cell over all samples. With [[1,2],[3,4]], class 1 gives 4/10 = 0.4. Per-class
		// values sum to acc().
		return sum > 0 ? TP(classID) / sum : 0;
	}

	/**
	 * Get overall accuracy of all classes.
	 * 
	 * @return Overall accuracy.
	 */
	public double acc()
	{
		double sum = sum();
		// Trace over total, for example 5/10 = 0.5. An empty matrix gives 0 instead of NaN.
		return sum > 0 ? trace() / sum : 0;
	}

	/**
	 * Error rate.
	 * 
	 * @return
	 */
	public double error()
	{
		double sum = sum();
		return sum > 0 ? (sum - trace()) / sum : 0;
	}

	/**
	 * Return true positive value.
	 * 
	 * @param classID - Class index.
	 * @return
	 */
	public int TP(int classID)
	{
		return get(classID, classID);
	}

	/**
	 * Return true negative value.
	 * 
	 * @param classID - Class index.
	 * @return
	 */
	public int TN(int classID)
	{
		// Sum of the cells outside this class's row and column. With [[1,2],[3,4]], TN(0) =
		// 10 - 3 - 4 + 1 = 4.
		return sum() - rowSum(classID) - colSum(classID) + TP(classID);
	}

	/**
	 * Return false positive value.
	 * 
	 * @param classID - Class index.
	 * @return
	 */
	public int FP(int classID)
	{
		// Column sum minus diagonal: samples predicted as this class whose target differs.
		// Example: 4 - 1 = 3.
		return colSum(classID) - TP(classID);
	}

	/**
	 * Return false negative value.
	 * 
	 * @param classID - Class index.
	 * @return
	 */
	public int FN(int classID)
	{
		// Row sum minus diagonal: samples of this class predicted as another. Example: 3 - 1 = 2.
		return rowSum(classID) - TP(classID);
	}

	/**
	 * Sensitivity or true positive rate.
	 * 
	 * @param classID Class index.
	 * @return
	 */
	public double sensitivity(int classID)
	{
		double sum = rowSum(classID);
		// TP over the class's target count, for example 1/3. A class with no samples yields 0.
		return sum > 0 ? TP(classID) / sum : 0;
	}

	/**
	 * Average sensitivity of all classes.
	 * 
	 * @return
	 */
	public double sensitivity()
	{
		double sum = 0;
		for (int classID = 0; classID < this.classNumber; classID++)
			sum += sensitivity(classID);
		// With zero classes this is 0.0/0, which is NaN.
		return sum / this.classNumber;
	}

	/**
	 * Specificity or true negative rate.
	 * 
	 * @param classID Class index.
	 * @return
	 */
	public double specificity(int classID)
	{
		double Psum = colSum(classID);
		double Asum = rowSum(classID);
		double sum = sum() - Asum;
		// The numerator counts samples neither targeted nor predicted as this class: (sum -
		// rowSum) - (colSum - TP). Example: (1 + 7 - 4)/7 = 0.571.
		return sum > 0 ? (TP(classID) + sum - Psum) / sum : 0;
	}

	/**
	 * Average specificity of all classes.
	 * 
	 * @return
	 */
	public double specificity()
	{
		double sum = 0;
		for (int classID = 0; classID < this.classNumber; classID++)
			sum += specificity(classID);
		return sum / this.classNumber;
	}

	/**
	 * Matthew's correlation coefficient. A two-class measure.
	 * 
	 * @param classID1 - First class index.
	 * @param classID2 - Second class index.
	 * @return
	 */
	public double mcc(int classID1, int classID2)
	{
		// maxClass - classID picks the other index only when there are two classes.
		int maxClass = this.classNumber - 1;
		double colSum1 = colSum(classID1);
		double rowSum1 = rowSum(classID1);
		double colSum2 = colSum(classID2);
		double rowSum2 = rowSum(classID2);
		double sum = Math.sqrt(colSum1 * colSum2 * rowSum1 * rowSum2);
		double num;

		// For two classes this is TP0*TP1 - FN0*FN1. Example: 1*4 - 2*3 = -2, over sqrt(4*6*3*7) =
		// sqrt(504), gives -0.089.
		num = TP(classID1) * TP(classID2) - get(classID1, maxClass - classID1)
			* get(classID2, maxClass - classID2);

		return sum > 0 ? num / sum : 0;
	}

	/**
	 * Matthew's correlation coefficient.
	 * 
	 * @param classID - Class index.
	 * @return
	 */
	public double mcc(int classID)
	{
		double tp = TP(classID);
		double tn = TN(classID);
		double fp = FP(classID);
		double fn = FN(classID);
		// One class against the rest. Example: tp=1, tn=4, fp=3, fn=2 gives (4 - 6)/sqrt(3*4*7*6)
		// = -0.089, the same as mcc(0, 1) for two classes.
		double sum = Math.sqrt((tp + fn) * (tp + fp) * (tn + fp) * (tn + fn));

		return sum > 0 ? (tp * tn - fp * fn) / sum : 0;
	}

	/**
	 * Average Matthew's correlation coefficient.
	 * 
	 * @return
	 */
	public double mcc()
	{
		double sum = 0;
		for (int classID = 0; classID < this.classNumber; classID++)
			sum += mcc(classID);
		return sum / this.classNumber;
	}

	/**
	 * Goodman Kruskal correlation.
	 * 
	 * @return
	 */
	public double gsc()
	{
		double gsc = 0;

		double sum = sum();
		for (int col = 0; col < this.classNumber; col++)
			for (int row = 0; row < this.classNumber; row++)
			{
				// Expected count if target and prediction were independent. The product is taken
				// in int before the division. When sum is 0 this is NaN, and the ex > 0 test skips
				// it.
				double ex = rowSum(row) * colSum(col) / sum;
				gsc += ex > 0 ? (cmat[row][col] - ex) * (cmat[row][col] - ex) / ex : 0;
			}

		// Chi-square divided by n*(k-1). A diagonal matrix gives 1, and identical columns give 0.
		// With one class the divisor is 0.
		return sum > 0 ? gsc / sum / (this.classNumber - 1) : 0;
	}

	/**
	 * Mutual information. Attention: Values of zero are ignored since no entropy should be lost.
	 * 
	 * @return
	 */
	public double mi()
	{
		double sum = sum();
		if (sum == 0)
			return 0;

		// Value entropy
		double hx = 0;
		for (int row = 0; row < this.classNumber; row++)
		{
			double xr = rowSum(row) / sum;
			// Zero probabilities are skipped because log(0) is negative infinity.
			hx -= xr > 0 ? xr * Math.log(xr) : 0;
		}

		// Class entropy
		double hy = 0;
		for (int col = 0; col < this.classNumber; col++)
		{
			double yr = colSum(col) / sum;
			hy -= yr > 0 ? yr * Math.log(yr) : 0;
		}

		// Matrix entropy
		double hz = 0;
		for (int col = 0; col < this.classNumber; col++)
			for (int row = 0; row < this.classNumber; row++)
			{
				double zr = cmat[row][col] / sum;
				hz -= zr > 0 ? zr * Math.log(zr) : 0;
			}

		// (H(target) + H(predicted) - H(joint)) / H(target), so the log base cancels. All samples
		// in one target class make hx 0, and the result is 0.
		return hx > 0 ? (hx + hy - hz) / hx : 0;
	}

	/**
	 * Sum of rows.
	 * 
	 * @param row - Row number.
	 * @return
	 */
	protected int rowSum(int row)
	{
		int sum = 0;
		for (int col = 0; col < this.classNumber; col++)
			sum += this.cmat[row][col];
		return sum;
	}

	/**
	 * Sum of columns.
	 * 
	 * @param col - Column number.
	 * @return
	 */
	protected int colSum(int col)
	{
		int sum = 0;
		for (int row = 0; row < this.classNumber; row++)
			sum += this.cmat[row][col];
		return sum;
	}

	/**
	 * Sum of all values.
	 * 
	 * @return
	 */
	protected int sum()
	{
		int sum = 0;
		for (int col = 0; col < this.classNumber; col++)
			for (int row = 0; row < this.classNumber; row++)
				sum += this.cmat[row][col];
		return sum;
	}

	/**
	 * Trace.
	 * 
	 * @return
	 */
	protected int trace()
	{
		int sum = 0;
		for (int i = 0; i < this.classNumber; i++)
			sum += this.cmat[i][i];
		return sum;
	}

	/**
	 * Set labels.
	 * 
	 * @param labelMap
	 */
	public void setLabels(LabelMap labelMap)
	{
		// The label count must equal the class number, so a result built empty cannot take labels
		// until add(ClassifierResult) allocates it.
		if (labelMap.size() != this.classNumber)
			throw new IllegalArgumentException("Number of labels does not match class number!");

		this.labelMap = labelMap;
	}

	/**
	 * String representation. Prints confusion matrix with class sizes.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();

		for (int row = 0; row < this.classNumber; row++)
		{
			for (int col = 0; col < this.classNumber; col++)
				buf.append(String.format(" %4d", cmat[row][col]));
			// Each row ends with its target count and, when set, its label.
			buf.append(String.format("     |%-5d", rowSum(row)));
			if (this.labelMap != null)
				buf.append(" :" + this.labelMap.label(row));
			buf.append("\n");
		}
		return buf.toString();
	}

}
