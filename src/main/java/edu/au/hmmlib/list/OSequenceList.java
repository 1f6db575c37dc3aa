/*
 * An ArrayList of observation sequences that can be filled by passing each element of an Iterable
 * through an IConverter. osequences() wraps a fresh ArrayList iterator as a typed Iterable, and
 * createLabeling and toString use it to visit each sequence in insertion order.
 */
package edu.au.hmmlib.list;

import edu.au.hmmlib.converter.IConverter;
import edu.au.hmmlib.labeling.ILabeler;
import edu.au.hmmlib.osequence.IOSequence;

import java.util.ArrayList;

public class OSequenceList extends ArrayList<Object> implements IOSequenceList {

	public OSequenceList() { super(); }
    public OSequenceList(Iterable list, IConverter converter) {
    	super();
    	add(list, converter);
    }

    @SuppressWarnings("unchecked")
	public void add(Iterable list, IConverter converter){
    	// Converted sequences are appended after any existing elements, in the input's iteration
    	// order.
    	for(Object obj : list){
			add(converter.toOSequence(obj));
    	}
    }

    public void createLabeling(ILabeler labeler){
    	for(IOSequence oseq : osequences()) {
    		labeler.label(oseq);
    	}
    }

    /**
     * Elements must be IOSequence instances; anything else added through ArrayList methods makes
     * this cast throw.
     */
    public IOSequence osequence(int i){ return (IOSequence) get(i);	}

  public Iterable<IOSequence> osequences(){
		return new GenericIterable<IOSequence>(iterator());
	}
  
  public String toString(){
  	StringBuffer buf = new StringBuffer();
  	for(IOSequence seq : osequences()) {
  		buf.append(seq.toString()).append("\n");
  	}
  	return buf.toString();
  }
  
}
