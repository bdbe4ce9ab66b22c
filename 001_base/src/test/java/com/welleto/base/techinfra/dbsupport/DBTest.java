/*
 * Exercises the SQL helpers on LOGTABLE after starting the application. DB runs parameterised
 * updates and queries that return rows as Hashtables keyed by column name. SQLUtil runs a prepared
 * query, DBUtil commits or rolls back when closed, and RMDBUtil commits per caller. Rows are told
 * apart by their SOURCECLASS text, and each test uses its own prefix, so rows left by other tests
 * do not change the counts.
 */
package com.welleto.base.techinfra.dbsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welleto.base.techinfra.test.OFAStartupTestSetup;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SQL: DB and SQLUtil on the DBController pool, DBUtil on the application's connection
 * manager, all on the H2 database's LOGTABLE.
 */
public class DBTest {

	private static final String POOL = DBController.DEFAULT_POOL;

	@BeforeClass
	public static void start() throws Exception {
		new OFAStartupTestSetup().setUp();
	}

	@Test
	public void queryAndSQLUtilReadRowsInsertedThroughUpdate() throws Exception {
		Vector params = new Vector();
		// Each parameter is a Hashtable of JDBC type and value built by param(), added in
		// placeholder order.
		params.add(param(Types.INTEGER, new Integer(2)));
		params.add(param(Types.VARCHAR, "t4 DB"));
		assertEquals(1, DB.execSQLUpdate(POOL, "INSERT INTO LOGTABLE (LOGLEVEL, SOURCECLASS) VALUES (?, ?)", params));

		Vector rows = DB.execSQLQuery(POOL, "SELECT LOGLEVEL, SOURCECLASS FROM LOGTABLE WHERE SOURCECLASS = 't4 DB'");
		assertEquals(1, rows.size());
		// Cast to Number because the Java type the driver returns for the column is not fixed
		// here.
		assertEquals(2, ((Number) ((Hashtable) rows.get(0)).get("LOGLEVEL")).intValue());

		SQLUtil sql = new SQLUtil(POOL);
		sql.setSQL("SELECT LOGLEVEL FROM LOGTABLE WHERE SOURCECLASS = ?");
		sql.setString(1, "t4 DB");
		ResultSet rs = sql.executeQuery();
		assertTrue(rs.next());
		assertEquals(2, rs.getInt(1));
		// Releases the statement and connection that executeQuery opened.
		sql.close();
	}

	@Test
	public void dbUtilCommitsOnlyWhenAskedAndUnknownPoolFails() throws Exception {
		// Closing with false rolls the insert back, so only the committed row matches the pattern
		// below.
		insertWithDBUtil("t4 util rolled back", false);
		insertWithDBUtil("t4 util committed", true);
		Vector params = new Vector();
		params.add(param(Types.VARCHAR, "t4 util%"));
		Vector rows = DB.execSQLQuery(POOL, "SELECT SOURCECLASS FROM LOGTABLE WHERE SOURCECLASS LIKE ?", params);
		assertEquals(1, rows.size());
		assertEquals("t4 util committed", ((Hashtable) rows.get(0)).get("SOURCECLASS"));

		try {
			// An unknown pool name raises DBException instead of returning a connection.
			DB.execSQLQuery("noSuchPool", "SELECT 1 FROM DUAL");
			fail("an unknown pool gave a connection");
		}
		catch (DBException expected) {
		}
	}

	@Test
	public void rmDBUtilCommitsItsOwnEntry() throws Exception {
		// a batch sequence number leaves no entry of the sequencer on this thread
		SequenceManagerFactory.getSequenceManager(true).getSeqNum("USRPROP", true);
		// A required caller committing its own work keeps its row.
		insertWithRMDBUtil(this, true, "t4 rm app").commit();
		// an inner caller that does not require the outer transaction commits on its own
		RMDBUtil outer = insertWithRMDBUtil(this, true, "t4 rm outer");
		// An inner caller that is not required commits on its own, while the outer insert is still
		// open.
		insertWithRMDBUtil("inner", false, "t4 rm inner").commit();
		// Rolling back the outer caller drops only its own row, so the inner row survives.
		outer.rollback();
		Vector rows = DB.execSQLQuery(POOL, "SELECT SOURCECLASS FROM LOGTABLE WHERE SOURCECLASS LIKE 't4 rm%' ORDER BY 1");
		// ORDER BY 1 makes the row order fixed, so the Vector's text form can be compared
		// directly.
		assertEquals("[{SOURCECLASS=t4 rm app}, {SOURCECLASS=t4 rm inner}]", rows.toString());
	}

	/**
	 * Leaves commit or rollback to the caller, so the callers can order them.
	 */
	private static RMDBUtil insertWithRMDBUtil(Object caller, boolean required, String source) throws Exception {
		RMDBUtil util = new RMDBUtil(caller, required);
		util.setSQL("INSERT INTO LOGTABLE (LOGLEVEL, SOURCECLASS) VALUES (1, ?)");
		util.setString(1, source);
		assertEquals(1, util.executeUpdate());
		return util;
	}

	private static void insertWithDBUtil(String source, boolean commit) throws Exception {
		DBUtil util = new DBUtil();
		util.setSQL("INSERT INTO LOGTABLE (LOGLEVEL, SOURCECLASS) VALUES (1, ?)");
		util.setString(1, source);
		assertEquals(1, util.executeUpdate());
		// The flag decides whether the insert is committed or rolled back at close.
		util.close(commit);
	}

	/**
	 * Keys are DB.TYPE and DB.VALUE, and the type is an Integer code from java.sql.Types.
	 */
	private static Hashtable param(int type, Object value) {
		Hashtable param = new Hashtable();
		param.put(DB.TYPE, new Integer(type));
		param.put(DB.VALUE, value);
		return param;
	}
}
