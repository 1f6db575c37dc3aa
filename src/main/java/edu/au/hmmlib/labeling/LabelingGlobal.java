/*
 * Holds one label for a whole sequence, with length zero, and label(i) always returns null
 * whatever the position.
 */
package edu.au.hmmlib.labeling;

public class LabelingGlobal extends LabelingBase{
    protected ILabel label = null;

    public LabelingGlobal(){
    	super(0);
    }
    
    public LabelingGlobal(ILabel label){
    	super(0);
    	setLabel(label);
    }
    
    public void setLabel(ILabel label) {
        this.label = label;
    }

	public ILabel label() {
		return label;
	}
	
	public ILabel label(int i){  return null; }

    public String toString(){ return label().name(); }

}
