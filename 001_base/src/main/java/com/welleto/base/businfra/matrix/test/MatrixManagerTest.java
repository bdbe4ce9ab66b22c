package com.welleto.base.businfra.matrix.test;

import com.welleto.base.businfra.matrix.IMatrix;
import com.welleto.base.businfra.matrix.impl.OBMatrix;
import com.welleto.base.businfra.matrix.impl.OBMatrixCell;
import com.welleto.base.businfra.matrix.impl.OBMatrixCol;
import com.welleto.base.businfra.matrix.impl.OBMatrixRow;
import com.welleto.base.businfra.matrix.impl.SBMatrixManager;
import com.welleto.base.businfra.matrix.impl.SBMatrixManagerHome;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import junit.framework.TestCase;

public class MatrixManagerTest extends TestCase {

	private long matrixID;

	private SBMatrixManager matrixMgr;

	public MatrixManagerTest(String name) {
		super(name);

		// The EJB lookup runs in the constructor, so a failure only prints a stack trace and
		// leaves matrixMgr null; each test then fails with a NullPointerException caught in its
		// own try block.
		init();
	}

	protected void setUp() {
	}

	protected void tearDown() {
	}

	/**
	 * The JNDI name "SBMatrixManagerHome" must match the deployed home binding, and narrow() is
	 * required because a remote lookup may return a CORBA stub that a plain cast would reject.
	 */
	private void init() {
		try {
			InitialContext ctx = new InitialContext();
			Object ref = ctx.lookup("SBMatrixManagerHome");
			SBMatrixManagerHome home = (SBMatrixManagerHome) PortableRemoteObject.narrow(ref,
					SBMatrixManagerHome.class);
			matrixMgr = home.create();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Test to retrieve the matrix by a matrix ID
	 * @param matrixID long
	 */
	public void testGetMatrix(long matrixID) {
		try {
			IMatrix matrix = matrixMgr.getMatrix(matrixID);
			((OBMatrix) matrix).print();
		}
		catch (Exception e) {
			e.printStackTrace();
			// fail() after printing makes any exception, including a cast failure on print, fail
			// the test.
			fail();
		}
	}

	/**
	 * Test to retrieve the matrix by reference ID and reference type
	 * @param referenceID long
	 * @param referenceType String
	 */
	public void testGetMatrixByReference(long referenceID, String referenceType) {
		try {
			Collection matrixColl = matrixMgr.getMatrixByReference(referenceID, referenceType);
			for (Iterator iter = matrixColl.iterator(); iter.hasNext();) {
				OBMatrix mat = (OBMatrix) iter.next();
				mat.print();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			fail();
		}
	}

	/**
	 * Test add the matrix with basic information (ie. matrix name and number of
	 * rows/cols)
	 * @param name
	 * @param rows
	 * @param cols
	 */
	public long testCreateMatrix(String name, int rows, int cols) {
		try {
			OBMatrix matrix = createTestMatrix(name, rows, cols);
			long matrixID = matrixMgr.addMatrix(matrix);
			DefaultLogger.debug(this, "Matrix ID: " + matrixID);

			return matrixID;
		}
		catch (Exception e) {
			e.printStackTrace();
			fail();
		}
		// Unreachable in practice because fail() always throws, but the compiler requires a return
		// value here.
		return 0;
	}

	/**
	 * Test to add the row.
	 * @param matrixID of the matrix which the row creation is intended for
	 * @param rowName of the new row
	 * @param noOfCells of the new cells
	 */
	public long testCreateRow(long matrixID, String rowName, int noOfCells) {
		try {
			OBMatrixRow row = createTestRow(rowName, noOfCells);
			long rowID = matrixMgr.addRow(matrixID, row);

			return rowID;
		}
		catch (Exception e) {
			e.printStackTrace();
			fail();
		}
		return 0;
	}

	/**
	 * Test to remove an existing matrix from the system.
	 * @param matrixID of the matrix to remove
	 */
	public void testRemoveMatrix(long matrixID) {
		try {
			matrixMgr.removeMatrix(matrixID);
		}
		catch (Exception e) {
			e.printStackTrace();
			fail();
		}
	}

	/**
	 * Test to remove an existing row of the matrix
	 * @param rowID of the row to remove
	 */
	public void testRemoveMatrixRow(long rowID) {
		try {
			matrixMgr.removeRow(rowID);
		}
		catch (Exception e) {
			e.printStackTrace();
			fail();
		}
	}

	/**
	 * Test to remove an existing column of the matrix.
	 * @param colID of the column to remove.
	 */
	public void testRemoveMatrixColumn(long colID) {
		try {
			matrixMgr.removeColumn(colID);
		}
		catch (Exception e) {
			e.printStackTrace();
			fail();
		}
	}

	/**
	 * Test to add a column to the matrix.
	 * @param matrixID of the matrix which the column creation is intended for
	 * @param colName of the new col
	 * @param noOfCells of the new cells
	 */
	public long testCreateCol(long matrixID, String colName, int noOfCells) {
		try {
			OBMatrixCol col = createTestCol(colName, noOfCells);
			long colID = matrixMgr.addColumn(matrixID, col);

			return colID;
		}
		catch (Exception e) {
			e.printStackTrace();
			fail();
		}
		return 0;
	}

	/**
	 * Every row gets one cell per column and every column one cell per row, so a 2x3 matrix builds
	 * 6 cells on the row side and another 6 on the column side; the two sets are separate objects,
	 * linked only by their matching names.
	 */
	private OBMatrix createTestMatrix(String matrixName, int rows, int cols) {
		OBMatrix matrix = new OBMatrix();
		matrix.setName(matrixName);
		// Fixed reference values let testGetMatrixByReference(100, "TestMatrixRef") find matrices
		// made by this helper.
		matrix.setReferenceID(100);
		matrix.setReferenceType("TestMatrixRef");

		ArrayList list = new ArrayList();
		for (int i = 0; i < rows; i++) {
			String name = "r" + (i + 1);
			list.add(createTestRow(name, cols));
		}
		matrix.setRows(list);

		list = new ArrayList();
		for (int i = 0; i < cols; i++) {
			String name = "c" + (i + 1);
			list.add(createTestCol(name, rows));
		}
		matrix.setColumns(list);

		return matrix;
	}

	private OBMatrixRow createTestRow(String rowName, int noOfCells) {
		OBMatrixRow r1 = new OBMatrixRow();
		r1.setRowName(rowName);
		// All orders are left at 0, so this data gives no ordering among rows or columns.
		r1.setOrder(0);
		r1.setReferenceID(0);
		r1.setReferenceType("fake_row_ref");

		OBMatrixCell c1 = null;
		ArrayList list = new ArrayList();
		for (int i = 0; i < noOfCells; i++) {
			c1 = new OBMatrixCell();
			c1.setCellName(rowName + " c" + (i + 1));
			c1.setReferenceID(0);
			c1.setReferenceType("fake_cell_ref");

			list.add(c1);
		}
		r1.setCells(list);

		return r1;
	}

	private OBMatrixCol createTestCol(String colName, int noOfCells) {
		OBMatrixCol col1 = new OBMatrixCol();
		col1.setColName(colName);
		col1.setOrder(0);
		col1.setReferenceID(0);
		col1.setReferenceType("fake_col_ref");

		OBMatrixCell c1 = null;
		ArrayList list = new ArrayList();
		for (int i = 0; i < noOfCells; i++) {
			c1 = new OBMatrixCell();
			// Names follow the same "rN cM" pattern as createTestRow, so a row cell and a column
			// cell at the same position can be matched by name.
			c1.setCellName("r" + (i + 1) + " " + colName);
			c1.setReferenceID(0);
			c1.setReferenceType("fake_cell_ref");

			list.add(c1);
		}
		col1.setCells(list);

		return col1;
	}

	public static void main(String[] args) {
		try {
			// Only constructs the test, which performs the lookup; no test method is run from
			// here.
			new MatrixManagerTest("Test");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
