/*
 * Groups the four writer test classes, the base writer tests and the BSML, BioSeqML and FASTA
 * writer tests, into one JUnit 3 suite, so they can be run together.
 */
package edu.au.jacobi.sequence.writer;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTestsWriter {

    public static Test suite() {

        TestSuite ret = new TestSuite("Test for edu.au.jacobi.sequence.writer");

        ret.addTestSuite(SequenceWriterTest.class);
        ret.addTestSuite(SequenceWriterBSMLTest.class);
        ret.addTestSuite(SequenceWriterBioSeqMLTest.class);
        ret.addTestSuite(SequenceWriterFastaTest.class);

        return ret;
    }
}
