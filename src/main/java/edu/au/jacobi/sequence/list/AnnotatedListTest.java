/*
 * Exercises AnnotatedList against a fixture that setUp rebuilds before every test: a list named
 * "test" holding three Features with Name, prop and Integer val annotations. Tests cover
 * wraparound indexing, lookup by name, value, value set and pattern, lazy annotation creation,
 * appending, grouping by split, sorting, shuffling and toString. Tests needing other data declare
 * a local list that hides the field.
 */
package edu.au.jacobi.sequence.list;

import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;

import java.util.Comparator;
import java.util.Iterator;
import java.util.regex.Pattern;

import junit.framework.TestCase;

public class AnnotatedListTest extends TestCase {

    /**
     * Rebuilt by setUp before each test method, so additions and reorderings in one test never
     * reach another.
     */
    private AnnotatedList list = null;
    
    protected void setUp() {
	list = new AnnotatedList( "test" );
	Feature feature = new Feature();
	feature.annotations().add( "Name", "name1" );
	feature.annotations().add( "prop", "true" );
	feature.annotations().add( "val",  new Integer( 1 ) );
	list.add( feature );
	feature = new Feature();
	feature.annotations().add( "Name", "name2" );
	feature.annotations().add( "prop", "true" );
	feature.annotations().add( "val",  new Integer( 2 ) );
	list.add( feature );
	feature = new Feature();
	feature.annotations().add( "Name", "name3" );
	feature.annotations().add( "prop", "false" );
	feature.annotations().add( "val",  new Integer( 3 ) );
	list.add( feature );
    }
    
    public void testConstructor() {
	assertEquals( 3, list.size() );
    }
    
    public void testName() {
	/* Test valid case */
	assertEquals( "test", list.name() );
    }
    
    /**
     * The wrapping set turns index 3 into 3 % 3 = 0 and -1 into -1 % 3 + 3 = 2, so the three calls
     * replace all three slots.
     */
    public void testSetByIndex() {
	/* Test normal case */
	list.set( 1, new Feature( "test2", 0, 0, 0 ) );
	/* Test index out of range */
	list.set( 3, new Feature( "test1", 0, 0, 0 ) );
	/* Test negative index */
	list.set( -1, new Feature( "test3", 0, 0, 0 ) );
	assertEquals( "test1", ((Feature)list.get( 0 )).name() );
	assertEquals( "test2", ((Feature)list.get( 1 )).name() );
	assertEquals( "test3", ((Feature)list.get( 2 )).name() );
    }
    
    /**
     * get(3) wraps to 0 and get(-1) to 2 by the same rule as set.
     */
    public void testGetByIndex() {
	assertEquals( "name1", ((Feature)list.get( 0 )).name() );
	assertEquals( "name2", ((Feature)list.get( 1 )).name() );
	assertEquals( "name3", ((Feature)list.get( 2 )).name() );
	/* Test index out of range */
	assertEquals( "name1", ((Feature)list.get( 3 )).name() );
	/* Test negative index */
	assertEquals( "name3", ((Feature)list.get(-1)).name() );
    }
    
    /**
     * The one-argument call binds to get(String), which searches the Name annotation; Java prefers
     * it over the varargs overload. An absent name gives null.
     */
    public void testGetByName() {
	/* Test the three valid cases */
	assertEquals( "name1", ((Feature)list.get( "name1" )).name() );
	assertEquals( "name2", ((Feature)list.get( "name2" )).name() );
	assertEquals( "name3", ((Feature)list.get( "name3" )).name() );
	/* Test invalid name */
	assertEquals( null, list.get( "name4" ) );
    }
    
    /**
     * getFirst scans in list order and returns the first element whose annotation equals the
     * value; an element without the annotation has a null value and is skipped, so unknown keys
     * give null.
     */
    public void testGetByAnnotation() {
	/* Test the two valid cases with the same annotation key*/
	assertEquals( "name1", ((Feature)list.getFirst( "Name", "name1" )).name() );
	assertEquals( "name2", ((Feature)list.getFirst( "Name", "name2" )).name() );
	/* Test the valid case with a different annotation key */
	assertEquals( "name3", ((Feature)list.getFirst( "prop", "false" )).name() );
	/* Test invalid parameters */
	assertEquals( null, list.getFirst( "nothing", "nothing" ) );
	assertEquals( null, list.getFirst( "Name", "nothing" ) );
    }
    
    public void testGetByAnnotationArray() {
	AnnotatedList l;

	// Three strings bind only to the varargs get; matches keep the list's order, so name1 precedes
	// name3.
	l = list.get( "Name", "name1", "name3" );
	assertEquals( 2, l.size() );
	assertEquals( "name1", ( (Feature)l.get( 0 ) ).name() );
	assertEquals( "name3", ( (Feature)l.get( 1 ) ).name() );
	
	// A String[] passed directly fills the varargs parameter, giving the same result.
	l = list.get( "Name", new String[] { "name1", "name3" } );
	assertEquals( "name1", ( (Feature)l.get( 0 ) ).name() );
	assertEquals( "name3", ( (Feature)l.get( 1 ) ).name() );
    }

    public void testGetByPattern() {
	AnnotatedList l;

	// matches() needs the whole value to fit: in name1, '.' takes 'e' and [13] takes '1', while
	// name2 fails on its last character.
	l = list.get( "Name", Pattern.compile( "nam.[13]" ) );
	assertEquals( 2, l.size() );
	assertEquals( "name1", ( (Feature)l.get( 0 ) ).name() );
	assertEquals( "name3", ( (Feature)l.get( 1 ) ).name() );
    }

    /**
     * A list built without a name has no annotation list yet, so the check is false; annotations()
     * creates it on first use.
     */
    public void testHasAnnotations() {
	AnnotatedList list = new AnnotatedList();
	/* Test without annotation */
	assertEquals( false, list.hasAnnotations() );
	/* Test valid case */
	list.annotations().add( "name", "value" );
	assertEquals( true, list.hasAnnotations() );
    }
    
    public void testAnnotations() {
	list.annotations().add( "anno", "test" );
	/* Test the two access method for annotations */
	assertEquals( "test", list.annotations().get( "anno" ).get() );
	assertEquals( "test", list.annotations( "anno" ).get() );
    }
    
    public void testAnnotation() {
	list.annotations().add( "anno", "test" );
	assertEquals( "test", list.annotation( "anno" ) );
    }
    
    /**
     * append adds each element of list2 through get, so they land after the three fixture elements
     * at indices 3 and 4.
     */
    public void testAppend() {
	AnnotatedList list2 = new AnnotatedList(); 	
	list2.add( new Feature( "name4", 0, 0, 0 ) );
	list2.add( new Feature( "name5", 0, 0, 0 ) );
	list.append( list2 );
	
	assertEquals( 5, list.size() );
	assertEquals( "name4", ( (Feature)list.get( 3 ) ).name() );
	assertEquals( "name5", ( (Feature)list.get( 4 ) ).name() );
    }

    public void testIterator() {
	Iterator it = list.iterator();
	assertEquals( "name1", ((Feature)it.next()).name() );
	assertEquals( "name2", ((Feature)it.next()).name() );
	assertEquals( "name3", ((Feature)it.next()).name() );
    }
    
    /**
     * split groups elements by their aname value in order of first appearance and names each group
     * by that value, so value1 holds seq1 then seq3; seq4 has no aname and joins no group. The
     * casts expect create on a SequenceList to build SequenceLists.
     */
    public void testSplit() {
	SequenceList list = new SequenceList();
	Sequence seq1 = new Sequence( "DNA", "atcg" );
	seq1.annotations().add( "aname", "value1" );
	Sequence seq2 = new Sequence( "DNA", "gtca" );
	seq2.annotations().add( "aname", "value2" );
	Sequence seq3 = new Sequence( "DNA", "gtca" );
	seq3.annotations().add( "aname", "value1" );
	Sequence seq4 = new Sequence( "DNA", "gtca" );
	
	list.add( seq1 );
	list.add( seq2 );
	list.add( seq3 );
	list.add( seq4 );
	
	AnnotatedList split = list.split( "aname" );
	
	assertEquals( 2, split.size() );
	assertEquals( "value1", ((SequenceList)split.get( 0 )).name() );
	assertEquals( "value1", ((SequenceList)split.get( 0 )).sequence( 0 ).annotation( "aname" ) );
	assertEquals( "value1", ((SequenceList)split.get( 0 )).sequence( 1 ).annotation( "aname" ) );
	assertEquals( "value2", ((SequenceList)split.get( 1 )).name() );
	assertEquals( "value2", ((SequenceList)split.get( 1 )).sequence( 0 ).annotation( "aname" ) );
    }
    
    public void testSplitNames() {
	SequenceList list = new SequenceList();
	
	Sequence seq1 = new Sequence( "DNA", "atcg" );
	seq1.annotations().add( "aname1", "value1" );
	seq1.annotations().add( "aname2", "value1" );

	Sequence seq2 = new Sequence( "DNA", "gtca" );
	seq2.annotations().add( "aname1", "value1" );
	seq2.annotations().add( "aname2", "value2" );

	Sequence seq3 = new Sequence( "DNA", "gtca" );
	seq3.annotations().add( "aname1", "value2" );
	seq3.annotations().add( "aname2", "value1" );
	
	list.add( seq1 );
	list.add( seq2 );
	list.add( seq3 );
	
	// Each group name is the present values joined by ", " in the order of the names array; the
	// three distinct pairs give three groups, ordered by first appearance.
	AnnotatedList split = list.split( new String[] { "aname1", "aname2" }, ", " );

	assertEquals( 3, split.size() );
	assertEquals( "value1, value1", ((SequenceList)split.get( 0 )).name() );
	assertEquals( "value1", ((SequenceList)split.get( 0 )).sequence( 0 ).annotation( "aname1" ) );

	assertEquals( "value1, value2", ((SequenceList)split.get( 1 )).name() );
	assertEquals( "value1", ((SequenceList)split.get( 1 )).sequence( 0 ).annotation( "aname1" ) );

	assertEquals( "value2, value1", ((SequenceList)split.get( 2 )).name() );
	assertEquals( "value2", ((SequenceList)split.get( 2 )).sequence( 0 ).annotation( "aname1" ) );
    }
    
    /**
     * Comparing name2 to name1 reverses the natural order, so the list ends descending.
     */
    public void testSortbyComperator() {
	list.sort( new Comparator() {
	    public int compare( Object object1, Object object2 ) {
		Feature first = (Feature)object1;
		Feature second = (Feature)object2;
		String name1 = first.name();
		String name2 = second.name();
		
		return name2.compareTo( name1 );
	    }
	} );
	
	assertEquals( "name3", ( (Feature)list.get( 0 ) ).name() );
	assertEquals( "name2", ( (Feature)list.get( 1 ) ).name() );
	assertEquals( "name1", ( (Feature)list.get( 2 ) ).name() );
    }
    
    /**
     * The added Feature lacks Name, and the comparator checks for a missing annotation before
     * applying the direction, so it stays last in both orders.
     */
    public void testSortbyAnnotation() {
	list.add( new Feature() );
	
	list.sort( "Name", true );
	
	assertEquals( "name1", ( (Feature)list.get( 0 ) ).name() );
	assertEquals( "name2", ( (Feature)list.get( 1 ) ).name() );
	assertEquals( "name3", ( (Feature)list.get( 2 ) ).name() );
	assertEquals( null, ( (Feature)list.get( 3 ) ).name() );

	list.sort( "Name", false );

	assertEquals( "name3", ( (Feature)list.get( 0 ) ).name() );
	assertEquals( "name2", ( (Feature)list.get( 1 ) ).name() );
	assertEquals( "name1", ( (Feature)list.get( 2 ) ).name() );
	assertEquals( null, ( (Feature)list.get( 3 ) ).name() );

    }
    
    /**
     * The assertions read val as text, so the Integer 1 shows as "1"; the extra unannotated
     * Feature sorts last, at index 3.
     */
    public void testSortbyAnnotationValue() {
	list.add( new Feature() );

	list.sort( "val", true );

	assertEquals( "1", ( (Feature)list.get( 0 ) ).annotation( "val" ) );
	assertEquals( "2", ( (Feature)list.get( 1 ) ).annotation( "val" ) );
	assertEquals( "3", ( (Feature)list.get( 2 ) ).annotation( "val" ) );

	list.sort( "val", false );

	assertEquals( "3", ( (Feature)list.get( 0 ) ).annotation( "val" ) );
	assertEquals( "2", ( (Feature)list.get( 1 ) ).annotation( "val" ) );
	assertEquals( "1", ( (Feature)list.get( 2 ) ).annotation( "val" ) );
    }
    
    /**
     * Elements that both lack the annotation are equal, so a long list with many of them sorts.
     */
    public void testSortbyAnnotationManyMissing() {
	AnnotatedList many = new AnnotatedList();
	// Even i from 0 to 30 get a val, 16 in all; the 16 unannotated ones sort after them into
	// indices 16 to 31.
	for( int i = 0; i < 32; i++ ) {
	    Feature feature = new Feature();
	    if( i % 2 == 0 )
		feature.annotations().add( "val", new Integer( i ) );
	    many.add( feature );
	}
	many.sort( "val", true );

	assertEquals( "0", ( (Feature)many.get( 0 ) ).annotation( "val" ) );
	assertEquals( null, ( (Feature)many.get( 31 ) ).annotation( "val" ) );
    }
    
    /**
     * Only presence is checked: lookup by name finds each of the three, whatever order the shuffle
     * produced.
     */
    public void testRandomize() {
	list.randomize();
  
	assertEquals( "name1", ((Feature)list.get( "name1" )).name() );
	assertEquals( "name2", ((Feature)list.get( "name2" )).name() );
	assertEquals( "name3", ((Feature)list.get( "name3" )).name() );
    }
    
    /**
     * An unnamed list prints no annotation text, and plain strings work as elements because
     * toString needs no IAnnotated cast; each element is followed by a newline.
     */
    public void testToString() {
	AnnotatedList list = new AnnotatedList();

	list.add( "test1" );
	list.add( "test2" );
	
	assertEquals( "test1\ntest2\n", list.toString() );
    }
}
