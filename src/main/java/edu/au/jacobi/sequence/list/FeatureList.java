package edu.au.jacobi.sequence.list;

import edu.au.hmmlib.list.GenericIterable;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;

/**
 * Features added through the Feature overloads are rebased onto this list's base sequence when one
 * is set.
 */
public class FeatureList extends SequenceList {

    /* The following field is used for all feature added to the set
     * unless another sequence is given */ 
    private Sequence sequence;

    /* ======================== CONSTRUCTORS ============================ */
    
    /**
     * Create a new empty list without a name.
     */
    public FeatureList() {
	super();
    }
    
    /**
     * Create a new list and give it the given name. This name is
     * inserted as an Annotation with the key 'Name'
     *  
     * @param name the name of the list
     */
    public FeatureList( String name ) {
	// Unlike AnnotatedList(String), this adds the Name annotation even for null, which
	// create(null) from the filter methods passes in.
	annotations().add( "Name", name );
    }

    /**
     * Creates a new list object of the same type with the given name.
     * Need to be implemented, if the split function is used on this type
     * 
     * @param name the name of the new list
     * @return a new list object of the same type with the given name
     */
    protected AnnotatedList create( String name ) {
	return new FeatureList( name );
    }
    
    /* ======================== SEQUENCE ======================= */
    
    /**
     * Returns the basic sequence that all features in this list are
     * using for the sequence information
     * 
     * @return the basic sequence for all features of this list
     */
    protected Sequence getSequence() {
	// Null until setSequence is called.
	return sequence;
    }

    /**
     * Replace the basic sequence that all features in this list are
     * using for the sequence information with a new sequence.
     * 
     * @param sequence the new base sequence 
     */
    public void setSequence( Sequence sequence ) {
	/* replace all references if the old sequence with the
	 * new sequence
	 */
	for( int i=0; i < size(); i++ ) {
	    // Only features whose base is the current list sequence, by identity, are moved. Features
	    // with their own sequence keep it. While the list has no base, features with a null base
	    // are moved.
	    Feature feature = feature( i );
	    if( feature.base() == this.sequence ) {
		feature.setSequence( sequence );
	    }
	}
	
	// Must follow the loop, which compares against the old value.
	this.sequence = sequence;
    }
        
    /* ======================= LIST FUCNTIONS ========================= */

    /**
     * Adds a new feature to this list - the features sequence will be set
     * to the base sequence of this list, if this list has one
     * 
     * @param feature the feature that should be added
     */
    public void add( Feature feature ) {
	// When the list has no base, the feature keeps its own sequence. A Feature held in an Object
	// variable reaches the inherited add instead and is never rebased.
	add( feature, (sequence != null) );
    }
    
    /**
     * Adds a new feature to this list at the given index - the features
     * sequence will be set to the base sequence of this list, if this list
     * has one
     * 
     * @param index the index of he feature in the list
     * @param feature the feature that should be addad
     */
    public void add( int index, Feature feature ) {
	add( index, feature, (sequence != null) );
    }

    /**
     * Adds a new feature to this list - the base sequence can be specified 
     * to be set or not set in here
     * 
     * @param feature the feature that should be addad
     * @param setSequence whether to replace the base for the annotation by
     *                    the base of this list
     */
    public void add( Feature feature, boolean setSequence ) {  
	// An explicit true while the list has no base passes null on to feature.setSequence.
	super.add( feature );
	if( setSequence )
	    feature.setSequence( sequence );
    }
    
    /**
     * Adds a new feature to this list - the base sequence can be specified 
     * to be set or not set in here
     * 
     * @param index the index of he feature in the list
     * @param feature the feature that should be addad
     * @param setSequence whether to replace the base for the annotation by
     *                    the base of this list
     */
    public void add( int index, Feature feature, boolean setSequence ) { 
	super.add( index, feature );
	if( setSequence )
	    feature.setSequence( sequence );
    }
    
    /**
     * Appends the featuers of feature list to this list without changing 
     * their features- sequences - this can be explictly specified
     * 
     * @param featureList the list to append
     * @param setSequence whether to replace the base for the annotation by
     *                    the base of this list
     */
    public void append( FeatureList featureList, boolean setSequence ) {
	for( int i=0; i < featureList.size(); i++ ) {  
    	    // Each feature goes through add(Feature, boolean), so setSequence true rebases it onto
    	    // this list's base.
    	    add( featureList.feature( i ), setSequence );
    	}
    }

    /* ============================= GET FEATURES ======================== */

    /**
     * Returns the feature at the specified index position.
     * 
     * @param index the index position in this list
     * @return the feature at the given position
     */
    public Feature feature( int index ) {
	// Uses the wrapping get, so out-of-range indices wrap and an empty list throws
	// ArithmeticException. A non-Feature element throws ClassCastException.
	return (Feature)get( index );
    }    

    /**
     * Returns the first feature with the given name.
     * 
     * @param name the name of the feature to get
     * @return the first feature with the given name; null if no feature
     *         with the given name could be found 
     */
    public Feature feature( String name ) {
	// First feature whose Name annotation equals name; null if there is none.
	return (Feature)get( name );
    }
    
    /**
     * An iterable operating on the feature list, to conveniently loop
     * through this list.
     * 
     * @return a feature iterable
     */
    public Iterable<Feature> features() {
	return new GenericIterable<Feature>( iterator() );
    }

    /* ============================== SEARCH ============================= */

    /**
     * Searches a position in a sequenece and returns the first feature 
     * matching inside.
     * 
     * @param sequence the sequence that features in this set have to be based on
     * @param pos the relative position in the sequence
     * @return the first feature that matches the position
     */
    public Feature inside( Sequence sequence, int pos ) {
	// Returns the first match in list order, or null if no feature contains the position.
	for( int i=0; i < size(); i++ )
	    if( feature( i ).isInside( sequence, pos ) )
		return feature( i );

	return null;
    }

    /**
     * Returns a string representation of this list. The resulting string 
     * contains the results of the toString method from all features in 
     * this list.
     * 
     * @return a string representing all features in this list
     */
    public String toString() {
	// Unlike AnnotatedList.toString, this leaves out the list's annotations and adds no separator
	// between features.
	StringBuffer buffer = new StringBuffer();

	for( int i=0; i < size(); i++ )
	    buffer.append( feature( i ).toString() );

	return buffer.toString();
    }
}
