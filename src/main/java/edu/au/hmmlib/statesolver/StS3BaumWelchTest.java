package edu.au.hmmlib.statesolver;

import edu.au.hmmlib.HMM;
import edu.au.hmmlib.State;
import edu.au.hmmlib.constructor.Constructor;
import edu.au.hmmlib.labeling.Label;
import edu.au.hmmlib.labeling.LabelingLocal;
import edu.au.hmmlib.list.OSequenceList;
import edu.au.hmmlib.osequence.OSequence;
import edu.au.hmmlib.pdistribution.PDistInteger;
import edu.au.hmmlib.solver.S1ForBack;
import edu.au.hmmlib.solver.S3BaumWelch;

import junit.framework.TestCase;

/**
 * JUnit test case for StS3BaumWelch.
 * 
 */
public class StS3BaumWelchTest extends TestCase {

    private HMM hmm;
    private State state;
    private State state1;
    private State state2;
    private StS3BaumWelch solver;
    private OSequence oseq;


    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        // some test data
        hmm = new HMM();
        hmm.setSolver1(new S1ForBack());
        hmm.setSolver3(new S3BaumWelch());
        // Initial probabilities .3, .2 and .5 add up to 1, and each state gets a two-value
        // emission distribution.
        state = hmm.createState("S0", new PDistInteger(1, "0.5 0.5"), .3);
        state1 = hmm.createState("S1", new PDistInteger(1, "0.1 0.9"), .2);
        state2 = hmm.createState("S2", new PDistInteger(1, "0.7 0.3"), .5);
        // S0 splits its outgoing probability .2/.8 and has no self-loop, while S1 and S2 only loop
        // to themselves, so any path leaves S0 after one step.
        hmm.createTransition(state, state1, .2);
        hmm.createTransition(state, state2, .8);
        hmm.createTransition(state2, state2, 1);
        hmm.createTransition(state1, state1, 1);
        // test state
        solver = new StS3BaumWelch(state);
        // test sequence
        oseq = new OSequence(3);
        oseq.set(0, new Integer(1));
        oseq.set(1, new Integer(2));
        oseq.set(2, new Integer(2));
    }

    
    /**
     * Tests constructor.
     */
    public void testStateSolver1Forward() {
        assertEquals(state, solver.state());
    }

    /**
     * Tests gamma(t) accessor method.
     */
    public void testGamma() {
        // The created object is not kept; the assertions go through state.getStSolver3().
        new StS1ForBack(state, null);
        ((StS3BaumWelch)state.getStSolver3()).gamma = new double[] { 0.1 };
        assertEquals(new Double(.1), new Double(((StS3BaumWelch)state.getStSolver3()).gamma(0)));
    }

    /**
     * Tests xi(i,t) accessor method.
     */
    public void testXi() {
        new StS1ForBack(state, null);
        ((StS3BaumWelch)state.getStSolver3()).xi = new double[][] { { .1 } };
        assertEquals(new Double(.1), new Double(((StS3BaumWelch)state.getStSolver3()).xi(0,0)));
    }

    /**
     * Tests init() method.
     */
    public void testInit() {
        // The expected array sizes come from init with this three-symbol sequence and this model;
        // changing either changes them.
        solver.init(oseq);
        assertEquals(10, solver.gamma.length);
        assertEquals(2, solver.xi.length);
        assertEquals(4, solver.xi[0].length);
        assertEquals(4, solver.xi[1].length);
    }

    /**
     * Tests calcXi(t).
     */
    public void testCalcXi() {
        // hmm must be called, because alpha and beta are not calculated here 
        // as in S3BaumWelchTest
        hmm.logP(oseq);
        // initialize solver
        state1.getStSolver1().init(oseq);
        state2.getStSolver1().init(oseq);
        solver.init(oseq);
        // calc xi
        double xiSum = solver.calcNumXi(oseq, 0);
        // Worked numbers: sum is about 0.4238, so xi[0][0] is about 0.692 and xi[1][0] about
        // 0.308; after calcXi the two add up to 1.
        double xi1 = 0.2934118152, xi2 = 0.130402944;
        double sum = xi1 + xi2;
        solver.calcXi(sum, 0);
        // test xis
        assertEquals(sum, xiSum, 0.001);
        assertEquals(xi1 / sum, solver.xi[0][0], 0.001);
        assertEquals(xi2 / sum, solver.xi[1][0], 0.001);
    }

    /**
     * Tests calcGamma(t).
     */
    public void testCalcGamma() {
        // hmm must be called, because alpha and beta are not calculated 
        // here as in S3BaumWelchTest
        hmm.logP(oseq);
        // initialize solver
        state1.getStSolver1().init(oseq);
        solver.init(oseq);
        // calc gamma
        double gammaSum = 0.0;
        // Numerators for t = 0 and t = 1 add up to about 0.815; calcGamma(gammaSum, 0) is then
        // expected to give 1.0 at index 0 and 0.0 at index 1.
        gammaSum += solver.calcNumGamma(oseq, 0);
        gammaSum += solver.calcNumGamma(oseq, 1);
        solver.calcGamma(gammaSum,0);
        // test gammas
        assertEquals(0.8150184, gammaSum, 0.001);
        assertEquals(1.0, solver.gamma[0], 0.001);
        assertEquals(0.0, solver.gamma[1], 0.001);
    }

    /**
     * Tests estimate() method.
     */
    public void testEstimate() {
        // labeled sequence (oseq)
        OSequence oseq = new OSequence(5);
        LabelingLocal labeling = new LabelingLocal(5);
        oseq.setLabeling(labeling);  // add labeling
        // The labels give the state path A A B B B: A emits a and A once each, and B emits b twice
        // and B once.
        oseq.set(0,"a"); labeling.setLabel(0,new Label("A"));
        oseq.set(1,"A"); labeling.setLabel(1,new Label("A"));
        oseq.set(2,"b"); labeling.setLabel(2,new Label("B"));
        oseq.set(3,"B"); labeling.setLabel(3,new Label("B"));
        oseq.set(4,"b"); labeling.setLabel(4,new Label("B"));
        // training takes a list of sequences
        OSequenceList oseqList = new OSequenceList();
        oseqList.add(oseq);
        OSequenceList oseqListLabeled = new OSequenceList();
        oseqListLabeled.add(oseq);
        // construct a HMM
        HMM hmm = HMM.construct(oseqListLabeled,new Constructor(null));
        hmm.setSolver1(new S1ForBack());
        hmm.setSolver3(new S3BaumWelch());
        // The random start does not change the expected values, because the assertions below equal
        // the counts along the labeled path.
        hmm.randomize();
        hmm.estimate(oseqList);
        // test hmm, no comparison with reference hmm
        assertEquals(1.0, hmm.state("A").p(), 0.001); // should be always 1 as only one inital state
        assertEquals(0.0, hmm.state("B").p(), 0.001); // should be always 0 as only one inital state
        // Worked numbers from the labeled path: A emits 1/2 each, B emits 2/3 and 1/3; A->A and
        // A->B occur once each (0.5), B->B twice and B->A never (1.0).
        assertEquals(0.5,hmm.state("A").getPDistObs().p("a"),0.001);
        assertEquals(0.5,hmm.state("A").getPDistObs().p("A"),0.001);
        assertEquals(0.666,hmm.state("B").getPDistObs().p("b"),0.001);
        assertEquals(0.333,hmm.state("B").getPDistObs().p("B"),0.001);
        assertEquals(0.5,hmm.state("A").getOut(hmm.state("A")).p(),0.001);
        assertEquals(0.5,hmm.state("A").getOut(hmm.state("B")).p(),0.001);
        assertEquals(1.0,hmm.state("B").getOut(hmm.state("B")).p(),0.001);
    }
    
}
