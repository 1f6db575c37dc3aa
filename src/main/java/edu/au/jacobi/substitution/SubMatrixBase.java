package edu.au.jacobi.substitution;

import edu.au.common.structures.Convert;
import edu.au.jacobi.encoder.IEncoder;
import edu.au.jacobi.symbol.Symbol;

import java.util.HashMap;

/**
 * This class is a generic base substitution matrix class. It provides very
 * simplistic functionality and attempts to keep the overheard required to add
 * rows to a substitution matrix as simple as possible. In this case no checks
 * are made to ensure that the matrix rows and columns are added in the correct
 * order.
 */
@SuppressWarnings("serial")
public class SubMatrixBase implements ISubMatrix, IEncoder {

    /**
     * This is the private row class which is used to hold the index to
     * the row and the row data itself.
     */
    private class Row {

        /**
         * This is the insertion position of the row, which is also the column that holds this
         * symbol in every row's values.
         */
        protected int index;
        protected int[] values;

        Row(int index, int[] values) {
            this.index = index;
            this.values = values;
        }
    }
    /** This hash map will be used to map symbols to rows. */
    private HashMap<Symbol, Row> map = new HashMap<Symbol, Row>();
    /** This is the row count. */
    private int rows = 0;

    /**
     * Adds a row to the matrix.
     * 
     * @param	symbol	The symbol to add.
     * @param	values	The row of values.
     */
    protected void add(Symbol symbol, String values) {
        // The index comes from insertion order, so each values string must list its columns in the
        // order rows are added. Adding a symbol a second time replaces its map entry but still
        // increments rows.
        Row row = new Row(rows++, Convert.string2IntArray(values));
        map.put(symbol, row);
    }

    /**
     * This returns the value at matrix location x,y.
     * 
     * @param	x	Row value.
     * @param	y	Column value.
     * @return The value .
     */
    public int get(Symbol x, Symbol y) {
        Row row1 = map.get(x);
        Row row2 = map.get(y);

        // If either symbol has no row, the result is 0 and nothing is thrown.
        if (row1 == null || row2 == null) {
            return 0;
        }

        // The column comes from y's row index. For example, after add(A, "1 2") and add(R, "3 4"),
        // get(A, R) reads A's values[1] = 2.
        return row1.values[row2.index];
    }

    /**
     * This returns the number of rows in the matrix.
     * 
     * @return The row count.
     */
    public int size() {
        return rows;
    }

    /**
     * This returns the substitution matrix rows as decimal encodings. In this
     * case the position parameter is the value for the letter to substitute for
     * the letter itself.
     * 
     * @param	letter	The letter whose row code is to be returned.
     * @param	position The position for the encoded value.
     * @return The corresponding encoded value.
     */
    public double code(Symbol letter, int position) {
        Row row = map.get(letter);

        // An unknown letter encodes as 0.0. The position is used directly as a column index, so it
        // must be below the number of values in that row.
        if (row == null) {
            return 0.0;
        }

        return row.values[position];
    }

    /**
     * This returns the length of the codes to be returned.
     * 
     * @return The length of the code.
     */
    public int length() {
        // The code length is the row count, so each row is expected to hold one value per row
        // added.
        return rows;
    }
}
