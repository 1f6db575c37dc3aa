/*
 * Builds an HMM from a list of observation sequences.
 */
package edu.au.hmmlib.constructor;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.list.IOSequenceList;

public interface IConstructor {

	HMM run(IOSequenceList oseqList);

}
