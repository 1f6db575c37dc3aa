/*
 * Re-estimates the model's initial, transition and emission probabilities from a list of
 * observation sequences by repeated Baum-Welch passes. estimate runs up to ten passes. In each
 * pass, startEstimation clears the PValue counters. Then, for each sequence, run fills the
 * per-state xi and gamma values and runEstimation adds the expected counts to those counters.
 * Finally endEstimation turns the counters into probabilities, so this order must hold. The
 * per-state values live in the StS3BaumWelch objects attached by addState. Clamped values stay
 * unchanged, because PValue's reset, inc and update skip them.
 */
package edu.au.hmmlib.solver;

import edu.au.hmmlib.State;
import edu.au.hmmlib.Transition;
import edu.au.hmmlib.list.IOSequenceList;
import edu.au.hmmlib.osequence.IOSequence;
import edu.au.hmmlib.pdistribution.IPDistribution;
import edu.au.hmmlib.pvalue.PValue;
import edu.au.hmmlib.statesolver.StS3BaumWelch;

/**
 * Baum-Welch solver for adaptation of probabilities of transition and  
 * emission of symbols from states.
 * 
 * Initialization: a(i,j) and b(i,j) has to be initialized
 * no initial probabilities
 * variables initialization: alpha(i,1) = b(i)(O1)
 * 
 * xi(i,j,t) = alpha(i,t)*a(i,j)*b(j)(Ot+1)*beta(j,t+1) / SUM_i(SUM_j(alpha(i,t)*a(i,j)*b(j)(Ot+1)
 * gamma(i,j) = xi(i,j,t)
 * 
 * Re-estimation (M-step):
 * a(i,j) = SUM_t xi(i,j,t) / SUM_t gamma(i,t)
 * 
 * b(j)(m) = SUM_t(gamma(j,t)) / SUM_t(gamma(j,t)), Ot = m
 */
public class S3BaumWelch extends SolverBase implements ISolver3 {

    public void addState(State s) {
        s.setStSolver3(new StS3BaumWelch(s));
    }

    /**
     * Takes the log-likelihood first. Then, at each step, it sums the raw xi over all states and
     * hands that total back to every state, and it does the same for gamma at every step.
     */
    protected double run(IOSequence oseq) {

        StS3BaumWelch ss;
        double xiSum, gammaSum;
        double logP = hmm.logP(oseq);

        for (State s : hmm.states()) {
            ss = (StS3BaumWelch) s.getStSolver3();
            ss.init(oseq);
        }

        // Stops one step short of the end, because xi pairs step t with step t+1.
        for (int t = 0; t < oseq.length() - 1; t++) {
            xiSum = 0;
            for (State s : hmm.states()) {
                ss = (StS3BaumWelch) s.getStSolver3();
                xiSum += ss.calcNumXi(oseq, t);
            }
            for (State s : hmm.states()) {
                ss = (StS3BaumWelch) s.getStSolver3();
                ss.calcXi(xiSum, t);
            }
        }

        for (int t = 0; t < oseq.length(); t++) {
            gammaSum = 0;
            for (State s : hmm.states()) {
                ss = (StS3BaumWelch) s.getStSolver3();
                gammaSum += ss.calcNumGamma(oseq, t);
            }
            for (State s : hmm.states()) {
                ss = (StS3BaumWelch) s.getStSolver3();
                ss.calcGamma(gammaSum, t);
            }
        }

        return logP;
    }

    /**
     * Clears the counters of every state's initial value, outgoing transitions and emission values
     * once per pass, so counts from all sequences in the list accumulate together.
     */
    private void startEstimation() {
        for (State s : hmm.states()) {

            s.pvalue().reset();

            for (Transition t : s.outTransitions()) {
                t.pvalue().reset();
            }

            for (PValue pv : s.getPDistObs().pvalues()) {
                pv.reset();
            }
        }
    }

    private void runEstimation(IOSequence oseq) {
        for (State s : hmm.states()) {
            StS3BaumWelch ss = (StS3BaumWelch) s.getStSolver3();

            // increase initial prob
            double GS1 = 0;
            for (int t = 0; t < oseq.length() - 1; t++) {
                GS1 += ss.gamma(t);
            }
            // Each sequence adds gamma at step 0 over a denominator of 1, so after n sequences the
            // initial value is the average gamma at step 0.
            s.pvalue().inc(ss.gamma(0), 1.0);

            // increase transition prob
            for (int j = 0; j < s.outNumber(); j++) {
                Transition t = s.getOut(j);
                double XSNSj = 0;
                // Sums xi over all step pairs to get the expected count for the j-th outgoing
                // transition.
                for (int ti = 0; ti < oseq.length() - 1; ti++) {
                    XSNSj += ss.xi(j, ti);
                }
                t.pvalue().inc(XSNSj, GS1);
            }

            // increase emmision prob
            IPDistribution pd = s.getPDistObs();
            for (int k = 0; k < oseq.length(); k++) {
                PValue pv = pd.pvalue(oseq.obs(k));
                // Observations that have no value in this distribution get null and are skipped.
                // Otherwise the value seen at step k gains gamma(k) in its numerator only.
                if (pv != null) {
                    pv.inc(ss.gamma(k), 0.0);
                }
            }
            // Adding the last step's gamma makes GS1 the total over all steps, which becomes the
            // denominator for every value of the distribution.
            GS1 += ss.gamma(oseq.length() - 1);
            for (PValue pv : pd.pvalues()) {
                pv.inc(0, GS1);
            }
        }
    }


    private void endEstimation() {
        for (State s : hmm.states()) {

            s.pvalue().update();

            for (Transition t : s.outTransitions()) {
                t.pvalue().update();
            }

            for (PValue pv : s.getPDistObs().pvalues()) {
                pv.update();
            }
        }
    }


    /**
     * Estimation of transitions probabilities and observation emmisions 
     * in Hidden Markov Model.
     * 
     * @param oseqList List of observation sequences.
     * @return Sum ln. probability of observation sequences.
     */
    public double estimate(IOSequenceList oseqList) {
        if (!(hmm.getSolver1() instanceof S1ForBack)) {
            throw new RuntimeException("Baum-Welch solver requires S1ForBack solver to be set!");
        }

        final int maxIterations = 10;
        // The loop stops when the previous total divided by the current one falls below 1.0001.
        // For example, -100.0 / -99.995 ≈ 1.00005 ends it.
        final double eps = 1.0001;

        double logP, logP0 = 0;
        double logPSum = 0;
        int n = oseqList.size();

        for (int iterations = 0; iterations < maxIterations; iterations++) {

            // log-likelihood of the previous iteration
            logP0 = logPSum;
            logPSum = 0;

            startEstimation();

            for (int iOSeq = 0; iOSeq < n; iOSeq++) {
                IOSequence oseq = oseqList.osequence(iOSeq);

                logP = run(oseq);
                logPSum += logP;

                runEstimation(oseq);
            }

            endEstimation();

            if ((logP0 != 0) && ((logP0 / logPSum) < eps)) {
                break;
            }
        }
        // run reads each log-likelihood before the parameters are re-estimated, so this total
        // belongs to the model as it was before the last endEstimation.
        return logPSum;
    }
}
