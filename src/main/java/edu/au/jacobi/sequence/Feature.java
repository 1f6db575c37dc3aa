package edu.au.jacobi.sequence;

import edu.au.jacobi.sequence.annotation.Annotation;
import edu.au.jacobi.sequence.annotation.AnnotationList;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.list.SequenceList;

/**
 * An annotation to a sequence.
 * 
 * @see Sequence
 * @see Annotation
 */

public class Feature extends Sequence {

	/**
	 * Constructs undefined feature.
	 */

	public Feature() {
	}

	/**
	 * Construct feature with name and defined region but no sequence.
	 * 
	 * @param name
	 *            Name of sequence.
	 * @param start
	 *            Position of first symbol.
	 * @param end
	 *            Position of last symbol.
	 * @param strand
	 *            Code direction and strand.
	 */

	public Feature(String name, int start, int end, int strand) {

		// set region
		super(start, end, strand);

		// set name
		if (name != null) {
			// A null name adds no Name annotation. Interning makes features with the same name
			// share one string instance.
			annotations().add("Name", name.intern());
		}
	}

	/**
	 * Constructs feature by copying a sequence.
	 * 
	 * @param name Name annotation for sequence.
	 * @param sequence The sequence to copy.
	 * @param start Position of first symbol of new region.
	 * @param end Position of last symbol of new region.
	 * @param strand Code for direction and strand. The direction is relative to 
	 *               the sequence to be copied.
	 */

	public Feature(String name, Sequence sequence, int start, int end,
			int strand) {

		// construct sequence
		super(sequence, start, end, strand);

		// set name
		annotations().add("Name", name);
	}

	/**
	 * <p>Construct feature using the sequence of another as basis.</p>
	 * <p>The name of the new feature is taken from the sequence name.</p>
	 * 
	 * @param sequence Parent sequence.
	 * @param start Position of the first symbol within parent.
	 * @param end Position of last symbol withing parent.
	 * @param strand Direction of sequence relative to parent and strand
	 */

	public Feature(Sequence sequence, int start, int end, int strand) {

		// contruct
		this(sequence.name(), sequence, start, end, strand);
	}

	/**
	 * Construct feature from base sequence.
	 * 
	 * @param parent
	 *            Sequence to copy from.
	 * @param child
	 *            Sequence to copy.
	 */

	public Feature(Sequence parent, Sequence child) {

		// copy
		super(parent, child);
	}

	/**
	 * Construct feature from bases.
	 * 
	 * @param bases
	 *            List of Sequences composite sequence.
	 */

	public Feature(Sequence[] bases) {

		// copy
		super(bases);
	}
	
	/**
	 * Construct feature from bases.
	 * 
	 * @param bases
	 *            List of Sequences composite sequence.
	 */

	public Feature(SequenceList bases) {

		// copy
		super(bases);
	}

	/**
	 * Creates link between the feature and the base sequence.
	 * 
	 * @param sequence new base sequence
	 */

	public void setSequence(Sequence sequence) {

		// check
		if (sequence == null) {
			// A null sequence leaves the feature without a base and raises no error.
			return;
		}
		// 0, 0, 0 is the undefined region, so there is nothing to map onto the sequence.
		if (start() == 0 && end() == 0 && strand() == 0) {
			throw new IllegalArgumentException(
					"no start and end defined" + "\nstart=" + start() + " end="
							+ end() + " strand=" + strand());
		}

		// init base sequence, with a different mode for the negative strand
		initSubsequence(strand() < 0 ? 14 : 2, sequence, start(),
				end());
		// Nested features are bound to the same sequence: their positions count on it too, as
		// SequenceWriterBioSeqML writes them.
		if (hasFeatures())
			for (Object features : features())
				((FeatureList) features).setSequence(sequence);
	}

	/**
	 * Distance between to feature start to start.
	 * 
	 * @param z
	 *            Feature that the distance is measured to.
	 * @return int distance
	 */

	public int distanceStartStart(Feature z) {

		// check
		return z.start() < this.start()
			// z upstream
			? base().length() - this.start() + z.start()
			// z downstream
			: z.start() - this.start();
	}

	/**
	 * Distance between to feature end to end.
	 * 
	 * @param z
	 *            Feature that the distance is measured to.
	 * @return int distance
	 */

	public int distanceEndEnd(Feature z) {

		// check
		return z.end() < this.end()
			// z upstream
			? base().length() - this.end() + z.end()
			// z downstream
			: z.end() - this.end();
	}

	/**
	 * Distance between to feature start to end.
	 * 
	 * @param z
	 *            Feature that the distance is measured to.
	 * @return int distance
	 */

	public int distanceStartEnd(Feature z) {

		// check
		return z.end() < this.start()
			// z upstream
			? base().length() - this.start() + z.end()
			// z downstream
			: z.end() - this.start();
	}

	/**
	 * Distance between to feature end to start.
	 * 
	 * @param z
	 *            Feature that the distance is measured to.
	 * @return int distance
	 */

	public int distanceEndStart(Feature z) {

		// check
		return z.start() < this.end()
			// z upstream
			? base().length() - this.end() + z.start()
			// z downstream
			: z.start() - this.end();
	}

	/**
	 * Checks whether two SequenceFeatures are overlapping.
	 * 
	 * @param other
	 *            SequenceFeature to be tested.
	 * @return boolean Result of test.
	 */

	public boolean isOverlapping(Feature other) {

		// check
		if (other.end() >= this.start() && other.end() <= this.end()) {
			// The other feature's end lies within this region, e.g. 7..11 against 10..14. Strands
			// are never compared.
			return true;
		}
		// The other feature's start lies within this region. Bounds are inclusive, so 14..18
		// overlaps 10..14 at one position, while 15..19 does not.
		if (other.start() >= this.start() && other.start() <= this.end()) {
			return true;
		}
		// The other feature encloses this one with neither end inside, e.g. 5..19 around 10..14.
		if (other.start() <= this.start() && other.end() >= this.end()) {
			return true;
		}

		// default
		return false;
	}

	/**
	 * <p>Checks whether position is located inside the feature.</p>
	 * 
	 * <p>The position is given relative to the reference sequence and is
	 * mapped onto the base sequence before it is checked.</p>
	 * 
	 * @param reference
	 *            Sequence object with base sequence.
	 * @param position
	 *            Position in sequence space.
	 * 
	 * @return boolean
	 */

	public boolean isInside(Sequence reference, int position) {

		// check
		if (base() != null) {
			// The position is converted from the reference's coordinates to base coordinates.
			// Position 1 of a subsequence covering base 2..4 becomes 2.
			position = base().position(reference, position);
		}
		// Without a base, the position is taken as already in this region's coordinates.
		return super.isInside(position);
	}

	/**
	 * Distance upstream to other feature.
	 * <p>
	 * The distance is measured from the start of the feature back to the end
	 * of other.
	 * </p>
	 */

	public int distanceUpstream(Feature other) {

		// check
		int distance = (this.strand() > 0 ? this.start() - other.end() : other
				.start()
				- this.end())
				- 1;

		// A positive product means the other feature lies downstream on this strand, so the direct
		// difference is negative. For example, 2..3 measured from 6..8 gives 6 - 3 - 1 = -7.
		// Strand 0 never takes this branch.
		if (((other.start() - this.start()) * this.strand()) > 0) {

			if (base().isCircular()) {
				// The distance wraps round the circle, e.g. 12 + (-7) = 5 on a base of length 12.
				distance = base().length() + distance;
			} else {
				// On a linear base the distance is cut at the sequence end: start - 1 on the plus
				// strand, length - end on the minus strand. For example, 2 - 1 = 1 or 12 - 8 = 4.
				distance = this.strand() > 0 ? this.start() - 1 : base()
						.length()
						- this.end();
			}
		}

		// Only this feature's strand sets the direction; the other feature's strand is not used.
		return distance;
	}

	/**
	 * Distance downstream to other feature.
	 * <p>
	 * The distance is measured from the end of the feature to the start
	 * of the other feature.
	 * </p>
	 */

	public int distanceDownstream(Feature other) {

		// check
		int distance = (this.strand() > 0 ? other.start() - this.end() : this
				.start()
				- other.end())
				- 1;

		// A positive product means the other feature ends upstream on this strand, so the direct
		// difference is negative. For example, 8..6 to 2..3 on the plus strand gives 2 - 8 - 1 =
		// -7.
		if (((this.end() - other.end()) * this.strand()) > 0) {

			if (base().isCircular()) {
				// The distance wraps round the circle, e.g. 12 + (-7) = 5 on a base of length 12.
				distance = base().length() + distance;
			} else {
				// On a linear base the distance is cut at the sequence end: length - end on the
				// plus strand, start - 1 on the minus strand. For example, 12 - 8 = 4 or 2 - 1 =
				// 1.
				distance = this.strand() > 0 ? base().length() - this.end()
						: this.start() - 1;
			}
		}

		// Only this feature's strand sets the direction; the other feature's strand is not used.
		return distance;
	}

	/**
	 * Create string info on sequence properties.
	 * 
	 * @return String
	 */

	public String toString() {

		// info
		StringBuffer info = new StringBuffer();
		info.append(name() + ": '" + letters() + "'\n");

		info.append("    { " + start() + ", " + end() + ", ");
		// Strand 0 is printed as + as well.
		info.append(strand() < 0 ? "- }\n" : "+ }\n");

		// annotations
		AnnotationList l = annotations();
		// The Name annotation is in this list too, so the name is printed again here.
		for (int i = 0; i < l.size(); i++) {
			Annotation a = l.get(i);
			info.append("   " + a.name() + "=" + a.get() + "\n");
		}

		// return
		return info.toString();
	}
}
