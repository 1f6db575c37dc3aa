package edu.au.jacobi.samples;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.reader.SequenceReader;
import edu.au.jacobi.sequence.reader.SequenceReaderGenBank;

import java.io.File;
import java.io.IOException;

public class SampleLengths {
    
    public static void main (String [] args) throws IOException {
        
        // initialisations
        SequenceReader r = new SequenceReaderGenBank ();

        //Reading the genbank sequence
        Sequence genome = r.read (new File ("data/ChlamydophilaPneumoniae.genbank"));
        
        //Extracting the feature list of gene
        FeatureList l = genome.features ("gene");

        //Summing up the lengths of all genes
        int gene = 0;
        // Overlapping genes are counted once per gene, so the ratio can exceed 100 %. 100.0 in the
        // print forces floating division, e.g. 900 of 1000 gives 90.0 %.
        for (int i=0; i < l.size (); i++) {
            gene = gene + l.feature(i).length ();
        }
        
        // Determining the gene/genome ratio
        System.out.println ("ratio = " + 100.0 * gene / genome.length () + " %");
    }
}
