package edu.au.jacobi.sequence.list;

import edu.au.hmmlib.labeling.ILabeler;
import edu.au.hmmlib.list.GenericIterable;
import edu.au.hmmlib.list.IOSequenceList;
import edu.au.hmmlib.osequence.IOSequence;
import edu.au.jacobi.alignment.Aligner;
import edu.au.jacobi.alignment.Alignment;
import edu.au.jacobi.sequence.Feature;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.annotation.AnnotationList;
import edu.au.jacobi.sequence.extractor.IExtractor;
import edu.au.jacobi.sequence.formatter.IFormatter;
import edu.au.jacobi.statistics.HistogramSymbol;

import java.util.regex.Pattern;

/**
 * A sequence list class: contains all methods that can apply to a sequence list.
 * In addition to standard methods provides methods for extracting sequences/features,
 * creating histograms, create alignments and create formatted output strings 
 */
public class SequenceList extends RegionList implements IOSequenceList {
	
	public SequenceList() {
		super();
	}
	public SequenceList(String name) {
		super(name);
	}
	@Override
	protected AnnotatedList create(String name) {
		return new SequenceList(name);
	}
	
	/**
	 * Gets a sequence from the list
	 * @param pos position of get from
	 * @return sequence at position pos
	 */
	public Sequence sequence(int pos) {
		// Cast only; elements must be Sequence instances, and position handling is that of get.
		return (Sequence)get(pos);
	}
	/**
	 * Gets a sequence from this list with a given name
	 * @param name name of the sequence to get from list
	 * @return sequence with the given name
	 */
	public Sequence sequence(String name) {
		return (Sequence)get(name);
	}
	/**
	 * @param pos position of get from
	 * @return osequence at position pos
	 */
	public IOSequence osequence(int pos) {
		// Same element as sequence(pos), seen through the IOSequence interface.
		return (IOSequence)get(pos);
	}	
	/**
	 * Creates a labeling for all symbols in all sequences in the list using the labeler.
	 * @param labeler labeler for labeling the sequences (labeling is stored in the Sequences of the list)
	 */
	public void createLabeling(ILabeler labeler) {
		// Each sequence is labeled in place; nothing is returned, so the result lives in the
		// sequences.
		for (IOSequence oseq : osequences())
			labeler.label(oseq);
	}
	/**
	 * Gets an iterator over all sequences in this list
	 * @return iterator of sequences
	 */
	public Iterable<Sequence> sequences() {
		return new GenericIterable<Sequence>(iterator());
	}
	/**
	 * Gets an iterator over all IO-Sequences in this list
	 * @return iterator of io-sequences
	 */
	public Iterable<IOSequence> osequences() {
		return new GenericIterable<IOSequence>(iterator());
	}
	
	/**
	 * Get all features from the list return a feature list
	 * Features are returned by the sequences in the list and
	 * are used to create a new feature list. In this feature list only
	 * the features with the given feature name are returned
	 * @param featureListName name of the feature list
	 * @param featureName name of the feature to extract
	 * @return a feature list with all features with the given name
	 */
	public FeatureList features(String featureListName, String featureName) {
		// The result list takes the source list's name; features are added in sequence order, then
		// in list order.
		FeatureList featureList = new FeatureList(featureListName);
		for (int i = 0; i < size(); ++i) {
			FeatureList list = sequence(i).features(featureListName);
			// Sequences without a feature list of that name are skipped.
			if (list == null)
				continue;
			for (int j = 0; j < list.size(); ++j) {
				Feature feature = list.feature(j);
				// Exact match on the "Name" annotation of each feature.
				if (feature.annotation("Name").equals(featureName))
					featureList.add(feature);
			}
		}
		return featureList;
	}
	/**
	 * Get all features from the list return a feature list
	 * Features are returned by the sequences in the list and
	 * are used to create a new feature list. In this feature list only
	 * the features with the given feature names are returned. The name is
	 * matched with a regular expression
	 * @param featureListName name of feature list
	 * @param featureNamePattern pattern of the name for feature matching
	 * @return a feature list with all features with matching name
	 */
	public FeatureList features(String featureListName, Pattern featureNamePattern) {
		FeatureList featureList = new FeatureList(featureListName);
		for (int i = 0; i < size(); ++i) {
			FeatureList list = sequence(i).features(featureListName);
			if (list == null)
				continue;
			for (int j = 0; j < list.size(); ++j) {
				Feature feature = list.feature(j);
				// matches() requires the whole name to fit the pattern, not just a part of it.
				if (featureNamePattern.matcher(feature.annotation("Name")).matches())
					featureList.add(feature);
			}
		}
		return featureList;
	}
	
	/**
	 * Creates a symbol histogram for a position according to all sequences in the list
	 * @param position position in the sequences
	 * @return the symbol histogram of position in the sequences
	 */
	public HistogramSymbol histogram(int position) {
		HistogramSymbol histo = new HistogramSymbol();
		for (int i = 0; i < size(); ++i)
			histo.add(sequence(i).get(position));
		return histo;
	}
	/**
	 * Creates a symbol histogram for all positions according to all sequences in the list
	 * @return the symbol histogram of all symbols in the sequences
	 */
	public HistogramSymbol histogram() {
		HistogramSymbol histo = new HistogramSymbol();
		histo.add(this);
		return histo;
	}
	
	/**
	 * Aligns all sequences in the list with an aligner. 
	 * @param aligner the aligner for aligning the sequences
	 * @return an alignment holding all the given sequences aligned
	 */
	public Alignment align(Aligner aligner) {
		return aligner.align(this);
	}
	
	/**
	 * Concatenates the formatted sequences into a string
	 * @param formatter formatter that formates the sequences
	 * @return string of all formatted sequences
	 */
	public String format(IFormatter formatter) {
		// Output is joined with no separator, so the formatter must supply any line breaks.
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < size(); ++i)
			buffer.append(sequence(i).format(formatter));
		return buffer.toString();
	}
	/**
	 * Extracts a part of each sequence in the list in a new sequence list
	 * @param extractor extracts the part of each sequence
	 * @return a sequence list of all extracted parts 
	 */
	public SequenceList extract(IExtractor extractor) {
		// One entry per source sequence, in the same order; the new list has no name.
		SequenceList seqList = new SequenceList();
		for (int i = 0; i < size(); ++i)
			seqList.add(extractor.extract(sequence(i)));
		return seqList;
	}
	/**
	 * sublist with n Sequences of this List randomly chosen
	 * @param n number of sequences to put in the new list
	 * @return sublist if n <= size else IllegalArgumentExceptions
	 */
	public SequenceList sublist(int n) {
		// A negative n returns an empty list; n equal to size returns all sequences in random
		// order.
		SequenceList seqList = new SequenceList();
		Sequence[] sarray = new Sequence[size()];
		// check if n <= size
		if (n > size())
			throw new IllegalArgumentException("n is to big! n=" + n);
		for (int i = 0, size = size(); i < size; ++i)
			sarray[i] = sequence(i);
		// randomly select n sequences
		for (int i = 0, size = size(); i < n; ++i) {
			// Math.random() is below 1, so j lies in 0..size-1 of the still unpicked part.
			int j = (int)(Math.random() * (double)size);
			seqList.add(sarray[j]);
			// The picked slot is refilled with the last unpicked sequence and the pool shrinks, so
			// no sequence is picked twice. With size 3 and j = 0: sarray[0] = sarray[2], and size
			// becomes 2.
			sarray[j] = sarray[(size > 0) ? (--size) : 0];
		}
		return seqList;
	}
	/**
	 * return fasta conform file representation of the sequences of this list
	 * string representation is: comments, followed by '>' sequence name (if available) an newline, first sequence on one line,
	 * maybe followed by second sequence... 
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		final AnnotationList anno = annotations();
		// Annotations come first, ahead of any sequence record.
		if (anno != null)
			buffer.append(anno.toString());
		for (int i = 0; i < size(); ++i) {
			Sequence seq = sequence(i);
			// The '>' header line is written only for named sequences; the letters line is always
			// written.
			if (seq.name() != null)
				buffer.append(">" + seq.name() + "\n");
			buffer.append(seq.letters() + "\n");
		}
		return buffer.toString();
	}
}
