package edu.au.hmmlib.labeling;

/**
 * A local labeling that additionally carries a global label.
 *
 */
public class Labeling extends LabelingLocal {


    /**
     * Global label kept alongside the inherited per-position labels; null until set.
     */
    protected ILabel label = null;
   

    public Labeling(int length){
    	super(length);
    }

    public Labeling(int length, ILabel label) {
    	super(length);
        setLabel(label);
    }
    
  
    public void setLabel(ILabel label) {
        this.label = label;
    }

	@Override
	public ILabel label() {
		return label;
	}

}
