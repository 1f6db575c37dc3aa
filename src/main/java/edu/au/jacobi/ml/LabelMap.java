package edu.au.jacobi.ml;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Map for labels (strings) and values (integers). Counter for occurrences are stored for each label.
 */
public class LabelMap implements Serializable
{
	// Map for labels.
	private HashMap<String, Label>	labelMap;

	// Reverse map for labels.
	private ArrayList<Label>		labelList;

	/**
	 * Label entry.
	 */
	private class Label implements Serializable
	{
		protected int		classID;
		protected String	name;
		protected int		counter;

		/**
		 * Constructor.
		 * 
		 * @param name - Label name.
		 * @param class_id - Numerical ID.
		 */
		protected Label(String name, int class_id)
		{
			this.name = name;
			this.classID = class_id;
			// Starts at 1 because a label is created on its first occurrence.
			this.counter = 1;
		}

		/**
		 * Increase occurrence counter.
		 */
		protected void inc()
		{
			this.counter++;
		}
	}

	/**
	 * Constructor.
	 */
	public LabelMap()
	{
		// Invariant: labelList.get(id).classID == id. IDs run from 0 in first-seen order.
		this.labelMap = new HashMap<String, Label>();
		this.labelList = new ArrayList<Label>();
	}

	/**
	 * Add label.
	 * 
	 * @param name - Label name.
	 */
	public void add(String name)
	{
		Label label = this.labelMap.get(name);
		if (label == null)
		{
			// size() before insertion is the next free ID. For example, the third distinct label
			// gets ID 2.
			label = new Label(name, size());
			labelMap.put(name, label);
			labelList.add(label);
		} else
			label.inc();
	}

	/**
	 * Add labels from sequence list. Counter is increased for each occurrence.
	 * 
	 * @param seqList - List of sequences.
	 */
	public void add(SequenceList seqList, String annotation)
	{
		for (Sequence seq : seqList.sequences())
		{
			String name = seq.annotation(annotation);
			// Throws on the first unlabeled sequence. Labels added before it stay in the map.
			if (name == null)
				throw new IllegalArgumentException("Unlabeled sequence: " + seq);
			add(name);
		}
	}

	/**
	 * Return label for given class ID.
	 * 
	 * @param classID
	 * @return
	 */
	public String label(int classID)
	{
		// An ID outside 0..size()-1 throws IndexOutOfBoundsException.
		return this.labelList.get(classID).name;
	}

	/**
	 * Return class ID for given label.
	 * 
	 * @param name
	 * @return
	 */
	public int id(String name)
	{
		// An unknown name makes get() return null, and reading classID then throws
		// NullPointerException.
		return this.labelMap.get(name).classID;
	}

	/**
	 * Return occurrence counter for given class ID.
	 * 
	 * @param classID
	 * @return
	 */
	public int counter(int classID)
	{
		return this.labelList.get(classID).counter;
	}

	/**
	 * Return number of different labels.
	 * 
	 * @return
	 */
	public int size()
	{
		return this.labelMap.size();
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		for (int id = 0; id < size(); id++)
		{
			// One line per ID, for example "  0 <-> class1".
			buf.append(String.format("%3d <-> %s\n", id, label(id)));
		}
		return buf.toString();
	}
}
