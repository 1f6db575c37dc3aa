/*
 * Keeps one label per position in an array sized to the constructor length, and the global label
 * is always null. letters() and toString() visit every position through label(i).
 */
package edu.au.hmmlib.labeling;

public class LabelingLocal extends LabelingBase {
    protected ILabel[] labels;

   
    public LabelingLocal(int length){
    	super(length);
    	labels = new ILabel[length];
    }
    
  
    public void setLabel(int i, ILabel label){
    	// Indexes outside 0 to length-1 are ignored silently, so the array is never written out of
    	// bounds.
    	if(i>=0 && i < length)
    		labels[i] = label;
    }
 

	public ILabel label() {
		return null;
	}

	/** Out-of-range positions are clamped to the first or last label. */
	public ILabel label(int i) {
		try{
			return labels==null ? null : labels[i];
		}catch (ArrayIndexOutOfBoundsException aioobe){
			return i<0 ? labels[0] : labels[length() - 1 ];
		}
	}

	public String letters(){
        StringBuffer buf = new StringBuffer();
        for(int i = 0 ; i < labels.length; i++)
        buf.append(label(i).letter());
        return buf.toString();
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		for(int i = 0; i < labels.length; i++){
			buf.append(label(i).name() + " ");
		}
		return buf.toString();
	}
    

}
