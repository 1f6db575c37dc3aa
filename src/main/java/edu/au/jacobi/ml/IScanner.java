package edu.au.jacobi.ml;

/**
 * Signal scanner interface.
 */
public interface IScanner<SampleT, ScanResultT>
{
	/**
	 * Scan sample.
	 * 
	 * @param seq
	 * @return
	 */
	public ScanResultT scan(SampleT seq);

}
