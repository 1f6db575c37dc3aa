/*
 * Tests for Constructor. setUp builds a two-state model: a fair die state F, and a loaded die
 * state L that throws 6 with probability 0.5, with fixed start and transition probabilities.
 * testRun samples from this model and checks that the estimated model lands near the true values.
 * The other tests drive createPD, updateState and updateTransition directly, and the last one
 * checks counts on a three-letter sequence.
 */
package edu.au.hmmlib.constructor;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;
import edu.au.hmmlib.Transition;
import edu.au.hmmlib.labeling.Label;
import edu.au.hmmlib.labeling.LabelingLocal;
import edu.au.hmmlib.list.OSequenceList;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.pdistribution.IPDistribution;
import edu.au.hmmlib.pdistribution.PDistDiscrete;
import edu.au.hmmlib.pdistribution.PDistInteger;

import java.util.Arrays;

import junit.framework.TestCase;

public class ConstructorTest extends TestCase {

	protected HMM hmm;

	protected void setUp() throws Exception {
		super.setUp();
		hmm = new HMM();
		IPDistribution pdFair 		= new PDistInteger(1, 6);
		IPDistribution pdLoaded 	= new PDistInteger(1, "0.1 0.1 0.1 0.1 0.1 0.5");

		State stFair 	= hmm.createState("F", pdFair, 0.7, true);
		State stLoaded 	= hmm.createState("L", pdLoaded, 0.3, true);

		hmm.createTransition(stFair, stFair, 0.95);
		hmm.createTransition(stFair, stLoaded, 0.05);
		hmm.createTransition(stLoaded, stLoaded, 0.9);
		hmm.createTransition(stLoaded, stFair, 0.1);		
	}

	public void testRun() {
		OSequenceList oseqList = new OSequenceList();
		for (int i = 0; i < 100; ++i)
			oseqList.add(hmm.generate(100, true));
		HMM hmm1 = HMM.construct(oseqList, new Constructor(null));
		assertEquals(2, hmm1.stateNumber());
		State fair = hmm1.state("F");
		// Only 100 sequences contribute one first state each, so start values get a loose
		// tolerance of 0.3; the other estimates rest on about 10000 symbols and use 0.03.
		assertEquals(0.7, fair.p(), 0.3);
		PDistDiscrete pdf = (PDistDiscrete) fair.getPDistObs();
		for (int i = 1; i <= 6; ++i) {
			// 0.160 is within 0.03 of the true 1/6, about 0.167.
			assertEquals(0.160, pdf.p(new Integer(i)), 0.03);
		}
		State loaded = hmm1.state("L");
		assertEquals(0.3, loaded.p(), 0.3);
		PDistDiscrete pdl = (PDistDiscrete) loaded.getPDistObs();
		for (int i = 1; i <= 5; ++i) {
			assertEquals(0.100, pdl.p(new Integer(i)), 0.03);
		}
		assertEquals(0.500, pdl.p(new Integer(6)), 0.03);
		assertEquals(0.950, fair.getOut(fair).p(), 0.03);
		assertEquals(0.050, fair.getOut(loaded).p(), 0.03);
		assertEquals(0.900, loaded.getOut(loaded).p(), 0.03);
		assertEquals(0.100, loaded.getOut(fair).p(), 0.03);
	}

	public void testCreatePD() {
		Constructor ctor = new Constructor(null);
		PDistDiscrete pd1 = ctor.createPD(new Label("s1"));
		PDistDiscrete pd2 = ctor.createPD(new Label("s2", "tied:1"));
		PDistDiscrete pd3 = ctor.createPD(new Label("s3", "tied:3"));
		PDistDiscrete pd4 = ctor.createPD(new Label("s4", "tied:3"));
		PDistDiscrete pd5 = ctor.createPD(new Label("s5", "tied:1"));
		assertTrue(pd1 != null);
		// Equal tied values return the same object, while an untied label always gets a fresh one.
		assertTrue(pd2 == pd5);
		assertTrue(pd3 == pd4);
		assertTrue(pd3 != pd1);
		assertTrue(pd3 != pd5);
	}
	
	public void testUpdateState() {
		HMM hmm = new HMM();
		Constructor ctor = new Constructor(null);
		State st1 = ctor.updateState(hmm, new Label("A"), "obs", true);
		State st2 = ctor.updateState(hmm, new Label("A"), "obs", false);
		State st3 = ctor.updateState(hmm, new Label("B"), "obs", false);
		assertEquals("A", st1.name());
		// Only the first call passes true, so the start count numerator is 1 and not 2.
		assertEquals(1.0, st1.pvalue().numerator(), 0.1);
		assertEquals("B", st3.name());
		assertTrue(st1 == st2);
	}
	
    public void testUpdateTransition() {
		HMM hmm = new HMM();
		Constructor ctor = new Constructor(null);
    	State st1 = ctor.updateState(hmm, new Label("A"), "obs", false);
    	State st2 = ctor.updateState(hmm, new Label("B"), "obs", false);
    	Transition trans = ctor.updateTransition(hmm, st1, st2);
		assertEquals(trans, st1.getOut(0));
		// The transition shows up in both lists, so createTransition wires both ends.
		assertEquals(trans, st2.getIn(0));
		assertEquals(1.0, trans.pvalue().numerator(), 0.1);				
    }

	public void testRunRegisteredObservations() {
		OSequence oseq = new OSequence(3);
		LabelingLocal labeling = new LabelingLocal(3);
		for (int i = 0; i < 3; ++i) {
			oseq.set(i, "aab".substring(i, i + 1));
			labeling.setLabel(i, new Label("H"));
		}
		oseq.setLabeling(labeling);
		OSequenceList oseqList = new OSequenceList();
		oseqList.add(oseq);
		// Registered observations add no counts: each run gives the counts alone.
		Constructor ctor = new Constructor(Arrays.asList("a", "b", "c"));
		for (int run = 0; run < 2; ++run) {
			PDistDiscrete pd = (PDistDiscrete) ctor.run(oseqList).state("H").getPDistObs();
			// H sees a, a, b, so p(a) is 2/3, and c, though registered, has no count.
			assertEquals(2.0 / 3, pd.p("a"), 1e-9);
			assertEquals(0.0, pd.p("c"), 1e-9);
		}
	}

}
