/*
 * Reads a GenBank genome and prints two symbol histograms: one over the whole sequence and one
 * over every feature of type gene.
 */
package edu.au.jacobi.samples;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.reader.SequenceReader;
import edu.au.jacobi.sequence.reader.SequenceReaderGenBank;
import edu.au.jacobi.statistics.HistogramSymbol;

import java.io.File;
import java.io.IOException;

public class SampleHistogram {
    
    public static void main (String [] args) throws IOException {
        
        SequenceReader r = new SequenceReaderGenBank ();
        Sequence seq = r.read (new File ("data/ChlamydophilaPneumoniae.genbank"));

        HistogramSymbol h;
        
        h = new HistogramSymbol ();
        h.add (seq);
        System.out.println (h);
        
        // A fresh histogram is created so the gene counts do not include the whole-genome counts
        // added above.
        h = new HistogramSymbol ();
        FeatureList l = seq.features ("gene");
        for (int i=0; i < l.size (); i++) { 
            Sequence o = l.feature (i);
            h.add (o);
        }
        System.out.println (h);
    }
}
