/*
 * Base for labelings that stores the labeled length and leaves both label accessors to subclasses.
 */
package edu.au.hmmlib.labeling;

import edu.au.hmmlib.osequence.IOSequence;

public abstract class LabelingBase implements ILabeling {

	protected int length;
	protected IOSequence sequence;
	
	public LabelingBase(int length){
    	this.length = length;
    }
	
	public int length(){ return length; }
	
}
