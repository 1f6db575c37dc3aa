/*
 * Exercises Feature with JUnit 3 on small DNA sequences whose positions are 1-based and inclusive,
 * so positions 2 to 4 of 'acgta' read 'cgt'. The tests cover naming, binding to a base sequence,
 * letter extraction on both strands, the four start and end distances, overlap and inside checks,
 * and upstream and downstream distances on circular and linear bases. Tests that measure distances
 * first bind both features with setSequence, because those methods read base() for its length and
 * circularity.
 */
package edu.au.jacobi.sequence;

import edu.au.jacobi.sequence.list.FeatureList;

import junit.framework.TestCase;

/**
 * Unit test for {@link Feature}.
 */

public class FeatureTest extends TestCase {

    /**
     * See {@link Feature#Feature}.
     */

    public void testConstructor() {

        Feature f;

        // (String, int, int, int)
        {
            // The non-null name is stored as the Name annotation, which name() reads back.
            f = new Feature("test", 1, 2, 1);
            assertEquals("test", f.name());
        }

        // (Sequence, int, int, int)
        {
            // The (Sequence, int, int, int) constructor copies its name from parent.name(), so the
            // parent needs a Name annotation before it is used.
            Sequence parent = new Sequence("DNA", "acgta");
            parent.annotations().add("Name", "test");

            f = new Feature(parent, 2, 4, 1);
            assertEquals("test", f.name());
            assertEquals("cgt", f.letters());
        }
    }

    /**
     * See {@link Feature#base}.
     */

    public void testGetSequence() {

        Sequence sequence = new Sequence("DNA", "acgta");

        FeatureList list = new FeatureList("test");
        sequence.addFeatures (list);

        Feature f = new Feature("feature", 2, 4, 1);
        list.add (f);

        // The feature was added to a list already attached to the sequence, and base() is expected
        // to give the whole 'acgta', not the 2..4 slice.
        assertEquals("acgta", f.base().letters());
    }

    /**
     * See {@link Feature#letters}.
     */

    public void testGetFeatureSequence() {

        // base sequence
        Sequence sequence = new Sequence("DNA", "acgta");

        // feature list
        FeatureList list = new FeatureList("test");

        Feature f;
        
        // sub-section +
        {
            // This block adds the feature before the list is attached; the next block adds one
            // after, so both orders of binding are exercised.
            f = new Feature("feature1", 2, 4, 1);
            list.add (f);

            sequence.addFeatures (list);

            assertEquals("cgt", f.letters());
            assertEquals("feature1", f.name());
        }

        // sub-section -
        {
            f = new Feature("feature2", 2, 4, -1);
            list.add (f);

            // check feature list
            assertEquals("acg", f.letters());
            assertEquals("feature2", f.name());
        }
    }

    /**
     * See {@link Feature#distanceStartStart}.
     */

    public void testDistanceStartStart() {

        Sequence base = new Sequence("DNA", "acgtactg");

        Feature f1 = new Feature("feature1", 2, 4, 1);
        Feature f2 = new Feature("feature2", 5, 7, 1);

        // setSequence throws when start, end and strand are all zero; here the region is set, and
        // binding gives the distance methods a base whose length is 8.
        f1.setSequence(base);
        f2.setSequence(base);

        // f1 to f2: 5 is not before 2, so 5 - 2 = 3; f2 to f1: 2 is before 5, so it wraps as 8 - 5
        // + 2 = 5.
        assertEquals(3, f1.distanceStartStart(f2));
        assertEquals(5, f2.distanceStartStart(f1));
    }

    /**
     * See {@link Feature#distanceEndEnd}.
     */

    public void testDistanceEndEnd() {

        Sequence base = new Sequence("DNA", "acgtactg");

        Feature f1 = new Feature("feature1", 2, 4, 1);
        Feature f2 = new Feature("feature2", 5, 7, 1);

        f1.setSequence(base);
        f2.setSequence(base);

        // Ends 4 and 7: 7 - 4 = 3 forward, and 8 - 7 + 4 = 5 when wrapping back from f2.
        assertEquals(3, f1.distanceEndEnd(f2));
        assertEquals(5, f2.distanceEndEnd(f1));
    }

    /**
     * See {@link Feature#distanceStartEnd}.
     */

    public void testDistanceStartEnd() {

        Sequence base = new Sequence("DNA", "acgtactg");

        Feature f1 = new Feature("feature1", 2, 4, 1);
        Feature f2 = new Feature("feature2", 5, 7, 1);

        f1.setSequence(base);
        f2.setSequence(base);

        // f1 start 2 to f2 end 7 gives 7 - 2 = 5; f2 start 5 to f1 end 4 wraps as 8 - 5 + 4 = 7.
        assertEquals(5, f1.distanceStartEnd(f2));
        assertEquals(7, f2.distanceStartEnd(f1));
    }

    /**
     * See {@link Feature#distanceEndStart}.
     */

    public void testDistanceEndStart() {

        Sequence base = new Sequence("DNA", "acgtactg");

        Feature f1 = new Feature("feature1", 2, 4, 1);
        Feature f2 = new Feature("feature2", 5, 7, 1);

        f1.setSequence(base);
        f2.setSequence(base);

        // f1 end 4 to f2 start 5 gives 1; f2 end 7 to f1 start 2 wraps as 8 - 7 + 2 = 3.
        assertEquals(1, f1.distanceEndStart(f2));
        assertEquals(3, f2.distanceEndStart(f1));
    }

    /**
     * See {@link Feature#isOverlapping}.
     */

    public void testIsOverlapping() {

        Feature f;

        f = new Feature("feature", 10, 14, 1);

        // Strand plays no part in overlap: identical spans overlap whichever strand they are on.
        assertEquals(true, f.isOverlapping(new Feature("f", 10, 14, 1)));
        assertEquals(true, f.isOverlapping(new Feature("f", 10, 14, -1)));

        // 7..11 overlaps because its end falls in 10..14, and 12..16 because its start does.
        assertEquals(true, f.isOverlapping(new Feature("f", 7, 11, -1)));
        assertEquals(true, f.isOverlapping(new Feature("f", 12, 16, -1)));
        // 5..9 lies wholly before 10..14 and 15..19 wholly after, so none of the three checks
        // matches.
        assertEquals(false, f.isOverlapping(new Feature("f", 5, 9, 1)));

        // 5..19 contains the whole of 10..14, which only the containment check catches.
        assertEquals(true, f.isOverlapping(new Feature("f", 5, 19, 1)));
        assertEquals(false, f.isOverlapping(new Feature("f", 15, 19, 1)));

        // Sharing only position 14 still counts, because the bounds are inclusive.
        assertEquals(true, f.isOverlapping(new Feature("f", 14, 18, 1)));
    }

    /**
     * See {@link Feature#isInside}.
     */

    public void testIsInside() {

        Feature f;
        Sequence base;
        Sequence sub1;
        Sequence sub2;

        base = new Sequence("DNA", "actgat");

        f = new Feature("feature1", 2, 4, 1);
        f.setSequence(base);
        // isInside first maps the position from the reference into base coordinates, then applies
        // the inclusive 2..4 check; with the base itself as reference, 2 and 4 are inside, 1 and 5
        // not.
        assertEquals(true, f.isInside(base, 2));
        assertEquals(false, f.isInside(base, 1));
        assertEquals(true, f.isInside(base, 4));
        assertEquals(false, f.isInside(base, 5));

        // sub1 spans base positions 2..4, so its positions 1 and 3 are expected inside and 0 and 4
        // outside.
        sub1 = new Sequence(base, 2, 4, 1);
        assertEquals(true, f.isInside(sub1, 1));
        assertEquals(false, f.isInside(sub1, 0));
        assertEquals(true, f.isInside(sub1, 3));
        assertEquals(false, f.isInside(sub1, 4));

        // A subsequence covering all of sub1 keeps the same expectations through two levels of
        // mapping.
        sub2 = new Sequence(sub1, 1, 3, 1);
        assertEquals(true, f.isInside(sub2, 1));
        assertEquals(false, f.isInside(sub2, 0));
        assertEquals(true, f.isInside(sub2, 3));
        assertEquals(false, f.isInside(sub2, 4));

        sub2 = new Sequence(sub1, 1, 3, -1);
        assertEquals(true, f.isInside(sub2, 1));
        assertEquals(false, f.isInside(sub2, 0));
        assertEquals(true, f.isInside(sub2, 3));
        assertEquals(false, f.isInside(sub2, 4));

        // Reversed strands leave the results unchanged because the reference still spans exactly
        // base 2..4, which f covers end to end.
        sub1 = new Sequence(base, 2, 4, -1);
        assertEquals(true, f.isInside(sub1, 1));
        assertEquals(false, f.isInside(sub1, 0));
        assertEquals(true, f.isInside(sub1, 3));
        assertEquals(false, f.isInside(sub1, 4));

        sub2 = new Sequence(sub1, 1, 3, 1);
        assertEquals(true, f.isInside(sub2, 1));
        assertEquals(false, f.isInside(sub2, 0));
        assertEquals(true, f.isInside(sub2, 3));
        assertEquals(false, f.isInside(sub2, 4));

        sub2 = new Sequence(sub1, 1, 3, -1);
        assertEquals(true, f.isInside(sub2, 1));
        assertEquals(false, f.isInside(sub2, 0));
        assertEquals(true, f.isInside(sub2, 3));
        assertEquals(false, f.isInside(sub2, 4));
    }
    
    /**
     * See {@link Feature#distanceUpstream}.
     */

    public void testDistanceUpstream() {
        
        // circular
        {
            // positive
            {
                // The circular base of 12 symbols lets distances wrap past the origin.
                Sequence base = new Sequence("DNA", "acgtactgactg", true);
                
                Feature f1 = new Feature("feature1", 6, 8, 1);
                Feature f2 = new Feature("feature2", 2, 3, 1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                // f1 (6..8) to f2 (2..3) upstream: 6 - 3 - 1 = 2. From f2, f1 lies downstream, so
                // the raw 2 - 8 - 1 = -7 wraps to 12 - 7 = 5.
                assertEquals(2, f1.distanceUpstream(f2));
                assertEquals(5, f2.distanceUpstream(f1));
            }
            
            // negative
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", true);
                
                Feature f1 = new Feature("feature1", 6, 8, -1);
                Feature f2 = new Feature("feature2", 2, 3, -1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                // On the minus strand upstream runs toward higher positions: f2 gets 6 - 3 - 1 =
                // 2, and f1 wraps its raw -7 to 5.
                assertEquals(2, f2.distanceUpstream(f1));
                assertEquals(5, f1.distanceUpstream(f2));
            }
            
            // split orientation
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", true);
                
                Feature f1 = new Feature("feature1", 6, 8, 1);
                Feature f2 = new Feature("feature2", 2, 3, -1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                // Each feature uses its own strand: f1 on plus looks left to f2 and f2 on minus
                // looks right to f1, both 2 symbols apart.
                assertEquals(2, f1.distanceUpstream(f2));
                assertEquals(2, f2.distanceUpstream(f1));
            }
        }

        // non-circular  
        {
            // positive
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", false);
                
                Feature f1 = new Feature("feature1", 6, 8, 1);
                Feature f2 = new Feature("feature2", 2, 3, 1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                assertEquals(2, f1.distanceUpstream(f2));
                // Without circularity a feature lying behind is replaced by the gap to the
                // sequence edge: f2 gets start - 1 = 1.
                assertEquals(1, f2.distanceUpstream(f1));
                
            }
            
            // negative
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", false);
                
                Feature f1 = new Feature("feature1", 6, 8, -1);
                Feature f2 = new Feature("feature2", 2, 3, -1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                assertEquals(2, f2.distanceUpstream(f1));
                // For the minus strand the edge gap is length - end, 12 - 8 = 4.
                assertEquals(4, f1.distanceUpstream(f2));
            }
            
            // split orientation
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", false);
                
                Feature f1 = new Feature("feature1", 6, 8, 1);
                Feature f2 = new Feature("feature2", 2, 3, -1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                assertEquals(2, f1.distanceUpstream(f2));
                assertEquals(2, f2.distanceUpstream(f1));
            }
        }
        
    }
    
    /**
     * See {@link Feature#distanceDownstream}.
     */

    public void testDistanceDownstream() {
        
        // circular
        {
            // positive
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", true);
                
                Feature f1 = new Feature("feature1", 6, 8, 1);
                Feature f2 = new Feature("feature2", 2, 3, 1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                // Downstream from f1 on plus, the raw 2 - 8 - 1 = -7 wraps to 5; f2 reaches f1
                // with 6 - 3 - 1 = 2.
                assertEquals(5, f1.distanceDownstream(f2));
                assertEquals(2, f2.distanceDownstream(f1));
            }
            
            // negative
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", true);
                
                Feature f1 = new Feature("feature1", 6, 8, -1);
                Feature f2 = new Feature("feature2", 2, 3, -1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                assertEquals(5, f2.distanceDownstream(f1));
                // The minus strand mirrors it: f2 looks left and its raw 2 - 8 - 1 wraps to 5,
                // while f1 reaches f2 with 6 - 3 - 1 = 2.
                assertEquals(2, f1.distanceDownstream(f2));
            }
            
            // split orientation
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", true);
                
                Feature f1 = new Feature("feature1", 6, 8, 1);
                Feature f2 = new Feature("feature2", 2, 3, -1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                assertEquals(5, f1.distanceDownstream(f2));
                // In split orientation both sides wrap: f1 looks right and f2 looks left, each
                // past the other, giving 5 twice.
                assertEquals(5, f2.distanceDownstream(f1));
            }
        }

        // non-circular  
        {
            // positive
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", false);
                
                Feature f1 = new Feature("feature1", 6, 8, 1);
                Feature f2 = new Feature("feature2", 2, 3, 1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                // On a linear base f1 gets the gap to the end instead, 12 - 8 = 4.
                assertEquals(4, f1.distanceDownstream(f2));
                assertEquals(2, f2.distanceDownstream(f1));
                
            }
            
            // negative
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", false);
                
                Feature f1 = new Feature("feature1", 6, 8, -1);
                Feature f2 = new Feature("feature2", 2, 3, -1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                // On a linear base the minus-strand f2 gets the gap to the start instead, 2 - 1 =
                // 1.
                assertEquals(1, f2.distanceDownstream(f1));
                assertEquals(2, f1.distanceDownstream(f2));
            }
            
            // split orientation
            {
                Sequence base = new Sequence("DNA", "acgtactgactg", false);
                
                Feature f1 = new Feature("feature1", 6, 8, 1);
                Feature f2 = new Feature("feature2", 2, 3, -1);
        
                f1.setSequence(base);
                f2.setSequence(base);
        
                assertEquals(4, f1.distanceDownstream(f2));
                // Split orientation on a linear base: f1 gets 12 - 8 = 4 and f2 gets 2 - 1 = 1.
                assertEquals(1, f2.distanceDownstream(f1));
            }
        }
	    
    }
}
