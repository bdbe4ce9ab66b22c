/*
 * Holds one matrix in memory: its rows and columns as two collections, plus a hashtable lookup
 * from a "rowID|columnID" text key to the cell at that crossing. setRows and setColumns store
 * their collection and put every cell they reach into the lookup, and getCell reads cells back by
 * building the same key. The next, previous and last lookups walk the stored collections in their
 * iteration order, so that order is the matrix order; MatrixManager in this document takes the
 * last row or column's order plus one for appends and uses getNextRow or getNextColumn for
 * inserts. print only writes debug logging.
 */
package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.businfra.matrix.IMatrix;
import com.welleto.base.businfra.matrix.IMatrixCell;
import com.welleto.base.businfra.matrix.IMatrixCol;
import com.welleto.base.businfra.matrix.IMatrixRow;
import com.welleto.base.businfra.matrix.MatrixColumnException;
import com.welleto.base.businfra.matrix.MatrixEmptyException;
import com.welleto.base.businfra.matrix.MatrixRowException;
import com.welleto.base.businfra.matrix.NoCellException;
import com.welleto.base.businfra.matrix.NoColumnException;
import com.welleto.base.businfra.matrix.NoRowException;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * This class represents a java object model implementation of a matrix
 *
 */
public class OBMatrix extends OBPersistEntity implements IMatrix {

    // this is the java lookup table -> the key is the rowID|columnID,
    // the value is the cell at that cross reference
    private Hashtable matrix;
    private long matrixID;
    private long referenceID;
    private String matrixName;
    private String referenceType;
    /**
     * Both collections may be null; the getters treat null and empty alike, as having no rows or
     * no columns.
     */
    private Collection matrixRows;
    private Collection matrixCols;
    private Object referenceObject;
    private boolean enabled;

    /**
     * The lookup table is created here so getCell and the updateMatrixFrom methods never meet a
     * null table; the other fields keep their defaults, such as zero IDs, null collections and
     * enabled false.
     */
    public OBMatrix() {
        this.matrix = new Hashtable();
    }

    /**
     * generates a java lookup matrix from the collection of rows present in
     * this matrix
     */

    public void generateLookupMatrix() {
        // getRows throws NoRowException when rows are null or empty, and the catch then swaps in a
        // new empty table, dropping any cells that setColumns had put there. When rows exist,
        // their cells are added on top of the entries already in the table; nothing is cleared
        // first.
        try {
            updateMatrixFromRows(this.getRows());
        }
        catch (Exception ex) {
            matrix = new Hashtable();
        }
    }

    /**
     * Rows whose getCells throws NoCellException are skipped, so a row with no cells just adds
     * nothing to the lookup.
     */
    private void updateMatrixFromRows(Collection rows) {
        if ((rows == null) || (rows.size() == 0)) {
            return;
        }

        Iterator iter = rows.iterator();
        while (iter.hasNext()) {
            IMatrixRow row = (IMatrixRow) iter.next();
            try {
                updateMatrixFromCells(row.getCells());
            }
            catch (NoCellException ex) {
                // its ok, do nothing
            }
            // here we dont check if all rows have values for all
            // cells
        }
    }

    /**
     * A cell reached through both a row and a column gets the same key, and the later put replaces
     * the earlier one.
     */
    private void updateMatrixFromColumns(Collection columns) {
        if ((columns == null) || (columns.size() == 0)) {
            return;
        }

        Iterator iter = columns.iterator();
        while (iter.hasNext()) {
            IMatrixCol col = (IMatrixCol) iter.next();
            try {
                updateMatrixFromCells(col.getCells());
            }
            catch (NoCellException ex) {
                // its ok, do nothing
            }
        }
    }

    /**
     * Cells are stored under their own row and column IDs, not under the row or column they were
     * reached from.
     */
    private void updateMatrixFromCells(Collection cells) {
        if ((cells == null) || (cells.size() == 0)) {
            return;
        }

        Iterator iter = cells.iterator();
        while (iter.hasNext()) {
            IMatrixCell cell = (IMatrixCell) iter.next();
            // key format: rowID|columnID
            String key = new StringBuffer().append(cell.getRowID()).append("|").append(cell.getColumnID())
                .toString();
            // For a cell with rowID 12 and columnID 7 the key is "12|7". getCell builds its key
            // the same way, so the two formats must stay identical or lookups find nothing.
            matrix.put(key, cell);
        }

    }

    public String getName() {
        return matrixName;
    }

    public void setName(String name) {
        this.matrixName = name;
    }

    public long getMatrixID() {
        return matrixID;
    }

    public void setMatrixID(long matID) {
        matrixID = matID;
    }

    /**
     * Throws only when both rows and columns are absent; with 3 rows and no columns the result is
     * false, since 0 is not 3.
     */
    public boolean isSquareMatrix() throws MatrixEmptyException {
        if (((matrixCols == null) || (matrixCols.size() == 0)) && ((matrixRows == null) || (matrixRows.size() == 0))) {
            throw new MatrixEmptyException("No rows and columns exist for the matrix");
        }
        return (getNoOfColumns() == getNoOfRows());
    }

    public IMatrixCell getCell(long rowID, long colID) {
        // Returns null when both collections are absent; otherwise it returns null only when no
        // cell was stored under the key. It does not check that the row or column IDs belong to
        // this matrix.
        if (((matrixCols == null) || (matrixCols.size() == 0)) && ((matrixRows == null) || (matrixRows.size() == 0))) {
            return null;
        }

        else {

            IMatrixCell cell = (IMatrixCell) matrix.get(new StringBuffer().append(Long.toString(rowID)).append("|")
                    .append(Long.toString(colID)).toString());

            return cell;
        }

    }

    /**
     * Never returns an empty collection. It returns the stored collection itself, and changes made
     * through it reach the lookup only when generateLookupMatrix runs.
     */
    public Collection getRows() throws NoRowException {
        if ((matrixRows == null) || (matrixRows.size() == 0)) {
            throw new NoRowException("No rows exist for the matrix");
        }
        else {
            return matrixRows;
        }

    }

    public void setRows(Collection rows) {
        // The new collection replaces the old one, but lookup entries from earlier rows stay in
        // the table.
        matrixRows = rows;
        updateMatrixFromRows(rows);

    }

    public int getNoOfRows() {
        return ((matrixRows == null) ? 0 : matrixRows.size());
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Collection getColumns() throws NoColumnException {
        if ((matrixCols == null) || (matrixCols.size() == 0)) {
            throw new NoColumnException("No columns exist for the matrix");
        }
        return matrixCols;

    }

    public void setColumns(Collection cols) {
        this.matrixCols = cols;
        updateMatrixFromColumns(cols);
    }

    public int getNoOfColumns() {
        return ((matrixCols == null) ? 0 : matrixCols.size());
    }

    /**
     * When current is null the first column is returned, which is how an insert at the beginning
     * finds its neighbour. Otherwise columns are matched by ID: with column IDs 4, 9, 2 in that
     * order, current ID 9 gives column 2, while current ID 2 or an ID not present gives
     * NoColumnException.
     */
    public IMatrixCol getNextColumn(IMatrixCol current) throws NoColumnException, MatrixColumnException {

        try {

            // If matrixCols is null this throws NullPointerException, which the generic catch
            // turns into MatrixColumnException.
            Iterator iter = matrixCols.iterator();

            while (iter.hasNext()) {
                IMatrixCol temp = (IMatrixCol) iter.next();

                if (current == null) {
                    return temp;
                }
                else if (temp.getColID() != current.getColID()) {
                    continue;
                }

                if (iter.hasNext()) {
                    return (IMatrixCol) iter.next();
                }
                else {
                    throw new NoColumnException("No next column found");
                }
            }

            // column not found
            throw new NoColumnException("No column matches current");

        }
        catch (NoColumnException ex1) {
            // NoColumnException is rethrown here so the broader catch below does not wrap it as
            // MatrixColumnException.
            throw ex1;
        }
        catch (Exception ex) {
            throw new MatrixColumnException("Unexpected error: " + ex.toString());
        }

    }

    /**
     * Returns null when current is the first column, because prev is still null then. A null
     * current fails on getColID and comes back as MatrixColumnException.
     */
    public IMatrixCol getPrevColumn(IMatrixCol current) throws NoColumnException, MatrixColumnException {
        IMatrixCol prev = null;
        try {
            Iterator iter = matrixCols.iterator();

            while (iter.hasNext()) {
                IMatrixCol temp = (IMatrixCol) iter.next();

                if (temp.getColID() == current.getColID()) {
                    return prev;
                }

                prev = temp;
            }

            // column not found
            throw new NoColumnException("No column matches current");

        }
        catch (NoColumnException ex1) {
            throw ex1;
        }
        catch (Exception ex) {
            throw new MatrixColumnException("Unexpected error: " + ex.toString());
        }

    }

    public IMatrixCol getLastColumn() throws NoColumnException, MatrixColumnException {
        if ((matrixCols == null) || (matrixCols.size() == 0)) {
            throw new NoColumnException("No columns exist for the matrix");
        }

        try {
            // toArray gives the elements in iteration order, so the last array element is the last
            // column that order yields.
            IMatrixCol[] cols = (IMatrixCol[]) (matrixCols.toArray(new IMatrixCol[matrixCols.size()]));
            return cols[cols.length - 1];
        }
        catch (Exception ex) {
            throw new MatrixColumnException("Unexpected error: " + ex.toString());
        }

    }

    /**
     * Gets the next row to the specified row
     *
     * @param current
     *            is the row to find out next of
     * @return the next row calculated
     * @exception NoRowException
     *                is thrown if there are no rows in the matrix or if there
     *                are no next rows to the current one specified
     * @exception MatrixRowException
     *                on errors encountered while finding next row
     */
    public IMatrixRow getNextRow(IMatrixRow current) throws NoRowException, MatrixRowException {
        // Same walk as getNextColumn: a null current gives the first row, and a matched last row
        // or an unmatched ID gives NoRowException. With row IDs 5, 8 and current ID 5 the result
        // is row 8.
        try {
            Iterator iter = matrixRows.iterator();

            while (iter.hasNext()) {
                IMatrixRow temp = (IMatrixRow) iter.next();
                if (current == null) {
                    return temp;
                }
                else if (temp.getRowID() != current.getRowID()) {
                    continue;
                }

                if (iter.hasNext()) {
                    return (IMatrixRow) iter.next();
                }
                else {
                    throw new NoRowException("No next row exists");
                }
            }

            // row not found
            throw new NoRowException("No row matches current");

        }
        catch (NoRowException ex1) {
            // Kept apart from the generic catch so callers can tell an absent next row from an
            // unexpected failure.
            throw ex1;
        }
        catch (Exception ex) {
            throw new MatrixRowException("Unexpected error: " + ex.toString());
        }
    }

    /**
     * Returns null when current is the first row; a null current or a null row collection ends up
     * as MatrixRowException.
     */
    public IMatrixRow getPrevRow(IMatrixRow current) throws NoRowException, MatrixRowException {
        IMatrixRow prev = null;
        try {
            Iterator iter = matrixRows.iterator();

            while (iter.hasNext()) {
                IMatrixRow temp = (IMatrixRow) iter.next();

                if (temp.getRowID() == current.getRowID()) {
                    return prev;
                }

                prev = temp;
            }

            // row not found
            throw new NoRowException("No row matches current");

        }
        catch (NoRowException ex1) {
            throw ex1;
        }
        catch (Exception ex) {
            throw new MatrixRowException("Unexpected error: " + ex.toString());
        }

    }

    public IMatrixRow getLastRow() throws NoRowException, MatrixRowException {
        if ((matrixRows == null) || (matrixRows.size() == 0)) {
            throw new NoRowException("No rows exist exception");
        }

        try {
            // The rows are copied into an array only to reach the final element in iteration
            // order.
            IMatrixRow[] rows = (IMatrixRow[]) (matrixRows.toArray(new IMatrixRow[matrixRows.size()]));
            return rows[rows.length - 1];
        }
        catch (Exception ex) {
            throw new MatrixRowException("Unexpected error: " + ex.toString());
        }
    }

    public long getReferenceID() {
        return referenceID;
    }

    public void setReferenceID(long refID) {
        this.referenceID = refID;
    }

    public Object getReferenceObject() {
        return referenceObject;
    }

    public void setReferenceObject(Object obj) {
        this.referenceObject = obj;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String refType) {
        this.referenceType = refType;
    }

    /**
     * Get string representation of matrix object
     *
     * @return string representation of matrix
     */
    public String toString() {
        // Only the header fields are written; the rows, columns and cells are left to print.
        StringBuffer sb = new StringBuffer();

        sb.append(new StringBuffer().append("Matrix ID: ").append(this.getMatrixID()).toString())
                .append(new StringBuffer().append("\nMatrix Name: ").append(this.getName()).toString())
                .append(new StringBuffer().append("\nReference ID: ").append(this.getReferenceID()).toString())
                .append(new StringBuffer().append("\nReference Type: ").append(this.getReferenceType()).toString());
        return sb.toString();
    }

    public void print() {

        DefaultLogger.debug(this, this.toString());
        DefaultLogger.debug(this, new StringBuffer().append("No. of rows: ").append(this.getNoOfRows()).toString());
        DefaultLogger.debug(this, new StringBuffer().append("No. of columns: ").append(this.getNoOfColumns())
                .toString());

        Iterator rows = null;
        Iterator columns = null;
        // getRows and getColumns throw when their collection is null or empty, so a matrix missing
        // either one logs only the header and the two counts before returning.
        try {
            rows = this.getRows().iterator();
            columns = this.getColumns().iterator();
        }
        catch (Exception ex) {
            return;
        }

        if (this.getNoOfRows() != 0) {
            while (rows.hasNext()) {
                IMatrixRow row = (IMatrixRow) rows.next();
                DefaultLogger.debug(this, "********* row ************");
                DefaultLogger.debug(this, row.toString());

                Iterator cells = null;

                // A row whose getCells throws is logged and skipped, and the loop moves on to the
                // next row.
                try {
                    cells = row.getCells().iterator();
                }
                catch (Exception ex) {
                    DefaultLogger
                            .debug(this,
                                    "The row does not have any cells -> this shd not happen unless records are added outside the application");
                    continue;
                }

                DefaultLogger.debug(this, new StringBuffer().append("No. of cells: ").append(row.getNoOfCells())
                        .toString());

                while (cells.hasNext()) {
                    DefaultLogger.debug(this, "====== Cell ========");
                    // Appending the cell object writes its toString text; the empty append leaves
                    // it unchanged.
                    DefaultLogger.debug(this, new StringBuffer().append(cells.next()).append("").toString());
                }
            }
        }
        else {
            DefaultLogger.debug(this, "This matrix does not contain rows");
        }

        if (this.getNoOfColumns() != 0) {
            while (columns.hasNext()) {
                IMatrixCol col = (IMatrixCol) columns.next();
                DefaultLogger.debug(this, "********* column *******");
                DefaultLogger.debug(this, col.toString());

                Iterator cells = null;

                try {
                    // Columns with no cells are handled like rows: the gap is logged and the
                    // column is skipped.
                    cells = col.getCells().iterator();
                }
                catch (Exception ex) {
                    DefaultLogger
                            .debug(this,
                                    "The column does not have any cells -> this shd not happen unless records are added outside the application");
                    continue;
                }

                DefaultLogger.debug(this, new StringBuffer().append("No. of cells: ").append(col.getNoOfCells())
                        .toString());

                while (cells.hasNext()) {
                    DefaultLogger.debug(this, "====== Cell ========");
                    DefaultLogger.debug(this, new StringBuffer().append(cells.next()).append("").toString());
                }
            }
        }
        else {
            DefaultLogger.debug(this, "This matrix does not contain rows");
        }
    }
}
