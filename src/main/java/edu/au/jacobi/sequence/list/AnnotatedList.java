package edu.au.jacobi.sequence.list;

import edu.au.hmmlib.list.GenericIterable;
import edu.au.jacobi.sequence.annotation.Annotation;
import edu.au.jacobi.sequence.annotation.AnnotationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Lookup, filter, split and sort cast the elements to IAnnotated and throw ClassCastException for
 * anything else. toString and the index methods accept any object.
 */
public class AnnotatedList extends ArrayList<Object> implements IAnnotated {
    
    private AnnotationList annotationList;
    
    /**
     * Create a new list without a name
     */
    public AnnotatedList() {
	// The annotation list is created lazily on first call to annotations(), so hasAnnotations can
	// answer without allocating.
	annotationList = null;
    }
    
    /**
     * Create a new empty list and set its name
     * 
     * @param name the name of the list
     */
    public AnnotatedList( String name ) {
	annotationList = null;
	// A null name adds no annotation, which keeps lists from create(null) unnamed.
	if( name != null )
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
	// Subclasses override this so filter and split results keep their own type; FeatureList does.
	return new AnnotatedList( name );
    }
    
    /**
     * Get the name for this List
     * 
     * @return the name of the list
     */
    public String name() {
	// Null when no Name annotation exists. The call creates an empty annotation list as a side
	// effect.
	return annotation( "Name" );
    }
    
    /**
     * Replace the element by the given element. If the index is out of range, it will be
     * 'wrapped around'
     * 
     * @param index the index position to set the element at
     * @param element the value to store in the list.
     */
    public void set( int index, IAnnotated element ) {
	// Wraps the index: with size 3, index 3 becomes 0 and -1 becomes 2. An empty list throws
	// ArithmeticException. This overloads set(int, Object), and the call is chosen by the static
	// argument type, so an Object argument skips the wrap.
	index = index % size();
	if( index < 0 )
	    index = size() + index;
	super.set( index, element );
    }
    
    /**
     * Returns the element at the given index. The index will be
     * 'wrapped around' if it is out of range.
     * 
     * @param index the index of the element to get
     * @return the element at the given index position
     */
    public Object get( int index ) {
	// Same wrapping as set: with size 3, -4 % 3 is -1, which becomes 2. An empty list throws
	// ArithmeticException.
	index = index % size();
	if( index < 0 )
	    index = size() + index;
	return super.get( index );
    }
    
    /**
     * Returns the first element with the given name.
     * 
     * @param name the name of the element to return
     * @return the element; null if there is none
     */
    public IAnnotated get( String name ) {
	return getFirst( "Name", name );
    }
    
    /**
     * Returns the first element with an annotation name
     * and value equal to the given parameters.
     * 
     * @param annotationName the name of the annotation to filter by
     * @param annotationValue the value to filter by
     * @return the first element with the annotation value; null if there is none
     */
    public IAnnotated getFirst( String annotationName, String annotationValue ) {
	// Elements without the annotation are skipped; a null annotationValue never matches.
	String value;
	IAnnotated element;
	for( int i=0; i < size(); i++ ) {
	    element = (IAnnotated)super.get( i );
	    value = element.annotation( annotationName );
	    if( value != null && value.equals( annotationValue ) )
		return element;
	}
	
	return null;
    }
    
    /**
     * Returns all elements in a new List with an annotation name
     * and value equal to the given parameters.
     * 
     * @param annotationName the name of the annotation to filter by
     * @param annotationValue the value to filter by
     * @return a new list with all elements having the annotation value
     */
    public AnnotatedList get( String annotationName, String annotationValue ) {
	// Two string arguments select this overload over the varargs one. The matches keep list order.
	String value;
	IAnnotated element;
	AnnotatedList list = create( null );
	for( int i=0; i < size(); i++ ) {
	    element = (IAnnotated)super.get( i );
	    value = element.annotation( annotationName );
	    if( value != null && value.equals( annotationValue ) )
		list.add( element );
	}
	
	return list;
    }
    
    /**
     * Gets elements with an annotation name and value equal to any of
     * the elements in the array
     */
    public AnnotatedList get( String annotationName, String... annotationValues ) {
	// Each element is added at most once, even if several values match. Null entries in
	// annotationValues throw NullPointerException once an element with the annotation is reached.
	String value;
	IAnnotated element;
	AnnotatedList list = create( null );
	for( int i=0; i < size(); i++ ) {
	    element = (IAnnotated)super.get( i );
	    value = element.annotation( annotationName );
	    if( value != null ) {
		for( int j=0; j < annotationValues.length; j++ ) {
		    if( annotationValues[j].equals( value ) ) {
			list.add( element );
			break;
		    }
		}
	    }
	}

	return list;
    }
    
    /**
     * Gets elements with an annotation name and value equal to the matched
     * pattern
     */
    public AnnotatedList get( String annotationName, Pattern valuePattern ) {
	String value;
	IAnnotated element;
	AnnotatedList list = create( null );
	for( int i=0; i < size(); i++ ) {
	    element = (IAnnotated)super.get( i );
	    value = element.annotation( annotationName );
	    if( value != null ) {
		// matches() needs the whole value to fit: nam.[13] selects name1 and name3.
		if( valuePattern.matcher( value ).matches() ) 
		    list.add( element );
	    }
	}

	return list;
    }

    public Iterable<IAnnotated> annotateds() {
	return new GenericIterable<IAnnotated>( iterator() );
    }
    
    /**
     *  (non-Javadoc)
     * @see edu.au.jacobi.sequence.list.IAnnotated#hasAnnotations()
     */    
    public boolean hasAnnotations() {
	// Reads the field directly so the check never allocates an annotation list.
	if( annotationList == null )
	    return false;
	
	if( annotationList.size() > 0 )
	    return true;
	
	return false;
    }

    /* (non-Javadoc)
     * @see edu.au.jacobi.sequence.list.IAnnotated#annotations()
     */
    public AnnotationList annotations() {
	if( annotationList == null )
	    annotationList = new AnnotationList();

	return annotationList;
    }

    /* (non-Javadoc)
     * @see edu.au.jacobi.sequence.list.IAnnotated#annotations(java.lang.String)
     */
    public Annotation annotations( String name ) {
	return annotations().get( name );
    }

    /* (non-Javadoc)
     * @see edu.au.jacobi.sequence.list.IAnnotated#addAnnotations(edu.au.jacobi.sequence.annotation.AnnotationList)
     */
    public void addAnnotations( AnnotationList annotationList ) {
	AnnotationList target;

	// A null list is ignored. The parameter shadows the field, so the target list is reached
	// through annotations().
	if( annotationList == null )
	    return;

	target = annotations();
	for( int i=0; i < annotationList.size(); i++ ) {
	    target.add( annotationList.get( i ) );
	}
    }

    /* (non-Javadoc)
     * @see edu.au.jacobi.sequence.list.IAnnotated#annotation(java.lang.String)
     */
    public String annotation( String name ) {
	Annotation annotation;

	annotation = annotations().get( name );

	// Null when the annotation is absent.
	return (annotation == null) ? null : annotation.get();
    }
    
    /**
     * Append the given list to the this list
     * 
     * @param list the list of elements to append
     */
    public void append( AnnotatedList list ) {
	// The size is read once, so appending a list to itself copies each element once and then
	// stops.
	int size = list.size();
	for( int i=0; i < size; i++ )
	    add( list.get(i) );
    }
    
    /**
     * Split the list into sublists grouping all elements that have the
     * same value for the given annotationName
     * 
     * @param annotationName the name of the annotation to split by
     * @return a list of AnnotatedList objects
     */
    public AnnotatedList split( String annotationName ) {
	// The outer list is a plain AnnotatedList, while each group comes from create and is named
	// after its value. Elements without the annotation are dropped. Groups appear in the order of
	// their first element.
	AnnotatedList lists = new AnnotatedList(); 
	IAnnotated element;
	AnnotatedList list;
	String value;
	
	for( int i=0; i < size(); i++ ) {
	    element = (IAnnotated)super.get( i );

	    if( element.hasAnnotations() ) {
		value = element.annotation( annotationName );

		if( value == null )
		    continue;

		// Groups are found by their Name annotation, which is a linear scan per element.
		list = (AnnotatedList)lists.get( value );
		if( list == null ) {
		    list = create( value );
		    lists.add( list );
		}

		list.add( element );
	    }
	}
	
	return lists;
    }
    
    /**
     * Split the list into sublists grouping all sequences that have the
     * same value for the given annotation names; the new list name will
     * be constructed from all annotation values concatenated by the 
     * given separator 
     * 
     * @param annotationNames the name of the annotations to split by
     * 
     * @param separator the separator string to use between the values of the
     *                  annotations in the generated list name
     * 
     * @return a list of AnnotatedList objects
     */
    public AnnotatedList split( String[] annotationNames, String separator ) {
	AnnotatedList lists = new AnnotatedList(); 
	IAnnotated element;
	AnnotatedList list;
	StringBuffer listname = new StringBuffer();
	String value;
		
	for( int i=0; i < size(); i++ ) {
	    element = (IAnnotated)super.get( i );
	    
	    if( element.hasAnnotations() ) {
		// The buffer is reused, so it is cleared for every element.
		listname.delete( 0, listname.length() );
		for( int j=0; j < annotationNames.length; j++ ) {
		    value = element.annotation( annotationNames[j] );
		    if( value != null ) {
			if( listname.length() > 0 )
			    listname.append( separator );
			listname.append( value );
		    }
		}

		// An element with none of the annotations yields an empty name and is dropped. With
		// separator ", ", values value1 and value2 give the group name value1, value2.
		if( listname.length() > 0 ) {	

		    list = (AnnotatedList)lists.get( listname.toString() );
		    if( list == null ) {
			list = create( listname.toString() );
			lists.add( list );
		    }	      

		    list.add( element );
		}
	    }

	}
	
	return lists;
    }
    
    /**
     * Delegates to List.sort, which is stable, so equal elements keep their relative order.
     */
    public void sort( Comparator comperator ) {
	super.sort( comperator );
    }

    public void sort( final String annotationName, final boolean ascending ) {
	sort( new Comparator<IAnnotated>() {
            public int compare( IAnnotated first, IAnnotated second ) {
                Annotation ano0 = first.annotations( annotationName );
                Annotation ano1 = second.annotations( annotationName );
                Comparable obj0;
                Comparable obj1;
                
                // Elements lacking the annotation are checked before the direction is applied, so
                // they sort last whether the order is ascending or descending; two of them are
                // equal.
                if( ano0 == null )
                    return ano1 == null ? 0 : 1;
                if( ano1 == null )
                    return -1;
                    
                // The stored values are compared as objects: Integer values sort numerically. A
                // value that is not Comparable throws ClassCastException.
                obj0 = (Comparable) ano0.toObject();
                obj1 = (Comparable) ano1.toObject();
                
                return ascending ? obj0.compareTo( obj1 ) : obj1.compareTo( obj0 );
            }
        } );
    }
    
    public void randomize() {
	int j;
	Object seq;
	for( int i=0; i < size(); i++ ) {
	    // Math.random() is below 1, so j stays within i..size-1: each element is swapped with one
	    // not yet placed, which gives every order the same chance. An empty list never enters the
	    // loop.
	    j = i + (int)(Math.random() * (size() - i));
	    seq = get( i );
	    set( i, get( j ) );
	    set( j, seq );
	}
    }
    
    public String toString() {
	StringBuffer buffer = new StringBuffer();
	
	// List annotations are printed only if the annotation list was ever created.
	if( annotationList != null )
	    buffer.append( annotationList.toString() );
	
	for( int i=0; i < size(); i++ )
	    buffer.append( get( i ).toString() ).append( "\n" );
	
	return buffer.toString();
    }

}
