/*
 * Collects the per-package JUnit suites of the library into one suite, so a runner can execute all
 * of these tests from a single entry point. suite() creates an outer TestSuite and appends the
 * suite that each package's static suite() method returns, in a fixed order, and JUnit then runs
 * the nested suites in that order.
 */
package edu.au.jacobi;

import edu.au.jacobi.alignment.AllTestsAlignment;
import edu.au.jacobi.alphabet.AllTestsAlphabet;
import edu.au.jacobi.converter.AllTestsConverter;
import edu.au.jacobi.encoder.AllTestsEncoder;
import edu.au.jacobi.graph.colormap.AllTestsColormap;
import edu.au.jacobi.graph.stylemap.AllTestsStylemap;
import edu.au.jacobi.ml.AllTestsML;
import edu.au.jacobi.pattern.AllTestsPattern;
import edu.au.jacobi.pattern.reader.AllTestsPatternReader;
import edu.au.jacobi.sequence.AllTestsSequence;
import edu.au.jacobi.sequence.annotation.AllTestsAnnotation;
import edu.au.jacobi.sequence.extractor.AllTestsExtractor;
import edu.au.jacobi.sequence.formatter.AllTestsFormatter;
import edu.au.jacobi.sequence.list.AllTestsList;
import edu.au.jacobi.sequence.reader.AllTestsReader;
import edu.au.jacobi.sequence.writer.AllTestsWriter;
import edu.au.jacobi.statistics.AllTestsStatistics;
import edu.au.jacobi.substitution.AllTestsSubstitution;
import edu.au.jacobi.symbol.AllTestsSymbol;
import edu.au.jacobi.symbol.accessor.AllTestsAccessor;
import edu.au.jacobi.symbol.indexer.AllTestsIndexer;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * JUnit test suite for the package edu.au.jacobi.
 * 
 */
public class AllTestsJacobi {

    /**
     * Assembles the JUnit test suite.
     * @return the assembled JUnit test suite
     */
    public static Test suite() {
        // This name is the label a runner shows for the outer suite; each added package suite
        // keeps its own name, for example the alignment suite is labelled with its package name.
        TestSuite suite = new TestSuite("Test for edu.au.jacobi");
        //$JUnit-BEGIN$
        suite.addTest(AllTestsAlphabet.suite());
        // Alphabet tests run first, then symbol, accessor and indexer tests; a new package suite
        // needs its own addTest line in this block, otherwise its tests are not run from here.
        suite.addTest(AllTestsSymbol.suite());
        suite.addTest(AllTestsAccessor.suite());
        suite.addTest(AllTestsIndexer.suite());
        suite.addTest(AllTestsPattern.suite());
        suite.addTest(AllTestsPatternReader.suite());
        suite.addTest(AllTestsAlignment.suite());
        suite.addTest(AllTestsSequence.suite());
        suite.addTest(AllTestsAnnotation.suite());
        suite.addTest(AllTestsList.suite());
        suite.addTest(AllTestsFormatter.suite());
        suite.addTest(AllTestsExtractor.suite());
        suite.addTest(AllTestsStatistics.suite());
        suite.addTest(AllTestsReader.suite());
        suite.addTest(AllTestsWriter.suite());
        suite.addTest(AllTestsConverter.suite());
        suite.addTest(AllTestsEncoder.suite());
        suite.addTest(AllTestsSubstitution.suite());
        suite.addTest(AllTestsColormap.suite());
        suite.addTest(AllTestsStylemap.suite());
        suite.addTest(AllTestsML.suite());
        //$JUnit-END$
        return suite;
    }
}
