package edu.au.jacobi.sequence;

import java.io.Serializable;

/**
 * Contiguous piece of a biological sequence.
 * <p>
 * The object does not contain a link to a parent sequence and can be used
 * independently. It provides a basic indexing function to mark sub-sections of
 * a sequence but does not create or copy subsequences.
 * </p>
 */

public class Region implements Serializable {

    /**
     * Start position of sub-sequence.
     */

    private int start;

    /**
     * End position of sub-sequence.
     */

    private int end;

    /**
     * Length of subsequence.
     */

    private int length;

    /**
     * Strand of sequence.
     */

    private int strand;

    /**
     * Constructs undefined region object.
     */

    public Region() {

        // init
        this(0, 0, 0);
    }

    /**
     * Constructs region from start and end index and strand.
     * 
     * @param start
     *            Start position of sub-region in sequence space
     * @param end
     *            End position of sub-region in sequence space
     * @param strand
     *            Strand of sub-region
     */

    public Region(int start, int end, int strand) {

        // init
        set(start, end, strand);
    }

    /**
     * Sets indices.
     * <p>
     * The length is re-calculated from start and end.
     * </p>
     * 
     * @param start
     *            New start position.
     * @param end
     *            New end position.
     * @param strand
     *            strand of the sequence.
     */

    public void set(int start, int end, int strand) {

        // set
        this.start = start;
        this.end = end;
        // Length counts both ends, so 2..4 gives 3. Nothing rejects start > end, so 5..3 gives -1.
        // The undefined region 0, 0, 0 reports length 1.
        this.length = end - start + 1;
        this.strand = strand;
    }

    /**
     * Sets start index.
     * 
     * @param start
     *            New start position.
     */

    public void setStart(int start) {

        // set
        this.start = start;
        // Length stays tied to both ends here. Only the protected setLength can set it apart from
        // start and end.
        this.length = this.end - this.start + 1;
    }

    /**
     * Sets end index.
     * 
     * @param end
     *            New end position.
     */

    public void setEnd(int end) {

        // set
        this.end = end;
        // Length is recalculated from the new end and the current start.
        this.length = this.end - this.start + 1;
    }

    /**
     * Sets length of sub-sequence.
     * 
     * @param length
     *            New length.
     */

    protected void setLength(int length) {

        // set
        this.length = length;
    }

    /**
     * Sets strand of sequence.
     * 
     * @param strand
     *            New strand.
     */

    public void setStrand(int strand) {

        // code
        this.strand = strand;
    }

    /**
     * Returns start position of sub-region in sequence space.
     * 
     * @return position in sequence space of start symbol.
     */

    public int start() {

        // return
        return this.start;
    }

    /**
     * Returns end position of sub-region in sequence space.
     * 
     * @return position in sequence space of end symbol.
     */

    public int end() {

        // return
        return this.end;
    }

    /**
     * <p>
     * Returns position of center symbol of region.
     * </p>
     * <p>
     * The center position is start + (length - 1)/2 where length is the length
     * of the feature. For regions with an even number of symbols the symbol
     * located directly left of the center is returned.
     * </p>
     * 
     * @return the center of the region in the sequence space.
     */

    public int center() {

        // return
        return start + (end - start) / 2;
    }

    /**
     * Returns number of elements in sub-section.
     * 
     * @return int length of sub-section
     */

    public int length() {

        // return
        return length;
    }

    /**
     * Returns sequence direction.
     * 
     * @return the strand of the sequence.
     */

    public int strand() {

        // return
        return strand;
    }

    /**
     * Checks whether position is inside region.
     * 
     * @param position
     *            Position with identical reference system as region.
     * @return boolean that is "true" if yes, "false" otherwise
     */

    public boolean isInside(int position) {

        // check
        if (position < this.start || position > this.end) {

            // return
            return false;
        }

        // default
        return true;
    }

    /**
     * Create string info on sequence properties.
     * 
     * @return String
     */

    public String toString() {

        // info
        String info = "{ " + start() + ", " + end() + ", ";
        // Strand 0 is printed as + as well.
        info += strand() < 0 ? "- }" : "+ }";

        // return
        return info;
    }
}
