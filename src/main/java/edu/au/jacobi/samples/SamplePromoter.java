package edu.au.jacobi.samples;

import edu.au.jacobi.pattern.Match;
import edu.au.jacobi.pattern.Motif;
import edu.au.jacobi.pattern.Profile;
import edu.au.jacobi.pattern.ProfileBest;
import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.reader.SequenceReader;
import edu.au.jacobi.sequence.reader.SequenceReaderGenBank;

import java.io.File;
import java.io.IOException;

public class SamplePromoter {
    

	/**
	 * In this sample, we search upstream of each gene in C.pneumoniae for the
	 * best match of a promoter profile made of two consensus motifs and print
	 * the matching letters.
	 */

	public static void main(String[] args) throws IOException {
		//Importing a genbank file. 
		//Using the reader to get the sequence

		SequenceReader r = new SequenceReaderGenBank();
		// The GenBank file is read relative to the working directory.
		Sequence seq = r.read(new File("data/ChlamydophilaPneumoniae.genbank"));
		
        
		// The second motif is placed relative to the first, so the profile matches both motifs as
		// one unit.
		Profile motifs = new ProfileBest(0.8);
        // motif 1 representing the -35 region with consensus ttgaca.
            motifs.add(new Motif("DNA", "ttgaca", 0.0 ));
        // motif 2 representing the -10 region with consensus tataat, 16 to 18 bp after motif 1.
            motifs.add(16, 18, new Motif("DNA", "tataat", 0.0));
            
        // the best match of the profile between 100 and 20 bp upstream of each gene is printed.
        FeatureList l = seq.features ("gene");
        for(int i=0; i < l.size (); i++) {
            Sequence o = l.feature(i);
                // The negative bounds give the window from 100 to 20 positions upstream, as the
                // comment above says. A null result means nothing was found in that window.
                Match match = o.searchBest(-100, -20, motifs);
                if (match != null) {
                    // Only genes with a match are printed.
                    System.out.println(o.name() + ":\t" + match.letters());
                }   
        }
    }
}
