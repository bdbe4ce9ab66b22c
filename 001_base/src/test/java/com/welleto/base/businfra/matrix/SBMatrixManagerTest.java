/*
 * Drives the remote generic-matrix manager through a full life cycle: add a matrix built from rows
 * and columns with their cells, read it, append and insert rows and columns, update names and a
 * cell, remove parts and finally the matrix. The helpers row, col and cells build the transfer
 * objects. names renders a read matrix as row names, a slash and column names, and expect runs a
 * Call and requires one exact exception class. Each test removes its own matrix at the end; the
 * manager is created once in lookUp.
 */
package com.welleto.base.businfra.matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import com.welleto.base.businfra.matrix.impl.OBMatrix;
import com.welleto.base.businfra.matrix.impl.OBMatrixCell;
import com.welleto.base.businfra.matrix.impl.OBMatrixCol;
import com.welleto.base.businfra.matrix.impl.OBMatrixRow;
import com.welleto.base.businfra.matrix.impl.SBMatrixManager;
import com.welleto.base.businfra.matrix.impl.SBMatrixManagerHome;

/**
 * Generic matrices through the deployed SBMatrixManager (JNDI SBMatrixManagerHome), its
 * entity beans and MatrixDAO on the OFA_MATRIX* tables.
 */
public class SBMatrixManagerTest {

	private static SBMatrixManager mgr;

	@BeforeClass
	public static void lookUp() throws Exception {
		Object ref = new InitialContext().lookup("SBMatrixManagerHome");
		mgr = ((SBMatrixManagerHome) PortableRemoteObject.narrow(ref, SBMatrixManagerHome.class)).create();
	}

	@Test
	public void matrixJob() throws Exception {
		OBMatrix m = new OBMatrix();
		m.setName("rates");
		m.setReferenceID(500);
		m.setReferenceType("LIMIT");
		// Each row and each column carries its own cell list, sized to the other dimension (2
		// here). c1 gets reference 77 with type CCY; c2 gets no reference.
		m.setRows(list(row("r1", 2), row("r2", 2)));
		m.setColumns(list(col("c1", 2, 77), col("c2", 2, 0)));
		long id = mgr.addMatrix(m);

		IMatrix read = mgr.getMatrix(id);
		Assert.assertEquals("rates", read.getName());
		Assert.assertEquals("r1 r2 / c1 c2", names(read));
		IMatrixRow r2 = (IMatrixRow) read.getRows().toArray()[1];
		IMatrixCol c1 = (IMatrixCol) read.getColumns().toArray()[0];
		// Cells are named row first, then column, so the cell at r2 and c1 reads back as "r2 c1".
		Assert.assertEquals("r2 c1", read.getCell(r2.getRowID(), c1.getColID()).getCellName());
		Assert.assertEquals(id, ((IMatrix) single(mgr.getMatrixByReference(500, "LIMIT"))).getMatrixID());
		// c1 is found by reference 77 and type CCY within this matrix, and it is the only match.
		Assert.assertEquals(c1.getColID(), ((IMatrixCol) single(mgr.getColumnsByReference(77, id, "CCY"))).getColID());

		// addRow and addColumn append; insertRowAfter puts r1a after the first row and
		// insertColumnAfter puts c1a after c1. The result is r1 r1a r2 r3 and c1 c1a c2 c3.
		long r3 = mgr.addRow(id, row("r3", 2));
		mgr.insertRowAfter(id, row("r1a", 2), (IMatrixRow) read.getRows().toArray()[0]);
		long c3 = mgr.addColumn(id, col("c3", 4, 0));
		mgr.insertColumnAfter(id, col("c1a", 4, 0), c1);
		read = mgr.getMatrix(id);
		Assert.assertEquals("r1 r1a r2 r3 / c1 c1a c2 c3", names(read));
		// r3 was built with two cells but reads back with four, once the two four-cell columns
		// have been added.
		Assert.assertEquals(4, ((IMatrixRow) read.getRows().toArray()[3]).getNoOfCells());

		// After the inserts, both r2 and c2 sit at index 2, so they are fetched again from the
		// fresh read.
		r2 = (IMatrixRow) read.getRows().toArray()[2];
		r2.setRowName("R2");
		mgr.updateRows(new IMatrixRow[] { r2 });
		IMatrixCol c2 = (IMatrixCol) read.getColumns().toArray()[2];
		c2.setColName("C2");
		mgr.updateColumns(new IMatrixCol[] { c2 });
		IMatrixCell cell = read.getCell(r2.getRowID(), c2.getColID());
		cell.setCellName("x");
		mgr.updateCells(new IMatrixCell[] { cell });
		// The matrix is read again before updateMatrix so the object sent carries the current
		// stored state. versionsAndMissingParts shows that a stale version is refused.
		read = mgr.getMatrix(id);
		read.setName("rates 2");
		mgr.updateMatrix(read);
		read = mgr.getMatrix(id);
		Assert.assertEquals("rates 2", read.getName());
		Assert.assertEquals("r1 r1a R2 r3 / c1 c1a C2 c3", names(read));
		Assert.assertEquals("x", read.getCell(r2.getRowID(), c2.getColID()).getCellName());
		// The cell read back is a different object yet hashes the same as the one sent, so its
		// hashCode comes from its fields, not object identity.
		Assert.assertEquals(cell.hashCode(), read.getCell(r2.getRowID(), c2.getColID()).hashCode());

		mgr.removeRow(r3);
		mgr.removeColumn(c3);
		read = mgr.getMatrix(id);
		Assert.assertEquals("r1 r1a R2 / c1 c1a C2", names(read));
		// Removing c3 leaves three cells in each row.
		Assert.assertEquals(3, ((IMatrixRow) read.getRows().toArray()[2]).getNoOfCells());
		mgr.removeMatrix(id);
		try {
			mgr.getMatrix(id);
			Assert.fail("removed matrix read back");
		}
		catch (NoMatrixExistsException expected) {
		}
	}

	/** A column without cells (its matrix has no rows) is removed. */
	@Test
	public void columnWithoutCells() throws Exception {
		OBMatrix m = new OBMatrix();
		m.setName("no rows");
		m.setColumns(list(col("c1", 0, 0)));
		long id = mgr.addMatrix(m);
		long c2 = mgr.addColumn(id, col("c2", 0, 0));
		// A matrix with no rows prints nothing before the slash.
		Assert.assertEquals(" / c1 c2", names(mgr.getMatrix(id)));
		mgr.removeColumn(c2);
		Assert.assertEquals(" / c1", names(mgr.getMatrix(id)));
		mgr.removeMatrix(id);
	}

	@Test
	public void versionsAndMissingParts() throws Exception {
		OBMatrix m = new OBMatrix();
		m.setName("versions");
		m.setRows(list(row("r1", 1)));
		m.setColumns(list(col("c1", 1, 0)));
		long id = mgr.addMatrix(m);
		IMatrix read = mgr.getMatrix(id);
		IMatrixRow r1 = (IMatrixRow) read.getRows().iterator().next();
		IMatrixCol c1 = (IMatrixCol) read.getColumns().iterator().next();

		((OBMatrixRow) r1).setVersionTime(((OBMatrixRow) r1).getVersionTime() - 1);
		r1.setRowName("stale");
		expect(MatrixUpdateException.class, new Call() { void run() throws Exception { mgr.updateRows(new IMatrixRow[] { r1 }); } });
		((OBMatrix) read).setVersionTime(((OBMatrix) read).getVersionTime() - 1);
		expect(MatrixUpdateException.class, new Call() { void run() throws Exception { mgr.updateMatrix(read); } });
		Assert.assertEquals("r1 / c1", names(mgr.getMatrix(id)));

		// Id -1 matches no stored row, column or cell. Each update, removal and addCell below must
		// therefore throw the exception that names the missing kind of part.
		final OBMatrixRow noRow = row("none", 0);
		noRow.setRowID(-1);
		final OBMatrixCol noCol = col("none", 0, 0);
		noCol.setColID(-1);
		final OBMatrixCell noCell = new OBMatrixCell();
		noCell.setCellID(-1);
		expect(NoRowException.class, new Call() { void run() throws Exception { mgr.updateRows(new IMatrixRow[] { noRow }); } });
		expect(NoColumnException.class, new Call() { void run() throws Exception { mgr.updateColumns(new IMatrixCol[] { noCol }); } });
		expect(NoCellException.class, new Call() { void run() throws Exception { mgr.updateCells(new IMatrixCell[] { noCell }); } });
		expect(NoRowException.class, new Call() { void run() throws Exception { mgr.removeRow(-1); } });
		expect(NoColumnException.class, new Call() { void run() throws Exception { mgr.removeColumn(-1); } });
		expect(NoRowException.class, new Call() { void run() throws Exception { mgr.addCell(id, -1, c1.getColID(), noCell); } });
		expect(NoMatrixExistsException.class, new Call() { void run() throws Exception { mgr.removeMatrix(-1); } });
		// A row with two cells is refused on this one-column matrix with MatrixUpdateException.
		expect(MatrixUpdateException.class, new Call() { void run() throws Exception { mgr.addRow(id, row("r2", 2)); } });

		mgr.removeMatrix(id);
		expect(NoMatrixExistsException.class, new Call() { void run() throws Exception { mgr.getMatrix(id); } });
	}

	private abstract static class Call {
		abstract void run() throws Exception;
	}

	/**
	 * Assert.fail throws an AssertionError, which is not an Exception, so a call that throws
	 * nothing escapes the catch and fails the test. Any exception of another class fails the class
	 * comparison, with its text as the message.
	 */
	private static void expect(Class type, Call call) throws Exception {
		try {
			call.run();
			Assert.fail(type.getName() + " expected");
		}
		catch (Exception e) {
			Assert.assertEquals(e.toString(), type, e.getClass());
		}
	}

	/** Row and column names in order, "r1 r2 / c1 c2". */
	private static String names(IMatrix m) throws Exception {
		StringBuffer sb = new StringBuffer();
		// getRows is skipped when the row count is 0 and an empty iterator is used instead. A
		// space goes between names but not after the last one.
		for (Iterator i = m.getNoOfRows() == 0 ? new ArrayList().iterator() : m.getRows().iterator(); i.hasNext();) {
			sb.append(((IMatrixRow) i.next()).getRowName()).append(i.hasNext() ? " " : "");
		}
		sb.append(" / ");
		for (Iterator i = m.getNoOfColumns() == 0 ? new ArrayList().iterator() : m.getColumns().iterator(); i.hasNext();) {
			sb.append(((IMatrixCol) i.next()).getColName()).append(i.hasNext() ? " " : "");
		}
		return sb.toString();
	}

	private static Object single(java.util.Collection c) {
		Assert.assertEquals(1, c.size());
		return c.iterator().next();
	}

	private static List list(Object a, Object b) {
		List l = new ArrayList();
		l.add(a);
		l.add(b);
		return l;
	}

	private static List list(Object a) {
		List l = new ArrayList();
		l.add(a);
		return l;
	}

	private static OBMatrixRow row(String name, int cells) {
		OBMatrixRow r = new OBMatrixRow();
		r.setRowName(name);
		r.setCells(cells(name, "c", cells));
		return r;
	}

	/** The cells of a column carry the names "r1 c1", "r2 c1", ...; ref 77 gives type CCY. */
	private static OBMatrixCol col(String name, int cells, long ref) {
		OBMatrixCol c = new OBMatrixCol();
		c.setColName(name);
		c.setReferenceID(ref);
		// Reference 0 leaves the type null; any other reference gets the type CCY.
		c.setReferenceType(ref == 0 ? null : "CCY");
		c.setCells(cells(name, "r", cells));
		return c;
	}

	private static List cells(String owner, String other, int n) {
		List l = new ArrayList();
		for (int i = 1; i <= n; i++) {
			OBMatrixCell cell = new OBMatrixCell();
			// For a column (other is "r") the row number comes first, as in "r1 c1". For a row the
			// column number comes second, as in "r2 c1". Either way a cell's name is its row then
			// its column.
			cell.setCellName(other.equals("r") ? "r" + i + " " + owner : owner + " c" + i);
			l.add(cell);
		}
		return l;
	}
}
