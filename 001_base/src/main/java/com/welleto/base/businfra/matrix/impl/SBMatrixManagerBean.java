/*
 * Session bean that stores matrices as entity beans, one each for the matrix, its rows, its
 * columns and its cells, and reads a whole matrix back through the MatrixDAO. Creating a matrix
 * takes a fresh key from a named sequence for every entity, writes the rows first and then each
 * column with its cells, tying each cell to the row at the same position. Updating compares the
 * incoming matrix with the stored one, removes what is gone, renumbers the order, adds what is new
 * and then writes attributes. init must run from ejbCreate before any other call, and write paths
 * mark the session context rollback-only when they fail.
 */
package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.businfra.matrix.IMatrix;
import com.welleto.base.businfra.matrix.IMatrixCell;
import com.welleto.base.businfra.matrix.IMatrixCol;
import com.welleto.base.businfra.matrix.IMatrixRow;
import com.welleto.base.businfra.matrix.MatrixManagerException;
import com.welleto.base.businfra.matrix.MatrixRemoveException;
import com.welleto.base.businfra.matrix.MatrixUpdateException;
import com.welleto.base.businfra.matrix.NoCellException;
import com.welleto.base.businfra.matrix.NoColumnException;
import com.welleto.base.businfra.matrix.NoMatrixExistsException;
import com.welleto.base.businfra.matrix.NoRowException;
import com.welleto.base.businfra.matrix.ReferenceException;
import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.dbsupport.SequenceManager;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class SBMatrixManagerBean extends MatrixManager implements SessionBean {
	private EBMatrixHome matrixHome; // ejb matrix home
	private EBMatrixRowHome rowHome; // ejb row home
	private EBMatrixColHome colHome; // ejb col home
	private EBMatrixCellHome cellHome; // ejb cell home

	/**
	 * Used only by getPersistentMatrix to load a stored matrix; every write in this bean goes
	 * through the entity homes instead.
	 */
	private MatrixDAO matrixDAO;
	/**
	 * Set by the container through setSessionContext and used to mark the current transaction
	 * rollback-only when a write path fails.
	 */
	private SessionContext sessionContext;

	/**
	 * Looks up the four entity homes by name and obtains the DAO; called from ejbCreate, so every
	 * other method relies on these fields already being set.
	 */
	private void init() {
		matrixHome = (EBMatrixHome) BeanController.getEJBHome("EBMatrixHome",
				EBMatrixHome.class.getName());

		rowHome = (EBMatrixRowHome) BeanController.getEJBHome(
				"EBMatrixRowHome", EBMatrixRowHome.class.getName());

		colHome = (EBMatrixColHome) BeanController.getEJBHome(
				"EBMatrixColHome", EBMatrixColHome.class.getName());

		cellHome = (EBMatrixCellHome) BeanController.getEJBHome(
				"EBMatrixCellHome", EBMatrixCellHome.class.getName());

		matrixDAO = MatrixDAOFactory.getMatrixDAO();

	}

	/**
	 * Finds the matrix entities with the given reference ID and type and loads each one in full
	 * through getMatrix by its ID, so the result holds complete matrices rather than entity beans.
	 * If the finder returns no entities, the Vector is empty. A FinderException is reported as
	 * NoMatrixExistsException, and any failure other than the two matrix exceptions is wrapped in
	 * MatrixManagerException.
	 */
	public Collection getMatrixByReference(long referenceID,
			String referenceType) throws NoMatrixExistsException,
			MatrixManagerException {
		EBMatrix matrix = null;
		Vector matrixList = new Vector();
		try {
			Iterator iter = matrixHome.findByReferenceID(referenceID,
					referenceType).iterator();
			while (iter.hasNext()) {
				matrix = (EBMatrix) iter.next();
				matrixList.addElement(getMatrix(matrix.getMatrixID()));
			}
			return matrixList;
		}
		catch (FinderException e) {
			throw new NoMatrixExistsException(e.toString());
		}
		catch (NoMatrixExistsException e) {
			// Rethrown unchanged so the generic catch below does not wrap it a second time.
			throw e;
		}
		catch (MatrixManagerException e) {
			throw e;
		}
		catch (Exception e) {
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}

	}

	/**
	 * Reads the stored matrix through the DAO; SQL failures are wrapped in MatrixManagerException.
	 */
	protected IMatrix getPersistentMatrix(long matrixID)
			throws NoMatrixExistsException, MatrixManagerException {
		try {
			return matrixDAO.getMatrix(matrixID);
		}
		catch (SQLException e) {
			throw new MatrixManagerException(e.toString());
		}
	}

	/**
	 * Performs no lookup: it rejects only a null matrix and otherwise returns the same object.
	 */
	protected IMatrix resolveReference(IMatrix matrix) throws ReferenceException {
		if (matrix == null) {
			throw new ReferenceException("matrix is null");
		}
		return matrix;
	}

	/**
	 * Tests whether a row entity with this key exists by running the primary-key finder. A
	 * FinderException means the row is absent and gives false; any other failure is wrapped in
	 * MatrixManagerException.
	 */
	protected boolean checkPersistentRow(long rowID)
			throws MatrixManagerException {
		try {
			Long rowPK = new Long(rowID);
			rowHome.findByPrimaryKey(rowPK);
			return true;
		}
		catch (FinderException e) {
			return false;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}

	}

	/**
	 * Column version of checkPersistentRow, with the same mapping of finder failures to false.
	 */
	protected boolean checkPersistentColumn(long colID)
			throws MatrixManagerException {
		try {
			Long colPK = new Long(colID);
			colHome.findByPrimaryKey(colPK);
			return true;
		}
		catch (FinderException e) {
			return false;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}

	}

	/**
	 * <p>
	 * Cases :
	 * </p>
	 * <ol>
	 * <li>
	 * <p>
	 * matrix has only columns in which case rows has to be empty or will throw
	 * exception
	 * <li>
	 * <p>
	 * matrix has only rows in which case columns has to be empty or will throw
	 * exception
	 * <li>
	 * <p>
	 * matrix has row & columns in which case the no. of cells in column &
	 * required number of rows as equal and vice-versa
	 * <li>
	 * <p>
	 * all matrix rows must have same number of cells equal to columns
	 * <li>
	 * <p>
	 * all matrix columns must have same number of cells which should be equal to
	 * number of rows
	 * </ol>
	 * <p>
	 */
	protected long persistMatrix(IMatrix matrix)
			throws MatrixManagerException, MatrixUpdateException {
		// Creates the matrix entity first, under a fresh sequence key, and returns its ID once all
		// rows, columns and cells are written. Every failure marks the transaction rollback-only,
		// so the matrix entity created before checkMatrix runs is not committed on its own.
		try {
			EBMatrix ebMatrix = createMatrix(matrix);
			long matrixID = 0;
			matrixID = ebMatrix.getMatrixID();
			/*
			 * checking if matrix has all cells for each row & column
			 */
			if (!checkMatrix(matrix)) { // matrix has missing cells
				throw new MatrixUpdateException("Matrix has some missing cells");
			}
			/*
			 * create rows, cols & cells.
			 */
			Iterator rows = null;
			Iterator cols = null;
			try {
				// A matrix with no rows or no columns reports this by throwing. A null iterator
				// then stands for "none" in the loops below.
				rows = matrix.getRows().iterator();
			}
			catch (NoRowException e) {
				rows = null;
			}
			try {
				cols = matrix.getColumns().iterator();
			}
			catch (NoColumnException e) {
				cols = null;
			}

			// Order is a running 1-based position. With two rows, they get 1 and 2, and the column
			// loop restarts at 1.
			double order = 1;

			while ((rows != null) && (rows.hasNext())) { // create rows
				IMatrixRow row = (IMatrixRow) rows.next();
				row.setOrder(order);
				// createMatrixRow assigns the row key, and the new ID is copied back onto the
				// caller's row so the column loop can read it through rowArray.
				EBMatrixRow eb = createMatrixRow(matrixID, row);
				row.setRowID(eb.getRowID());
				order++;
			}

			order = 1;

			IMatrixRow rowArray[] = null;
			try {
				// Tests the iterator, not the collection. rows is null only when getRows threw, so
				// the array is built only for a matrix that has rows, and its size comes from
				// getNoOfRows.
				if (rows != null) { // create a row reference array
					rowArray = (IMatrixRow[]) matrix.getRows().toArray(
							new IMatrixRow[matrix.getNoOfRows()]);
				}
			}
			catch (NoRowException e) {
			}

			while ((cols != null) && (cols.hasNext())) { // create columns
				IMatrixCol col = (IMatrixCol) cols.next();
				col.setOrder(order);
				order++;
				EBMatrixCol eb = createMatrixCol(matrixID, col);
				col.setColID(eb.getColID());

				Iterator cells = null;
				// Cells are written only when the matrix has rows. Cell i of each column is tied
				// to rowArray[i], so a column's cell order must match the row order. For example,
				// in a 2x3 matrix the first cell of every column goes to the row with order 1 and
				// the second to the row with order 2. checkMatrix has already made each column's
				// cell count equal to the row count.
				if (rowArray != null) { // same index & no. of element
					try {
						cells = col.getCells().iterator();
					}
					catch (NoCellException e) {
						throw new MatrixUpdateException("Unexpected error: "
								+ e.toString());
					} // can not happen since col only exists if has cells

					int i = 0;
					while (cells.hasNext()) {
						IMatrixCell cell = (IMatrixCell) cells.next();
						cell.setColumnID(col.getColID());
						cell.setRowID(rowArray[i++].getRowID());
						// Cell entities are created only from the columns' cells; the row loop
						// above writes rows without their cells.
						createMatrixCell(cell);
					}
				}

			}
			return matrixID;
		}
		catch (MatrixManagerException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (MatrixUpdateException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (Exception e) {
			// Any other failure, such as a ClassCastException from a row or column that is not an
			// OB type, is wrapped after marking rollback.
			sessionContext.setRollbackOnly();
			throw new MatrixManagerException(e.toString());
		}

	}

	/**
	 * Checks that the shape is rectangular. With R rows and C columns, every row must report C
	 * cells and every column R cells, and a missing side counts as zero. For example, a matrix
	 * with rows but no columns passes only if every row has no cells, and a 2x3 matrix fails if
	 * any column has just 1 cell.
	 */
	private boolean checkMatrix(IMatrix matrix) {
		Collection rows = null;
		Collection cols = null;

		try {
			rows = matrix.getRows();
		}
		catch (NoRowException e) {
			rows = null;
		}

		try {
			cols = matrix.getColumns();
		}
		catch (NoColumnException e) {
			cols = null;
		}

		if (rows != null) {
			int colsize = 0;
			if (cols != null) {
				colsize = cols.size();
			}
			Iterator iter = rows.iterator();
			IMatrixRow row = null;
			while (iter.hasNext()) {
				row = (IMatrixRow) iter.next();
				if (row.getNoOfCells() != colsize) {
					return false;
				}
			} // end while
		} // end if

		if (cols != null) {
			int rowsize = 0;
			if (rows != null) {
				rowsize = rows.size();
			}
			Iterator iter = cols.iterator();
			IMatrixCol col = null;
			while (iter.hasNext()) {
				col = (IMatrixCol) iter.next();
				if (col.getNoOfCells() != rowsize) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Draws the next matrix key from the MATRIX_SEQ sequence and parses it as a long. Any failure,
	 * including a value that is not numeric, becomes MatrixManagerException. The row, column and
	 * cell key methods below work the same way on their own sequences.
	 */
	private long getMatrixPK() throws MatrixManagerException {
		SequenceManager seqmgr = new SequenceManager();
		String seq = null;

		try {
			seq = seqmgr.getSeqNum("MATRIX_SEQ", true);
			return Long.parseLong(seq);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new MatrixManagerException(
					"Exception in generating matrix id");
		}
	}

	private long getColPK() throws MatrixManagerException {
		SequenceManager seqmgr = new SequenceManager();
		String seq = null;

		try {
			seq = seqmgr.getSeqNum("MATRIX_COL_SEQ", true);
			return Long.parseLong(seq);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new MatrixManagerException(
					"Exception in generating matrix column id");
		}
	}

	private long getRowPK() throws MatrixManagerException {
		SequenceManager seqmgr = new SequenceManager();
		String seq = null;

		try {
			seq = seqmgr.getSeqNum("MATRIX_ROW_SEQ", true);
			return Long.parseLong(seq);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new MatrixManagerException(
					"Exception in generating matrix row id");
		}
	}

	private long getCellPK() throws MatrixManagerException {
		SequenceManager seqmgr = new SequenceManager();
		String seq = null;

		try {
			seq = seqmgr.getSeqNum("MATRIX_CELL_SEQ", true);
			return Long.parseLong(seq);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new MatrixManagerException(
					"Exception in generating matrix cell id");
		}
	}

	/**
	 * Builds the value object for the matrix entity. An IMatrix that is not an OBMatrix is copied
	 * field by field (name, reference and enabled flag); otherwise the caller's object is used and
	 * receives the new key. A RemoteException maps to MatrixManagerException and a CreateException
	 * to MatrixUpdateException, the same split the other create methods use.
	 */
	private EBMatrix createMatrix(IMatrix matrix) throws MatrixUpdateException,
			MatrixManagerException {
		OBMatrix obMatrix = null;
		try {
			if (!(matrix instanceof OBMatrix)) {
				obMatrix = new OBMatrix();
				obMatrix.setName(matrix.getName());
				obMatrix.setReferenceID(matrix.getReferenceID());
				obMatrix.setReferenceType(matrix.getReferenceType());
				obMatrix.setEnabled(matrix.isEnabled());
			}
			else {
				obMatrix = (OBMatrix) matrix;
			}
			// When the matrix was copied, the key is set only on the copy, which is why
			// persistMatrix reads the ID from the returned entity.
			obMatrix.setMatrixID(getMatrixPK());
			return matrixHome.create(obMatrix);

		}
		catch (RemoteException e) {
			throw new MatrixManagerException(e.toString());
		}
		catch (CreateException e) {
			throw new MatrixUpdateException("Create exception " + e.toString());
		}
	}

	/**
	 * Requires an OBMatrixCol, because the cast is unguarded. The caller's column receives the new
	 * key before the entity is created under the given matrix ID.
	 */
	private EBMatrixCol createMatrixCol(long matrixID, IMatrixCol matrixCol)
			throws MatrixUpdateException, MatrixManagerException {
		EBMatrixCol colEB = null;
		OBMatrixCol ob = null;
		try {
			ob = (OBMatrixCol) matrixCol;
			ob.setColID(getColPK());
			colEB = colHome.create(matrixID, ob);

			// The stored version time is read back from the new entity so the caller's object
			// matches it for later updates through setMatrixCol.
			OBMatrixCol createdCol = colEB.getMatrixCol();
			ob.setVersionTime(createdCol.getVersionTime());
		}
		catch (RemoteException e) {
			throw new MatrixManagerException(e.toString());
		}
		catch (CreateException e) {
			throw new MatrixUpdateException("Create exception " + e.toString());
		}
		return colEB;
	}

	/**
	 * Same steps as createMatrixCol, applied to a row: cast, assign the key, create under the
	 * matrix, then copy the version time back.
	 */
	private EBMatrixRow createMatrixRow(long matrixID, IMatrixRow matrixRow)
			throws MatrixUpdateException, MatrixManagerException {
		EBMatrixRow rowEB = null;
		OBMatrixRow ob = null;
		try {
			ob = (OBMatrixRow) matrixRow;
			ob.setRowID(getRowPK());
			rowEB = rowHome.create(matrixID, ob);
			OBMatrixRow matRow = rowEB.getMatrixRow();
			ob.setVersionTime(matRow.getVersionTime());
		}
		catch (RemoteException e) {
			throw new MatrixManagerException(e.toString());
		}
		catch (CreateException e) {
			throw new MatrixUpdateException("Create exception " + e.toString());
		}
		return rowEB;
	}

	/**
	 * The cell must already carry its row and column IDs, which are passed to the home as its
	 * parent keys. The caller's object receives the new cell key and the stored version time.
	 */
	private EBMatrixCell createMatrixCell(IMatrixCell matrixCell)
			throws MatrixUpdateException, MatrixManagerException {
		EBMatrixCell cellEB = null;
		OBMatrixCell ob = null;
		try {
			ob = (OBMatrixCell) matrixCell;
			ob.setCellID(getCellPK());
			cellEB = cellHome.create(matrixCell.getRowID(), matrixCell
					.getColumnID(), ob);
			OBMatrixCell createdCell = cellEB.getMatrixCell();
			ob.setVersionTime(createdCell.getVersionTime());
		}
		catch (RemoteException e) {
			throw new MatrixManagerException(e.toString());
		}
		catch (CreateException e) {
			throw new MatrixUpdateException("Create exception " + e.toString());
		}
		return cellEB;
	}

	/**
	 * Adds one row to an existing matrix, matching its cells to the matrix's columns by position.
	 * With columns A and B and row cells x and y, x is stored under A and y under B. A row without
	 * cells is accepted only when the matrix has no columns. A row with cells but no columns is
	 * created alone, and its cells are not written.
	 */
	protected long persistRow(long matrixID, IMatrixRow row)
			throws MatrixManagerException, NoMatrixExistsException,
			MatrixUpdateException {
		try {
			IMatrix matrix = null;
			// The matrix is reloaded so the new row is paired with the columns as getMatrix
			// returns them now.
			matrix = getMatrix(matrixID);

			Iterator columns = null;
			try {
				columns = matrix.getColumns().iterator();
			}
			catch (NoColumnException e) {
				columns = null;
			}

			Iterator cells = null;
			try {
				cells = row.getCells().iterator();
			}
			catch (NoCellException e) {
				cells = null;
				if (columns != null) { // if persisting into a existing matrix
										// which has columns
					throw new MatrixUpdateException(
							"Row cannot be created without cells");
				}
			}

			/*
			 * create the row & cells.
			 */
			EBMatrixRow eb = createMatrixRow(matrixID, row);
			long rowID = eb.getRowID();
			// The ID is written back onto the caller's row so later code, such as the attribute
			// pass in updatePersistedMatrix, can find the entity by its key.
			row.setRowID(rowID);

			if ((columns != null) && (cells != null)) {
				// The columns drive the iteration, and one cell is taken for each column.
				while (columns.hasNext()) {
					IMatrixCol col = (IMatrixCol) columns.next();
					IMatrixCell cell = (IMatrixCell) cells.next();
					cell.setRowID(rowID);
					cell.setColumnID(col.getColID());
					createMatrixCell(cell);
				}
			}
			return rowID;
		}
		catch (NoMatrixExistsException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (MatrixUpdateException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (MatrixManagerException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (Exception e) {
			sessionContext.setRollbackOnly();
			e.printStackTrace();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}

	}

	/**
	 * Mirror of persistRow for a column. Its cells are paired with the matrix's rows by position,
	 * and a column without cells is refused when the matrix already has rows.
	 */
	protected long persistCol(long matrixID, IMatrixCol col)
			throws MatrixManagerException, NoMatrixExistsException,
			MatrixUpdateException {
		IMatrix matrix = null;
		try {
			matrix = getMatrix(matrixID);

			Iterator rows = null;
			try {
				rows = matrix.getRows().iterator();
			}
			catch (NoRowException e) {
				rows = null;
			}

			Iterator cells = null;
			try {
				cells = col.getCells().iterator();
			}
			catch (NoCellException e) {
				cells = null;
				if (rows != null) { // any col should have as many cells as
									// rows
					throw new MatrixUpdateException(
							"A column without any cells cannot be added");
				}
			}

			/*
			 * create the column & corresponding cells.
			 */
			EBMatrixCol eb = createMatrixCol(matrixID, col);
			long colID = eb.getColID();
			col.setColID(colID);

			if (rows != null && cells != null) {
				while (rows.hasNext()) {
					IMatrixRow row = (IMatrixRow) rows.next();
					IMatrixCell cell = (IMatrixCell) cells.next();
					cell.setColumnID(colID);
					cell.setRowID(row.getRowID());
					createMatrixCell(cell);
				}
			}
			return colID;
		}
		catch (NoMatrixExistsException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (MatrixUpdateException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (MatrixManagerException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (Exception e) {
			sessionContext.setRollbackOnly();
			e.printStackTrace();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}
	}

	/**
	 * Writes a single cell whose row and column IDs are already set and returns the new cell key.
	 */
	protected long persistCell(IMatrixCell cell) throws MatrixManagerException,
			MatrixUpdateException {
		try {
			return createMatrixCell(cell).getCellID();
		}
		catch (MatrixUpdateException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}
	}

	/*
	 * remove cell, row, col, matrix in the specified order
	 */
	protected void removePersistentMatrix(long matrixID)
			throws MatrixRemoveException, MatrixManagerException,
			NoMatrixExistsException {
		// Removes children before parents: for each row, its cells and then the row; then every
		// column; then the matrix entity itself. The matrix is read first through getMatrix so all
		// the keys are known before anything is deleted.
		IMatrix matrix = getMatrix(matrixID);
		Long pk = null;
		try {
			// A NoRowException or NoCellException thrown anywhere in this pass ends the row pass
			// without error, and removal continues with the columns.
			try {
				Iterator rows = matrix.getRows().iterator();
				while (rows.hasNext()) {
					IMatrixRow row = (IMatrixRow) rows.next();
					Iterator cells = row.getCells().iterator();
					while (cells.hasNext()) {
						IMatrixCell cell = (IMatrixCell) cells.next();
						cellHome.remove(new Long(cell.getCellID()));
					}
					rowHome.remove(new Long(row.getRowID()));
				}

			}
			catch (NoRowException e) {
			}
			catch (NoCellException e) {
			}
			catch (Exception e) {
				// Removal failures in the row pass are wrapped here as MatrixRemoveException,
				// before the outer RemoveException handler can see them.
				throw new MatrixRemoveException("Error in removing matrix: "
						+ e.toString());
			}
			// Cells were already removed through the rows, so columns are deleted without touching
			// any cells.
			try {
				Iterator columns = matrix.getColumns().iterator();

				while (columns.hasNext()) {
					IMatrixCol col = (IMatrixCol) columns.next();

					colHome.remove(new Long(col.getColID()));
				}
			}
			catch (NoColumnException e) {
			}

			// The matrix entity is removed last, after all of its rows and columns.
			pk = new Long(matrixID);
			matrixHome.remove(pk);
		}
		catch (RemoveException e) {
			sessionContext.setRollbackOnly();
			throw new MatrixRemoveException("Error in removing matrix: "
					+ e.toString());
		}
		catch (MatrixRemoveException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}
	}

	/**
	 * Uses the row entity to learn its matrix, loads that matrix, finds the row object with the
	 * matching ID, and removes each of its cells before the row itself. An unknown key surfaces
	 * from the finder as NoRowException, and remove failures become MatrixRemoveException.
	 */
	public void removePersistentRow(long rowID) throws MatrixManagerException,
			NoRowException, MatrixRemoveException {
		try {
			Long pk = new Long(rowID);
			EBMatrixRow eb = rowHome.findByPrimaryKey(pk);
			IMatrix matrix = getMatrix(eb.getMatrixID());
			Iterator rows = matrix.getRows().iterator();
			IMatrixRow row = null;
			while (rows.hasNext()) {
				row = (IMatrixRow) rows.next();
				if (row.getRowID() == rowID) {
					break;
				}
			}
			if (row == null) {
				throw new NoRowException("No row exists with rowID[" + rowID
						+ "]");
			}
			Iterator cells = row.getCells().iterator();
			while (cells.hasNext()) {
				IMatrixCell cell = (IMatrixCell) cells.next();
				cellHome.remove(new Long(cell.getCellID()));
			}
			rowHome.remove(pk);
		}
		catch (FinderException e) {
			sessionContext.setRollbackOnly();
			throw new NoRowException("no row exists");
		}
		catch (NoRowException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (RemoveException e) {
			sessionContext.setRollbackOnly();
			throw new MatrixRemoveException(
					"Remove exception from matrix row entity bean");
		}
		catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}
	}

	/**
	 * Follows the same steps as removePersistentRow, applied to a column.
	 */
	public void removePersistentColumn(long columnID)
			throws MatrixManagerException, NoColumnException,
			MatrixRemoveException {
		try {
			Long pk = new Long(columnID);
			EBMatrixCol eb = colHome.findByPrimaryKey(pk);
			IMatrix matrix = getMatrix(eb.getMatrixID());
			Iterator columns = matrix.getColumns().iterator();
			IMatrixCol col = null;
			while (columns.hasNext()) {
				col = (IMatrixCol) columns.next();
				if (col.getColID() == columnID) {
					break;
				}
			}
			if (col == null) {
				throw new NoColumnException("No column exists with colID["
						+ columnID + "]");
			}
			// getCells is skipped when the column reports zero cells, so an empty column is
			// removed without raising NoCellException.
			Iterator cells = (col.getNoOfCells() == 0) ? Collections.EMPTY_LIST
					.iterator() : col.getCells().iterator();
			while (cells.hasNext()) {
				IMatrixCell cell = (IMatrixCell) cells.next();
				cellHome.remove(new Long(cell.getCellID()));
			}
			colHome.remove(pk);
		}
		catch (FinderException e) {
			sessionContext.setRollbackOnly();
			throw new NoColumnException("no column exists");
		}
		catch (NoColumnException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (RemoveException e) {
			sessionContext.setRollbackOnly();
			throw new MatrixRemoveException(
					"Remove exception from matrix column entity bean");
		}
		catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}
	}

	/**
	 * Saves an edited matrix in stages: matrix attributes first, then structural differences
	 * against the stored copy, then the attributes of every row, then those of every column
	 * together with its cells. The structural step runs before the attribute passes so that rows
	 * and columns it adds already carry their new IDs when the passes look them up by key.
	 */
	protected void updatePersistedMatrix(IMatrix matrix)
			throws MatrixManagerException, MatrixUpdateException {
		// update matrix attributes

		updateEBMatrix(matrix);
		try {
			// getMatrix here supplies the stored state that the incoming matrix is compared with.
			updateMatrixDiffs(matrix, getMatrix(matrix.getMatrixID()));
		}
		catch (NoMatrixExistsException e) {
			throw new MatrixUpdateException(e.toString());
		}

		// update row attributes
		Iterator iter = null;
		Collection rows = null;
		try {
			rows = matrix.getRows();
		}
		catch (NoRowException e) {
			rows = null;
		}

		if (rows != null) {
			iter = rows.iterator();
			while (iter.hasNext()) {
				// update EBRow attributes
				try {
					// A row whose key no longer exists is reported as MatrixUpdateException after
					// marking rollback.
					updateEBMatrixRow((IMatrixRow) iter.next());
				}
				catch (NoRowException e) {
					sessionContext.setRollbackOnly();
					throw new MatrixUpdateException(e.toString());
				}
			}
		}

		/*
		 * update column attributes into EBCol update cell attributes into EBCell
		 */
		Collection columns = null;
		try {
			columns = matrix.getColumns();
		}
		catch (NoColumnException e) {
			columns = null;
		}

		if (columns != null) {
			iter = columns.iterator();
			while (iter.hasNext()) {
				IMatrixCol col = (IMatrixCol) iter.next();
				try {
					updateEBMatrixCol(col);
				}
				catch (NoColumnException e) {
					sessionContext.setRollbackOnly();
					throw new MatrixUpdateException(e.toString());
				}
				Iterator cells = null;
				try {
					// A column without cells skips the cell pass; only its own attributes were
					// written.
					cells = col.getCells().iterator();
				}
				catch (NoCellException e) {
					cells = null;
					continue;
				}

				while (cells.hasNext()) {
					try {
						updateEBMatrixCell((IMatrixCell) cells.next());
					}
					catch (NoCellException e) {
						sessionContext.setRollbackOnly();
						throw new MatrixUpdateException(e.toString());
					}
				}
			}
		}
	}

	/**
	 * The order of steps matters. Stored rows and columns missing from the input are removed
	 * first. The input is then renumbered 1, 2, 3 and so on, so the attribute passes write
	 * consecutive orders. Finally, input rows and columns unknown to the stored matrix are
	 * created.
	 */
	private void updateMatrixDiffs(IMatrix inMatrix, IMatrix dbMatrix)
			throws MatrixUpdateException, MatrixManagerException {
		try {
			deleteRowsCols(inMatrix, dbMatrix);
			updateOrdering(inMatrix);
			createMissingRowsCols(inMatrix, dbMatrix);
		}
		catch (MatrixManagerException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		catch (MatrixRemoveException e) {
			sessionContext.setRollbackOnly();
			throw new MatrixUpdateException(e.toString());
		}
		catch (NoMatrixExistsException e) {
			sessionContext.setRollbackOnly();
			throw new MatrixUpdateException(e.toString());
		}
		catch (MatrixUpdateException e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
	} // end of updateMatrixDiffs

	/**
	 * Uses the stored matrix's row and column IDs as a lookup set. Any input row whose ID is not a
	 * key there goes through persistRow, and then any unknown input column goes through
	 * persistCol. Because rows come first, a new column is paired with the rows as getMatrix
	 * returns them at that point.
	 */
	private void createMissingRowsCols(IMatrix inMatrix, IMatrix dbMatrix)
			throws MatrixManagerException, NoMatrixExistsException,
			MatrixUpdateException {
		try {
			HashMap dbRowHM = getMatrixRowHashMap(dbMatrix);
			try {
				Iterator rowIter = inMatrix.getRows().iterator();
				while (rowIter.hasNext()) {
					IMatrixRow o = (IMatrixRow) rowIter.next();
					if (dbRowHM.get(new Long(o.getRowID())) == null) {
						this.persistRow(dbMatrix.getMatrixID(), o);
					} // end if
				} // end while
			}
			catch (NoRowException ex) {
			}

			HashMap dbColHM = getMatrixColHashMap(dbMatrix);
			try {
				Iterator colIter = inMatrix.getColumns().iterator();
				while (colIter.hasNext()) {
					IMatrixCol o = (IMatrixCol) colIter.next();
					if (dbColHM.get(new Long(o.getColID())) == null) {
						persistCol(dbMatrix.getMatrixID(), o);
					}
				}
			}
			catch (NoColumnException ex) {
			}
		}
		catch (MatrixManagerException e) {
			throw e;
		}
		catch (NoMatrixExistsException e) {
			throw e;
		}
		catch (MatrixUpdateException e) {
			throw e;
		}
	}

	/**
	 * The reverse of createMissingRowsCols. Here the input's IDs form the lookup set, and each
	 * stored row, then each stored column, whose ID is absent is removed together with its cells.
	 */
	private void deleteRowsCols(IMatrix inMatrix, IMatrix dbMatrix)
			throws MatrixManagerException, MatrixRemoveException {
		try {
			// Delete rows of dbMatrix which are no longer in inMatrix

			HashMap inRowHM = this.getMatrixRowHashMap(inMatrix);
			try {
				Iterator rowIter = dbMatrix.getRows().iterator();
				while (rowIter.hasNext()) {
					IMatrixRow o = (IMatrixRow) rowIter.next();
					if (inRowHM.get(new Long(o.getRowID())) == null) {
						DefaultLogger.debug(this,
								"********************* row to be deleted "
										+ o.getRowID());
						removePersistentRow(o.getRowID());
					} // end if
				} // end while
			}
			catch (NoRowException ex) {
			}

			// Delete columns of dbMatrix which are no longer in inMatrix
			HashMap inColHM = this.getMatrixColHashMap(inMatrix);
			try {
				Iterator colIter = dbMatrix.getColumns().iterator();
				while (colIter.hasNext()) {
					IMatrixCol o = (IMatrixCol) colIter.next();
					if (inColHM.get(new Long(o.getColID())) == null) {
						removePersistentColumn(o.getColID());
					}
				}
			}
			catch (NoColumnException ex) {
			}
		}
		catch (MatrixManagerException e) {
			throw e;
		}
		catch (MatrixRemoveException e) {
			throw e;
		}
	}

	/**
	 * Maps each row ID, boxed as a Long, to its row. A matrix without rows gives an empty map, so
	 * every ID then counts as absent.
	 */
	private HashMap getMatrixRowHashMap(IMatrix matrix) {
		try {
			HashMap map = new HashMap();
			Iterator rowIter = matrix.getRows().iterator();
			while (rowIter.hasNext()) {
				IMatrixRow o = (IMatrixRow) rowIter.next();
				map.put(new Long(o.getRowID()), o);
			} // end while

			return map;
		}
		catch (NoRowException e) {
			e.printStackTrace();
			return new HashMap();
		}

	}

	/**
	 * Same as getMatrixRowHashMap, applied to columns.
	 */
	private HashMap getMatrixColHashMap(IMatrix matrix) {
		try {
			HashMap map = new HashMap();
			Iterator colIter = matrix.getColumns().iterator();
			while (colIter.hasNext()) {
				IMatrixCol o = (IMatrixCol) colIter.next();
				map.put(new Long(o.getColID()), o);
			}
			return map;
		}
		catch (NoColumnException e) {
			e.printStackTrace();
			return new HashMap();
		}

	}

	/**
	 * Renumbers in iteration order starting at 1, so three columns get 1.0, 2.0 and 3.0, and rows
	 * are counted again from 1. Only the in-memory objects change; the values reach storage when
	 * new rows and columns are created or during the later attribute passes.
	 */
	private void updateOrdering(IMatrix matrix) {
		double order = 0;
		try {
			Iterator colIter = matrix.getColumns().iterator();
			while (colIter.hasNext()) {
				IMatrixCol o = (IMatrixCol) colIter.next();
				order = order + 1;
				o.setOrder(order);
			}
		}
		catch (NoColumnException e) {
		}
		order = 0;
		try {
			Iterator rowIter = matrix.getRows().iterator();
			while (rowIter.hasNext()) {
				IMatrixRow o = (IMatrixRow) rowIter.next();
				order = order + 1;
				o.setOrder(order);
			}
		}
		catch (NoRowException e) {
		}
	}

	/**
	 * Writes matrix attributes onto the existing entity found by the matrix ID. An input that is
	 * not an OBMatrix is copied with its name and reference only. A finder failure or
	 * VersionMismatchException becomes MatrixUpdateException and anything else becomes
	 * MatrixManagerException, each after marking rollback.
	 */
	private void updateEBMatrix(IMatrix matrix) throws MatrixUpdateException,
			MatrixManagerException {
		OBMatrix obMatrix = null;
		try {
			if (!(matrix instanceof OBMatrix)) {
				obMatrix = new OBMatrix();
				obMatrix.setName(matrix.getName());
				obMatrix.setReferenceID(matrix.getReferenceID());
				obMatrix.setReferenceType(matrix.getReferenceType());
			}
			else {
				obMatrix = (OBMatrix) matrix;
			}
			Long pk = new Long(matrix.getMatrixID());
			EBMatrix eb = matrixHome.findByPrimaryKey(pk);
			eb.setMatrix(obMatrix);
		}
		catch (FinderException e) {
			sessionContext.setRollbackOnly();
			throw new MatrixUpdateException("Finder exception " + e.toString());
		}
		catch (VersionMismatchException e) {
			sessionContext.setRollbackOnly();
			throw new MatrixUpdateException(e.toString());
		}
		catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}
	}

	/**
	 * Updates the column entity keyed by the input's ID. An input that is not an OBMatrixCol is
	 * copied with its name, order and reference. A missing entity is reported as
	 * NoColumnException.
	 */
	private void updateEBMatrixCol(IMatrixCol matrixCol)
			throws NoColumnException, MatrixUpdateException,
			MatrixManagerException {
		OBMatrixCol ob = null;
		try {
			if (!(matrixCol instanceof OBMatrixCol)) {
				ob = new OBMatrixCol();
				ob.setColName(matrixCol.getColName());
				ob.setOrder(matrixCol.getOrder());
				ob.setReferenceID(matrixCol.getReferenceID());
				ob.setReferenceType(matrixCol.getReferenceType());
			}
			else {
				ob = (OBMatrixCol) matrixCol;
			}

			Long pk = new Long(matrixCol.getColID());
			EBMatrixCol eb = colHome.findByPrimaryKey(pk);
			eb.setMatrixCol(ob);
		}
		catch (FinderException e) {
			sessionContext.setRollbackOnly();
			throw new NoColumnException("Finder exception " + e.toString());
		}
		catch (VersionMismatchException e) {
			sessionContext.setRollbackOnly();
			throw new MatrixUpdateException(e.toString());
		}
		catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}
	}

	/**
	 * Row counterpart of updateEBMatrixCol. It copies name, order and reference for an input that
	 * is not an OBMatrixRow, and a missing entity becomes NoRowException.
	 */
	private void updateEBMatrixRow(IMatrixRow matrixRow)
			throws NoRowException, MatrixUpdateException,
			MatrixManagerException {
		OBMatrixRow ob = null;
		try {
			if (!(matrixRow instanceof OBMatrixRow)) {
				ob = new OBMatrixRow();
				ob.setRowName(matrixRow.getRowName());
				ob.setOrder(matrixRow.getOrder());
				ob.setReferenceID(matrixRow.getReferenceID());
				ob.setReferenceType(matrixRow.getReferenceType());
			}
			else {
				ob = (OBMatrixRow) matrixRow;
			}
			Long pk = new Long(matrixRow.getRowID());
			EBMatrixRow eb = rowHome.findByPrimaryKey(pk);
			eb.setMatrixRow(ob);
		}
		catch (FinderException e) {
			sessionContext.setRollbackOnly();
			throw new NoRowException("Finder exception " + e.toString());
		}
		catch (VersionMismatchException e) {
			sessionContext.setRollbackOnly();
			throw new MatrixUpdateException(e.toString());
		}
		catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}
	}

	/**
	 * Cell counterpart of updateEBMatrixCol. A copied cell carries its name and reference but no
	 * order, and a missing entity becomes NoCellException.
	 */
	private void updateEBMatrixCell(IMatrixCell matrixCell)
			throws NoCellException, MatrixUpdateException,
			MatrixManagerException {
		OBMatrixCell ob = null;
		try {
			if (!(matrixCell instanceof OBMatrixCell)) {
				ob = new OBMatrixCell();
				ob.setCellName(matrixCell.getCellName());
				ob.setReferenceID(matrixCell.getReferenceID());
				ob.setReferenceType(matrixCell.getReferenceType());
			}
			else {
				ob = (OBMatrixCell) matrixCell;
			}
			Long pk = new Long(matrixCell.getCellID());
			EBMatrixCell eb = cellHome.findByPrimaryKey(pk);
			eb.setMatrixCell(ob);
		}
		catch (FinderException e) {
			sessionContext.setRollbackOnly();
			throw new NoCellException("Finder exception " + e.toString());
		}
		catch (VersionMismatchException e) {
			sessionContext.setRollbackOnly();
			throw new MatrixUpdateException(e.toString());
		}
		catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}
	}

	/**
	 * Updates the cells in array order and stops at the first failure. The failing helper has
	 * already marked the transaction rollback-only, so the earlier updates in the loop share that
	 * rolled-back transaction. The row and column variants below behave the same way.
	 */
	protected void updatePersistentCells(IMatrixCell[] cells)
			throws NoCellException, MatrixManagerException,
			MatrixUpdateException {
		for (int i = 0; i < cells.length; i++) {
			updateEBMatrixCell(cells[i]);
		}
	}

	protected void updatePersistentRows(IMatrixRow[] rows)
			throws NoRowException, MatrixManagerException,
			MatrixUpdateException {
		for (int i = 0; i < rows.length; i++) {
			updateEBMatrixRow(rows[i]);
		}
	}

	protected void updatePersistentColumns(IMatrixCol[] cols)
			throws NoColumnException, MatrixManagerException,
			MatrixUpdateException {
		for (int i = 0; i < cols.length; i++) {
			updateEBMatrixCol(cols[i]);
		}
	}

	/**
	 * Returns the matrix's column objects whose IDs match the column entities found by matrix ID
	 * and reference, in the matrix's own column order. NoColumnException is thrown when the finder
	 * fails or finds nothing, when the matrix has no columns, or when no column matches.
	 */
	protected java.util.Collection getPersistentColumnsByReference(
			long matrixID, long referenceID, String referenceType)
			throws NoColumnException, MatrixManagerException {
		try {
			// The finder takes its arguments in this order: reference ID, then matrix ID, then
			// type.
			Collection list = colHome.findByReference(new Long(referenceID),
					new Long(matrixID), referenceType);
			if ((list == null) || (list.size() == 0)) {
				throw new NoColumnException("No columns found for matrixID["
						+ matrixID + "], referenceID[" + referenceID
						+ "], referenceType[" + referenceType + "]");
			}

			Iterator colsByRef = list.iterator();

			HashMap colsMap = new HashMap();

			// A single shared placeholder value: the map serves as a set of IDs, and only the
			// presence of a key is tested.
			Object obj = new Object();
			/*
			 * pick out the column ID' of the columns
			 */
			while (colsByRef.hasNext()) {
				// IDs are keyed as strings, so a column with ID 42 is stored under "42", which
				// matches Long.toString(42) in the lookup below.
				colsMap.put(((EBMatrixCol) colsByRef.next()).getColID()
						.toString(), obj);
			}
			/*
			 * find out the col's in matrix
			 */
			IMatrix matrix = getMatrix(matrixID);
			Iterator cols = null;
			try {
				cols = matrix.getColumns().iterator();
			}
			catch (NoColumnException e) { // No cols found therefore will
											// return error
				throw new NoColumnException("No columns found for matrixID["
						+ matrixID + "], referenceID[" + referenceID
						+ "], referenceType[" + referenceType + "]");
			}

			ArrayList returnedList = new ArrayList();
			/*
			 * add to the return list, all columns who's key's are in
			 * columnIDList
			 */
			while (cols.hasNext()) {
				IMatrixCol col = (IMatrixCol) cols.next();
				if (colsMap.get(Long.toString(col.getColID())) != null) {
					returnedList.add(col);
				}
			}

			if (returnedList.size() == 0) {
				throw new NoColumnException("No columns found for matrixID["
						+ matrixID + "], referenceID[" + referenceID
						+ "], referenceType[" + referenceType + "]");
			}

			return returnedList;
		}
		catch (NoColumnException e) {
			throw e;
		}
		catch (FinderException e) {
			throw new NoColumnException("No columns found for matrixID["
					+ matrixID + "], referenceID[" + referenceID
					+ "], referenceType[" + referenceType + "]");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new MatrixManagerException("Unexpected error: "
					+ e.toString());
		}
	}

	/**
	 * Container callback that runs the one-time lookups in init; none of the persistence methods
	 * can work before it has run.
	 */
	public void ejbCreate() {
		init();
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/**
	 * The stored context is the one that the failure paths use to call setRollbackOnly.
	 */
	public void setSessionContext(SessionContext sc) {
		sessionContext = sc;
	}
}
