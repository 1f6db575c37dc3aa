package edu.au.jacobi.substitution;

import edu.au.jacobi.alphabet.AlphabetAA;

import junit.framework.TestCase;

/**
 * Tests the functionality of the SubMatrixBase class.
 */
public class SubMatrixBaseTest extends TestCase {

    private AlphabetAA alphabet = AlphabetAA.instance();

    /**
     * add is protected, and this test can call it because it is in the same package.
     */
    public void testAdd() {
        SubMatrixBase subMatrix = new SubMatrixBase();

        // First check the initial row count
        assertEquals(0, subMatrix.size());

        // Also check the initial code count
        assertEquals(0, subMatrix.length());

        // Now add some rows to the matrix
        subMatrix.add(alphabet.get('A'), "1 2 3");
        subMatrix.add(alphabet.get('R'), "4 5 6");
        subMatrix.add(alphabet.get('V'), "7 8 9");

        // Now check the row count
        assertEquals(3, subMatrix.size());

        // And the encoding length
        assertEquals(3, subMatrix.length());
    }

    /**
     * Rows are A = [1 2] and R = [3 4], with columns in the order A then R. So get(A, R) = 2 and
     * get(R, A) = 3.
     */
    public void testGet() {
        ISubMatrix subMatrix = new SubMatrixBase();
        ((SubMatrixBase) subMatrix).add(alphabet.get('A'), "1 2");
        ((SubMatrixBase) subMatrix).add(alphabet.get('R'), "3 4");

        // Test diagonal elements
        assertEquals(1, subMatrix.get(alphabet.get('A'), alphabet.get('A')));
        assertEquals(4, subMatrix.get(alphabet.get('R'), alphabet.get('R')));

        // Test off diagonal elements
        assertEquals(2, subMatrix.get(alphabet.get('A'), alphabet.get('R')));
        assertEquals(3, subMatrix.get(alphabet.get('R'), alphabet.get('A')));

        // Test elements that do not exist
        assertEquals(0, subMatrix.get(alphabet.get('T'), alphabet.get('R')));
        // T was never added, so a lookup with T on either side returns 0.
        assertEquals(0, subMatrix.get(alphabet.get('R'), alphabet.get('T')));

        // Test the code values
        assertEquals(new Double(1), new Double(((SubMatrixBase) subMatrix).code(
                alphabet.get('A'), 0)));
        assertEquals(new Double(2), new Double(((SubMatrixBase) subMatrix).code(
                alphabet.get('A'), 1)));
        assertEquals(new Double(3), new Double(((SubMatrixBase) subMatrix).code(
                alphabet.get('R'), 0)));
        assertEquals(new Double(4), new Double(((SubMatrixBase) subMatrix).code(
                alphabet.get('R'), 1)));

        // code() on a symbol that was never added returns 0.0 whatever the position.
        assertEquals(new Double(0), new Double(((SubMatrixBase) subMatrix).code(
                alphabet.get('T'), 0)));
    }
}
