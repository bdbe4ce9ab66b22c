package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.businfra.matrix.IMatrix;
import com.welleto.base.businfra.matrix.IMatrixCell;
import com.welleto.base.businfra.matrix.IMatrixCol;
import com.welleto.base.businfra.matrix.IMatrixManager;
import com.welleto.base.businfra.matrix.IMatrixRow;
import com.welleto.base.businfra.matrix.MatrixColumnException;
import com.welleto.base.businfra.matrix.MatrixManagerException;
import com.welleto.base.businfra.matrix.MatrixRemoveException;
import com.welleto.base.businfra.matrix.MatrixRowException;
import com.welleto.base.businfra.matrix.MatrixUpdateException;
import com.welleto.base.businfra.matrix.NoCellException;
import com.welleto.base.businfra.matrix.NoColumnException;
import com.welleto.base.businfra.matrix.NoMatrixExistsException;
import com.welleto.base.businfra.matrix.NoRowException;
import com.welleto.base.businfra.matrix.ReferenceException;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.Collection;

/**
 *
 * A generic matrix manager that serves to manage various CRUD operations on
 * matrices
 *
 */

public abstract class MatrixManager implements IMatrixManager {
    /**
     * Resolves a reference of a Matrix and returns the matrix associated with
     * the reference.
     *
     * @param input
     *            is the matrix with the reference
     * @return resolved matrix
     * @exception ReferenceException
     *                on errors encountered during the resolution of reference
     */
    protected abstract IMatrix resolveReference(IMatrix input) throws ReferenceException;

    /**
     * Gets the persisted matrix
     *
     * @param matrixID
     *            is the ID of the matrix to be retrieved
     * @return Matrix for the ID
     * @exception NoMatrixExistsException
     *                if no matrix found
     * @exception MatrixManagerException
     *                on errors encountered during the retrieval
     */
    protected abstract IMatrix getPersistentMatrix(long matrixID) throws NoMatrixExistsException,
            MatrixManagerException;

    /**
     * Get all columns of the specified matrix, for specified reference
     *
     * @param matrixID
     *            is the ID of the matrix
     * @param referenceID
     *            is the ID of the reference
     * @param referenceType
     *            is the reference type
     * @return the requested columns
     * @exception MatrixManagerException
     *                if any other errors is encountered
     * @exception NoColumnException
     *                if there is no column for the matrix and reference
     */
    protected abstract Collection getPersistentColumnsByReference(long matrixID, long referenceID, String referenceType)
            throws NoColumnException, MatrixManagerException;

    /**
     * check if row exists in db
     *
     * @param rowID
     *            is ID of the row to be checked
     * @return true if the row already exists
     * @exception MatrixManagerException
     *                on errors encountered during the operation
     */
    protected abstract boolean checkPersistentRow(long rowID) throws MatrixManagerException;

    /**
     * Check if column exists in db
     *
     * @param columnID
     *            is ID of the column to be checked
     * @return true if the column already exists
     * @exception MatrixManagerException
     *                on errors encountered during the operation
     */
    protected abstract boolean checkPersistentColumn(long columnID) throws MatrixManagerException;

    /**
     * remove a matrix and related table records
     *
     * @param matrixID
     *            is the ID of the matrix to be deleted
     * @exception MatrixManagerException
     *                on errors encountered during the removal of the matrix
     * @exception NoMatrixExistsException
     *                if the matrix is not found
     * @exception MatrixRemoveException
     *                if the matrix cannot be removed
     */
    protected abstract void removePersistentMatrix(long matrixID) throws MatrixRemoveException, MatrixManagerException,
            NoMatrixExistsException;

    /**
     * This method removes a row from the matrix.
     *
     * @param rowID
     *            of the row to be removed
     * @exception NoRowException
     *                if the user wants to remove a row that does not exist
     * @exception MatrixManagerException
     *                if an unknown exception occurs
     */

    protected abstract void removePersistentRow(long rowID) throws MatrixManagerException, NoRowException,
            MatrixRemoveException;

    /**
     * This method removes a column from the matrix.
     *
     * @param columnID
     *            of the column to be removed
     * @exception NoColumnException
     *                if the user wants to remove a column that does not exist
     * @exception MatrixManagerException
     *                if an unknown exception occurs
     */

    protected abstract void removePersistentColumn(long columnID) throws MatrixManagerException, NoColumnException,
            MatrixRemoveException;

    /**
     * insert a matrix into the database.
     *
     * @param matrix
     *            is the matrix to be persisted
     * @return the ID of the matrix, so that cross-references can be created
     * @exception MatrixManagerException
     *                on errors encountered during the operation
     */
    protected abstract long persistMatrix(IMatrix matrix) throws MatrixManagerException, MatrixUpdateException;

    /**
     * Update a matrix in the database
     *
     * @param matrix
     *            is the matrix to be updated
     * @exception MatrixManagerException
     *                on errors encountered during the operation
     */
    protected abstract void updatePersistedMatrix(IMatrix matrix) throws MatrixManagerException, MatrixUpdateException;

    /**
     * insert a row into a matrix the database
     *
     * @param matrixID
     *            is ID of the matrix where the row is to be inserted
     * @param row
     *            is the row to be inserted
     * @return ID of row inserted. Using this, references to the row from other
     *         tables can be created
     * @exception MatrixManagerException
     *                on any errors encountered during the operation
     */
    protected abstract long persistRow(long matrixID, IMatrixRow row) throws MatrixManagerException,
            NoMatrixExistsException, MatrixUpdateException;

    /**
     * insert a column into a matrix the database
     *
     * @param matrixID
     *            is ID of the matrix where the column is to be inserted
     * @param col
     *            is the column to be inserted
     * @return ID of column inserted. Using this, references to the column from
     *         other tables can be created
     * @exception MatrixManagerException
     *                on any errors encountered during the operation
     */
    protected abstract long persistCol(long matrixID, IMatrixCol col) throws MatrixManagerException,
            NoMatrixExistsException, MatrixUpdateException;

    /**
     * insert a cell into the database
     *
     * @param cell
     *            is the cell to be persisted
     * @return the ID of the cell, so that cross-references can be created
     * @exception MatrixManagerException
     *                on errors encountered during the operation
     */
    protected abstract long persistCell(IMatrixCell cell) throws MatrixManagerException, MatrixUpdateException;

    /**
     * update cells of the matrix
     *
     * @param cells
     *            to be updated
     * @exception MatrixManagerException
     *                on any errors encountered during the operation
     * @exception NoCellException
     *                if some of the cells to be replaced do not exist
     */
    protected abstract void updatePersistentCells(IMatrixCell[] cells) throws NoCellException, MatrixManagerException,
            MatrixUpdateException;

    /**
     * update rows of the matrix
     *
     * @param rows
     *            to be updated
     * @exception MatrixManagerException
     *                on any errors encountered during the operation
     * @exception NoRowException
     *                if some of the rows to be replaced do not exist
     */
    protected abstract void updatePersistentRows(IMatrixRow[] rows) throws NoRowException, MatrixManagerException,
            MatrixUpdateException;

    /**
     * update columns of the matrix
     *
     * @param columns
     *            to be updated
     * @exception MatrixManagerException
     *                on any errors encountered during the operation
     * @exception NoColumnException
     *                if some of the columns to be replaced do not exist
     */
    protected abstract void updatePersistentColumns(IMatrixCol[] columns) throws NoColumnException,
            MatrixManagerException, MatrixUpdateException;

    /**
     * Delegates straight to the persistence layer; the other public methods use this call as an
     * existence check, relying on it to throw NoMatrixExistsException when the ID is unknown.
     */
    public IMatrix getMatrix(long matrixID) throws NoMatrixExistsException, MatrixManagerException {
        return getPersistentMatrix(matrixID);
    }

    public Collection getColumnsByReference(long referenceID, long matrixID, String referenceType)
            throws MatrixManagerException, NoColumnException {
        return getPersistentColumnsByReference(matrixID, referenceID, referenceType);
    }

    /**
     * Only OBMatrix instances are accepted: the cast for debug printing throws ClassCastException
     * for any other IMatrix implementation, before anything is persisted.
     */
    public long addMatrix(IMatrix matrix) throws MatrixManagerException, MatrixUpdateException {
        DefaultLogger.debug(this, "inserting the following matrix");

        ((OBMatrix) matrix).print();
        // Returns the ID assigned by persistMatrix, which callers need in order to add rows,
        // columns and cells to the new matrix.
        return persistMatrix(matrix);
    }

    public void removeMatrix(long matrixID) throws MatrixManagerException, NoMatrixExistsException,
            MatrixRemoveException {
        removePersistentMatrix(matrixID);

    }

    public void removeRow(long rowID) throws MatrixManagerException, NoRowException, MatrixRemoveException {
        removePersistentRow(rowID);
    }

    public void removeColumn(long columnID) throws MatrixManagerException, NoColumnException, MatrixRemoveException {
        removePersistentColumn(columnID);
    }

    public long addRow(long matrixID, IMatrixRow row) throws MatrixManagerException, NoMatrixExistsException,
            MatrixUpdateException {

        // The duplicate-ID check runs before the matrix is loaded, so a repeated row ID is
        // rejected even if the matrix ID is unknown.
        if (checkPersistentRow(row.getRowID())) {
            // row exists for ID
            throw new MatrixUpdateException("The row with the ID exists");
        }

        // Loads the persisted matrix; a missing matrix surfaces here as NoMatrixExistsException.
        IMatrix matrix = this.getMatrix(matrixID);

        // first check if row can be added -> there must be cells in
        // the row to be added and no. of cells shd equal no. of
        // columns
        // if the matrix is empty, no check else check for cells
        if ((matrix.getNoOfColumns() != 0) && (row.getNoOfCells() <= 0)) {
            throw new MatrixUpdateException(
                    "Row cannot be added without having cells and no. of cells shd equal no. of columns");
        }

        // checkMissingCells returns true when the cell count matches the column count, so this
        // rejects any mismatch. Example: 3 columns and a row with 2 cells is refused.
        if ((matrix.getNoOfColumns() != 0) && (!checkMissingCells(matrix, row))) {
            throw new MatrixUpdateException("there are some missing cells");
        }

        // Rows are ordered by a double so later insertions can take fractional positions between
        // two existing rows.
        double rowOrder = 0;

        try {
            IMatrixRow lastRow = matrix.getLastRow();
            // Appends one past the current last row's order. Example: last order 2.5 gives 3.5;
            // with no rows the order stays 0.
            rowOrder = lastRow.getOrder() + 1;
        }
        catch (NoRowException ex1) {
            // no rows means first row in the matrix, so order stays 0
        }
        catch (MatrixRowException ex) {
            // Any other failure while reading the last row is reported as a manager error,
            // dropping the original cause.
            throw new MatrixManagerException("Matrix row exception caught");
        }

        row.setOrder(rowOrder);

        // Order is set on the caller's row object before persisting, so the caller sees the
        // assigned order afterwards.
        return persistRow(matrixID, row);
    }

    /**
     * Returns true when the row's cell count equals the matrix's column count, that is, when no
     * cells are missing.
     */
    private boolean checkMissingCells(IMatrix matrix, IMatrixRow row) {
        if (matrix.getNoOfColumns() == row.getNoOfCells()) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns true when the column's cell count equals the matrix's row count; any exception while
     * counting is treated as a mismatch.
     */
    private boolean checkMissingCells(IMatrix matrix, IMatrixCol col) {
        try {
            if (matrix.getNoOfRows() != col.getNoOfCells()) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception ex) {
            return false;
        }

    }

    /**
     * The lookup is called only for its exception, so an unknown ID fails with
     * NoMatrixExistsException before the update is attempted.
     */
    public void updateMatrix(IMatrix matrix) throws NoMatrixExistsException, MatrixManagerException,
            MatrixUpdateException {
        // ensure the matrix exists
        getMatrix(matrix.getMatrixID());
        updatePersistedMatrix(matrix);
    }

    public long addColumn(long matrixID, IMatrixCol col) throws MatrixManagerException, NoMatrixExistsException,
            MatrixUpdateException {

        // The duplicate-ID check runs before the matrix is loaded, mirroring addRow.
        if (checkPersistentColumn(col.getColID())) {
            // column exists for ID
            throw new MatrixUpdateException("The col with the ID exists");
        }

        IMatrix matrix = this.getMatrix(matrixID);

        // first check if column can be added -> there must be cells in
        // the column to be added and no. of cells shd equal no. of
        // rows
        // if the matrix is empty, no check else check for cells
        if ((matrix.getNoOfRows() != 0) && (col.getNoOfCells() <= 0)) {
            throw new MatrixUpdateException(
                    "Column cannot be added without having cells and no. of cells shd equal no. of rows");
        }

        // Rejects a column whose cell count differs from the row count. Example: 4 rows and a
        // column with 3 cells is refused.
        if ((matrix.getNoOfRows() != 0) && (!checkMissingCells(matrix, col))) {
            throw new MatrixUpdateException(
                    "there are some missing cells. The no. of cells in column should be equal to no. of rows");
        }

        double colOrder = 0;

        try {
            IMatrixCol lastCol = matrix.getLastColumn();
            // Appends one past the current last column's order. Example: last order 1.5 gives 2.5;
            // with no columns the order stays 0.
            colOrder = lastCol.getOrder() + 1;
        }
        catch (NoColumnException ex1) {
            // no columns means first column in the matrix, so order stays 0
        }
        catch (MatrixColumnException ex) {
            throw new MatrixManagerException("caught matrix column exception");
        }

        col.setOrder(colOrder);

        return persistCol(matrixID, col);

    }

    /**
     * Verifies that the matrix, then the column, then the row exist, in that order, so the first
     * missing one decides which exception is thrown. Only the IDs passed in are checked; the
     * cell's own row and column IDs are not compared with them.
     */
    public long addCell(long matrixID, long rowID, long colID, IMatrixCell cell) throws MatrixManagerException,
            MatrixUpdateException, NoMatrixExistsException, NoRowException, NoColumnException {

        this.getMatrix(matrixID);

        if (!checkPersistentColumn(colID)) {
            throw new NoColumnException("No column with ID[" + colID + "] found");
        }

        if (!checkPersistentRow(rowID)) {
            throw new NoRowException("No row with ID[" + rowID + "] found");
        }

        return persistCell(cell);
    }

    public long insertColumnAfter(long matrixID, IMatrixCol col, IMatrixCol at) throws MatrixManagerException,
            NoMatrixExistsException, NoColumnException, MatrixUpdateException {

        // Unlike addColumn, an insertion must always carry at least one cell, even into an empty
        // matrix.
        if (col.getNoOfCells() <= 0) {
            throw new MatrixUpdateException(
                    "Column cannot be added without having cells and no. of cells shd equal no. of rows");
        }

        if (checkPersistentColumn(col.getColID())) {
            // column exists for ID
            throw new MatrixUpdateException("The col with the ID exists");
        }

        IMatrix matrix = this.getMatrix(matrixID);

        // if the matrix has no columns or the column is to go after the last
        // one, this is a normal addition
        try {
            // Debug output only; guarded because getLastColumn throws when there are no columns.
            if (matrix.getNoOfColumns() != 0) {
                DefaultLogger.debug(this, "last column: " + matrix.getLastColumn().getColID());
            }

            // An empty matrix, or an insertion after the current last column, becomes a plain
            // append. With at null and columns present, at.getColID() throws, which the catch
            // below turns into the in-between path, inserting at the beginning.
            if ((matrix.getNoOfColumns() == 0) || (matrix.getLastColumn().getColID() == at.getColID())) {
                return addColumn(matrixID, col);
            }
        }
        catch (Exception ex) {
            // fall through to inserting in between
        }

        // insert after in this case

        try {
            // Called only for its exception: inserting between columns needs existing rows so the
            // new column's cells can line up with them.
            matrix.getRows();
        }
        catch (NoRowException ex) {
            throw new MatrixUpdateException(
                    "New columns cannot be added without any rows already present in the matrix");
        }

        if (!checkMissingCells(matrix, col)) {
            throw new MatrixUpdateException(
                    "there are some missing cells. The no. of cells in column should be equal to no. of rows");
        }

        IMatrixCol nextCol = null;

        try {
            // With at null this returns the first column. If at is the last column or is not
            // found, NoColumnException propagates to the caller.
            nextCol = matrix.getNextColumn(at);
        }
        catch (MatrixColumnException ex) {
            throw new MatrixManagerException(ex.toString());
        }

        double order = 0;

        // Inserting at the front takes one less than the first column's order. Example: first
        // order 0 gives -1, so orders can go negative.
        if (at == null) {
            // inserting at beginning, so no prev order
            order = nextCol.getOrder() - 1;
        }
        else {
            // Midpoint between neighbours. Example: at order 1 and next order 2 give 1.5; repeated
            // halving between the same pair eventually runs out of double precision.
            order = (at.getOrder() + nextCol.getOrder()) / 2;
        }

        col.setOrder(order);

        return persistCol(matrixID, col);
    }

    public long insertRowAfter(long matrixID, IMatrixRow row, IMatrixRow at) throws MatrixManagerException,
            NoMatrixExistsException, NoRowException, MatrixUpdateException {

        // Unlike addRow, an insertion must always carry at least one cell, even into an empty
        // matrix.
        if (row.getNoOfCells() <= 0) {
            throw new MatrixUpdateException(
                    "Row cannot be added without having cells and no. of cells shd equal no. of columns");
        }

        if (checkPersistentRow(row.getRowID())) {
            // row exists for ID
            throw new MatrixUpdateException("The row with the ID exists");
        }

        IMatrix matrix = this.getMatrix(matrixID);

        // if the matrix has no rows or the row is to go after the last one,
        // this is a normal addition

        try {

            // An empty matrix, or an insertion after the current last row, becomes a plain append
            // through addRow, which repeats the duplicate and cell-count checks. A null at makes
            // at.getRowID() throw, and the catch sends it to the in-between path, inserting at the
            // beginning.
            if ((matrix.getNoOfRows() == 0) || (matrix.getLastRow().getRowID() == at.getRowID())) {
                return addRow(matrixID, row);
            }

        }
        catch (Exception ex) {
            // fall through to inserting in between
        }

        // insert after in this case

        try {
            // Called only for its exception: a row inserted between others needs existing columns
            // for its cells.
            matrix.getColumns();
        }
        catch (NoColumnException ex) {
            throw new MatrixUpdateException("New rows cannot be added to matrix, no columns exist");
        }

        if (!checkMissingCells(matrix, row)) {
            throw new MatrixUpdateException("there are some missing cells");
        }

        IMatrixRow nextRow = null;

        try {
            // With at null this returns the first row. If at is the last row or is not found,
            // NoRowException propagates to the caller.
            nextRow = matrix.getNextRow(at);
        }
        catch (MatrixRowException ex) {
            throw new MatrixManagerException(ex.toString());
        }

        double order = 0;

        // Front insertion takes one less than the first row's order. Example: first order 0 gives
        // -1.
        if (at == null) {
            // inserting at beginning, so no prev order
            order = nextRow.getOrder() - 1;
        }
        else {
            // Midpoint between the neighbouring rows. Example: orders 3 and 4 give 3.5.
            order = (at.getOrder() + nextRow.getOrder()) / 2;
        }

        row.setOrder(order);

        return persistRow(matrixID, row);
    }

    /**
     * update cells of the matrix
     *
     * @param cells
     *            to be updated
     * @exception MatrixManagerException
     *                on any errors encountered during the operation
     * @exception NoCellException
     *                if some of the cells to be replaced do not exist
     */
    public void updateCells(IMatrixCell[] cells) throws NoCellException, MatrixManagerException, MatrixUpdateException {
        // Delegates the whole array to the subclass in one call; its not-found and update failures
        // are passed through unchanged.
        updatePersistentCells(cells);

    }

    /**
     * update rows of the matrix
     *
     * @param rows
     *            to be updated
     * @exception MatrixManagerException
     *                on any errors encountered during the operation
     * @exception NoRowException
     *                if some of the rows to be replaced do not exist
     */
    public void updateRows(IMatrixRow[] rows) throws NoRowException, MatrixManagerException, MatrixUpdateException {
        // Delegates the whole array to the subclass in one call; its not-found and update failures
        // are passed through unchanged.
        updatePersistentRows(rows);
    }

    /**
     * update columns of the matrix
     *
     * @param cols
     *            to be updated
     * @exception MatrixManagerException
     *                on any errors encountered during the operation
     * @exception NoColumnException
     *                if some of the columns to be replaced do not exist
     */
    public void updateColumns(IMatrixCol[] cols) throws NoColumnException, MatrixManagerException,
            MatrixUpdateException {
        // Delegates the whole array to the subclass in one call; its not-found and update failures
        // are passed through unchanged.
        updatePersistentColumns(cols);
    }
}
