/*
 * Loads one whole matrix in three queries: the matrix header, its rows joined with their cells,
 * and its columns. The rows query is read in row order, and consecutive result lines are grouped
 * by ROW_ID into OBMatrixRow objects. While reading, each cell is also filed into a map keyed by
 * column ID. The columns query then uses that map to attach to each column the cells seen for it,
 * so each cell is reachable from both its row and its column. The SQL text is chosen on every call
 * from the databaseUsed property: ANSI outer joins for DB2, Oracle-style (+) joins otherwise.
 */
package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.businfra.matrix.IMatrix;
import com.welleto.base.businfra.matrix.NoMatrixExistsException;
import com.welleto.base.techinfra.dbsupport.DBUtil;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * <p>
 * This class represents the data access object for the matrix.
 * The SQL dialect is chosen by the value of the property key
 * <b>databaseUsed</b>
 * <p>
 * 
 */
public class MatrixDAO {

	// the data source
	private static final String poolName = "LOSPool";

	/**
	 * Sentinel meaning no row has been seen yet; it must differ from every real ROW_ID so that the
	 * first result line starts a new row.
	 */
	private static final long invalidRowID = -1010;

	/**
	 * Constructor
	 */
	public MatrixDAO() {
	}

	/**
	 * Retrieves a matrix by its identifier
	 * 
	 * @exception NoMatrixExistsException
	 *                is thrown if no matrix is found containing the specified
	 *                matrixID
	 * 
	 * @return A matrix object
	 */
	public IMatrix getMatrix(long matrixID) throws NoMatrixExistsException, SQLException {
		// Each query gets its own DBUtil, and this variable always holds the latest one, so the
		// finally block closes whichever is still open.
		DBUtil dbUtil = null;
		OBMatrix matrix;

		try {
			dbUtil = new DBUtil();
			dbUtil.setSQL(getMatrixQuery());
			dbUtil.setLong(1, matrixID);
			ResultSet resultSet = dbUtil.executeQuery();

			// Throws NoMatrixExistsException when the header query returns nothing, so the other
			// two queries never run for an unknown ID.
			matrix = getMatrixFromResultSet(resultSet);
			dbUtil.close();

			dbUtil = new DBUtil();
			dbUtil.setSQL(getRowQuery());
			dbUtil.setLong(1, matrixID);

			resultSet = dbUtil.executeQuery();
			// Maps a column ID string to the cells of that column; it is filled while reading rows
			// and read by fillColumnInformation, so the rows query must run before the columns
			// query.
			HashMap columns = new HashMap();
			getMatrixRowsFromResultSet(matrix, columns, resultSet);
			dbUtil.close();

			dbUtil = new DBUtil();
			dbUtil.setSQL(getColumnQuery());
			dbUtil.setLong(1, matrixID);

			resultSet = dbUtil.executeQuery();
			// This last DBUtil is closed by the finally block rather than here.
			fillColumnInformation(matrix, columns, resultSet);

		}
		catch (NoMatrixExistsException e) {
			// The declared exception types pass through unchanged; anything else is printed and
			// rewrapped as an SQLException that keeps only its text.
			throw e;
		}
		catch (SQLException e) {
			throw e;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new SQLException(e.toString());
		}
		finally {
			try {
				if (dbUtil != null) {
					dbUtil.close();
				}

			}
			catch (Exception e1) {
				// An exception thrown here takes the place of any exception already leaving the
				// try block.
				throw new SQLException("Error closing connection");
			}
		}

		return matrix;
	}

	/***************************************************************************
	 * Returns the SQL string used to retrieve the details of a matrix
	 **************************************************************************/
	private String getMatrixQuery() {
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT OFM.MATRIX_ID, OFM.MATRIX_NAME, OFM.REFERENCE_ID AS MATRIX_REF_ID, ")
				.append("OFM.REFERENCE_TYPE AS MATRIX_REF_TYPE, OFM.VERSION_TIME AS MATRIX_VER_TIME, ")
				.append("OFM.IS_ENABLED AS MATRIX_ENABLED FROM OFA_MATRIX OFM ").append("WHERE ")
				.append("OFM.MATRIX_ID = ? ");

		return sb.toString();
	}

	/***************************************************************************
	 * returns the SQL string used to retrieve information about the rows of a
	 * matrix
	 **************************************************************************/
	private String getRowQuery() {
		// Both dialects give row and cell fields distinct aliases such as ROW_REF_ID and
		// CELL_REF_ID, because getRowData and getCellData read by those names. Ordering by
		// ROW_ORDER and then COL_ORDER puts cells in column order within a row, and the grouping
		// loop depends on each row's lines arriving together.
		StringBuffer sb = new StringBuffer();
		String dbUsed = PropertyManager.getValue("databaseUsed");
		// Any value other than exactly "DB2", including a missing property, selects the (+)
		// dialect.
		if ((dbUsed != null) && dbUsed.equals("DB2")) {
			sb.append("SELECT OFM.MATRIX_ID, OFMR.REFERENCE_ID AS ROW_REF_ID, OFMR.IS_ENABLED AS ROW_ENABLED, ")
					.append("OFMR.REFERENCE_TYPE AS ROW_REF_TYPE, OFMR.ROW_ID, OFMR.ROW_NAME, OFMR.ROW_ORDER, ")
					.append("OFMR.VERSION_TIME AS ROW_VER_TIME, OFCO.COL_ORDER, OFCO.COL_ID, OFCE.CELL_ID, OFCE.CELL_NAME, ")
					.append("OFCE.REFERENCE_ID AS CELL_REF_ID, OFCE.REFERENCE_TYPE AS CELL_REF_TYPE, OFCE.VERSION_TIME AS CELL_VER_TIME, ")
					.append("OFCE.IS_ENABLED AS CELL_ENABLED ")
					.append("FROM OFA_MATRIXROW OFMR LEFT OUTER JOIN OFA_MATRIXCELL OFCE ON OFCE.ROW_ID = OFMR.ROW_ID, ")
					.append("OFA_MATRIX OFM LEFT OUTER JOIN OFA_MATRIXCOL OFCO ON OFCO.MATRIX_ID = OFM.MATRIX_ID ")
					.append("WHERE OFM.MATRIX_ID = OFMR.MATRIX_ID AND OFCO.COL_ID = OFCE.COL_ID AND OFM.MATRIX_ID = ? ")
					.append("ORDER BY ROW_ORDER, COL_ORDER");
		}
		else {
			sb.append("SELECT OFM.MATRIX_ID, OFMR.REFERENCE_ID AS ROW_REF_ID, OFMR.IS_ENABLED AS ROW_ENABLED, ")
					.append("OFMR.REFERENCE_TYPE AS ROW_REF_TYPE, OFMR.ROW_ID, OFMR.ROW_NAME, OFMR.ROW_ORDER, OFMR.VERSION_TIME AS ROW_VER_TIME, ")
					.append("OFCO.COL_ORDER, OFCO.COL_ID, OFCE.CELL_ID, OFCE.CELL_NAME, OFCE.REFERENCE_ID AS CELL_REF_ID, ")
					.append("OFCE.REFERENCE_TYPE AS CELL_REF_TYPE, OFCE.VERSION_TIME AS CELL_VER_TIME, OFCE.IS_ENABLED AS CELL_ENABLED ")
					.append("FROM OFA_MATRIX OFM, OFA_MATRIXROW OFMR, OFA_MATRIXCOL OFCO, OFA_MATRIXCELL OFCE ")
					.append("WHERE ").append("OFM.MATRIX_ID = OFMR.MATRIX_ID AND OFMR.ROW_ID = OFCE.ROW_ID (+) ")
					.append("AND OFM.MATRIX_ID = OFCO.MATRIX_ID (+) ").append("AND OFCO.COL_ID = OFCE.COL_ID ")
					.append("AND OFM.MATRIX_ID = ? ").append("ORDER BY ROW_ORDER, COL_ORDER");

		}
		return sb.toString();

	}

	/***************************************************************************
	 * Creates an OBMatrix object and fill it with matrix details
	 * 
	 * @param resultSet
	 *            containing the matrix information
	 * @return A matrix object
	 **************************************************************************/
	private OBMatrix getMatrixFromResultSet(ResultSet resultSet) throws NoMatrixExistsException, SQLException {
		// Only the first line is read; any further lines for the same ID are ignored.
		if (!resultSet.next()) {
			throw new NoMatrixExistsException("No records returned by the query");

		}

		OBMatrix matrix = new OBMatrix();
		getMatrixData(matrix, resultSet);

		return matrix;

	}

	/***************************************************************************
	 * Retrieve the rows of the matrix
	 * 
	 * @param matrix
	 *            to be retrieved.
	 **************************************************************************/

	private void getMatrixRowsFromResultSet(OBMatrix matrix, HashMap columns, ResultSet resultSet) throws SQLException {

		OBMatrixRow row;
		OBMatrixCell cell;

		// An empty result leaves the matrix's rows unset rather than set to an empty list.
		if (!resultSet.next()) {
			DefaultLogger.debug(this, "Warning: no rows and cells found in matrix");
			return;
		}
		ArrayList rowList = new ArrayList();

		ArrayList cellList = new ArrayList();

		long prevRowID = invalidRowID;

		long currRowID = invalidRowID;

		// first row
		row = new OBMatrixRow();

		// A do-while is used because the next() call above has already moved onto the first line.
		do {
			// The null test uses getString because getLong returns 0 for SQL NULL; lines with no
			// ROW_ID are skipped entirely.
			if (resultSet.getString("ROW_ID") != null) {
				currRowID = resultSet.getLong("ROW_ID");
				// Example with ROW_IDs 7, 7, 9: the first line creates row 7, both 7 lines add
				// cells, the third line hands row 7 its list and starts row 9, and row 9 gets its
				// cells after the loop.
				if (currRowID != prevRowID) {
					// row is never null here, so on the first ID change the empty list goes to the
					// placeholder created before the loop, which is never added to rowList.
					if (row != null) {
						row.setCells(cellList);
						cellList = new ArrayList();
					}

					row = new OBMatrixRow();
					row.setRowID(currRowID);
					getRowData(row, resultSet);
					rowList.add(row);

				}

				prevRowID = currRowID;

				// A row without cells still yields one outer-joined line with a null CELL_ID, so
				// it ends up with an empty cell list.
				if (resultSet.getString("CELL_ID") != null) {
					cell = new OBMatrixCell();
					getCellData(cell, resultSet);
					cellList.add(cell);
					updateColumnMap(columns, cell);
				}

			}

		} while (resultSet.next());

		// The last row's cells are attached here because no later ID change hands them over.
		row.setCells(cellList);

		matrix.setRows(rowList);

	}

	/***************************************************************************
	 * Store the cell in the cellList that corresponds to the column
	 **************************************************************************/
	private void updateColumnMap(HashMap columns, OBMatrixCell cell) {
		// The key is the column ID as a decimal string, built the same way as the lookup key in
		// fillColumnInformation.
		String key = Long.toString(cell.getColumnID());
		key = key.trim();
		ArrayList cells = (ArrayList) columns.get(key);
		if (cells == null) {
			cells = new ArrayList();
			columns.put(key, cells);
		}
		// The same cell instance sits in its row's list and in this column list, so a change made
		// through one is visible through the other.
		cells.add(cell);

	}

	/***************************************************************************
	 * Fill in matrix details
	 * 
	 * @param matrix
	 *            to be filled in
	 * @param resultSet
	 *            containing the matrix information
	 **************************************************************************/

	private void getMatrixData(OBMatrix matrix, ResultSet resultSet) throws SQLException {
		// Reads the aliases from getMatrixQuery; getLong and getBoolean return 0 and false for SQL
		// NULL.
		matrix.setMatrixID(resultSet.getLong("MATRIX_ID"));
		matrix.setName(resultSet.getString("MATRIX_NAME"));
		matrix.setReferenceID(resultSet.getLong("MATRIX_REF_ID"));
		matrix.setReferenceType(resultSet.getString("MATRIX_REF_TYPE"));
		matrix.setVersionTime(resultSet.getLong("MATRIX_VER_TIME"));
		matrix.setEnabled(resultSet.getBoolean("MATRIX_ENABLED"));

	}

	/***************************************************************************
	 * Fill in row details
	 * 
	 * @param row
	 *            to be filled in
	 * @param resultSet
	 *            containing the row information
	 **************************************************************************/

	private void getRowData(OBMatrixRow row, ResultSet resultSet) throws SQLException {
		// The row ID is set by the caller before this runs.
		row.setRowName(resultSet.getString("ROW_NAME"));
		row.setOrder(resultSet.getDouble("ROW_ORDER"));
		row.setReferenceID(resultSet.getLong("ROW_REF_ID"));
		row.setReferenceType(resultSet.getString("ROW_REF_TYPE"));
		row.setVersionTime(resultSet.getLong("ROW_VER_TIME"));
		row.setEnabled(resultSet.getBoolean("ROW_ENABLED"));
	}

	/***************************************************************************
	 * Fill in cell details
	 * 
	 * @param cell
	 *            to be filled in
	 * @param resultSet
	 *            containing the cell information
	 **************************************************************************/

	private void getCellData(OBMatrixCell cell, ResultSet resultSet) throws SQLException {
		cell.setCellID(resultSet.getLong("CELL_ID"));
		cell.setCellName(resultSet.getString("CELL_NAME"));
		// ROW_ID and COL_ID are read from the row and column tables of the join, which the join
		// conditions make equal to the cell's own IDs.
		cell.setRowID(resultSet.getLong("ROW_ID"));
		cell.setColumnID(resultSet.getLong("COL_ID"));
		cell.setReferenceID(resultSet.getLong("CELL_REF_ID"));
		cell.setReferenceType(resultSet.getString("CELL_REF_TYPE"));
		cell.setVersionTime(resultSet.getLong("CELL_VER_TIME"));
		cell.setEnabled(resultSet.getBoolean("CELL_ENABLED"));
	}

	/***************************************************************************
	 * Returns the SQL string used to retrieve information about the columns of a
	 * matrix
	 * 
	 * @return the corresponding SQL statement
	 **************************************************************************/
	private String getColumnQuery() {

		// The query selects OFCO.*, so getColumnData reads plain column names such as REFERENCE_ID
		// and VERSION_TIME instead of the aliases used in the rows query.
		StringBuffer sb = new StringBuffer();
		String dbUsed = PropertyManager.getValue("databaseUsed");
		if ((dbUsed != null) && dbUsed.equals("DB2")) {
			sb.append("SELECT OFCO.* ")
					.append("FROM OFA_MATRIXCOL OFCO LEFT OUTER JOIN OFA_MATRIX OFM ON OFM.MATRIX_ID = OFCO.MATRIX_ID ")
					.append("WHERE OFM.MATRIX_ID = ? ").append("ORDER BY COL_ORDER");
		}
		else {
			sb.append("SELECT OFCO.* FROM OFA_MATRIXCOL OFCO, OFA_MATRIX OFM WHERE ")
					.append("OFM.MATRIX_ID(+) = OFCO.MATRIX_ID AND OFM.MATRIX_ID = ? ORDER BY COL_ORDER");
		}
		return sb.toString();

	}

	/***************************************************************************
	 * Fill in column details
	 * 
	 * @param col
	 *            to be filled in
	 * @param resultSet
	 *            containing the column information
	 **************************************************************************/

	private void getColumnData(OBMatrixCol col, ResultSet resultSet) throws SQLException {
		col.setColID(resultSet.getLong("COL_ID"));
		col.setColName(resultSet.getString("COL_NAME"));
		col.setOrder(resultSet.getDouble("COL_ORDER"));
		col.setReferenceID(resultSet.getLong("REFERENCE_ID"));
		col.setReferenceType(resultSet.getString("REFERENCE_TYPE"));
		col.setVersionTime(resultSet.getLong("VERSION_TIME"));
		col.setEnabled(resultSet.getBoolean("IS_ENABLED"));
	}

	/***************************************************************************
	 * Retrieve the columns of the matrix
	 * 
	 * @param matrix
	 *            to be retrieved.
	 **************************************************************************/
	private void fillColumnInformation(OBMatrix matrix, HashMap columns, ResultSet resultSet) throws SQLException {

		OBMatrixCol col;
		ArrayList colList = new ArrayList();

		while (resultSet.next()) {
			// Lines with a null COL_ID are skipped.
			if (resultSet.getString("COL_ID") == null) {
				continue;
			}

			col = new OBMatrixCol();
			getColumnData(col, resultSet);
			colList.add(col);
			String key = Long.toString(col.getColID());
			// A column that had no cells in the rows query gets null from the map, not an empty
			// list.
			col.setCells((Collection) columns.get(key));
		}
		// Columns stay in the COL_ORDER sequence returned by the query.
		matrix.setColumns(colList);

	}

}
