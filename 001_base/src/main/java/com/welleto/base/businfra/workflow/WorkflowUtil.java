/*
 * Keeps the link between workflow ids and transaction ids in the workflow_map table. Each static
 * method opens its own DBUtil, binds parameters, runs its SQL and closes everything in finally, so
 * no connection or state is shared between calls. Lookups first count the matching rows and return
 * null on zero, then read the first row of a second query on the same DBUtil; any failure in a
 * lookup is printed and also gives null. Insert and delete commit before closing and turn any
 * failure into a RuntimeException.
 */
package com.welleto.base.businfra.workflow;

import com.welleto.base.techinfra.dbsupport.DBUtil;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Utility class 
 */

public class WorkflowUtil {

	/**
	 * <p>Return workflow ref-id
	 * @param transactionId
	 * @return Long
	 */

	public static Long getWorkflowRef(long transactionId) {
		// Declared outside the try so finally can close whatever was opened; it stays null when
		// the DBUtil constructor never completed.
		DBUtil sqlUtil = null;
		ResultSet result1=null, result2=null;
		try {
		    sqlUtil = new DBUtil();
			String sql = "select count(*) from workflow_map where txn_id = ?";
			sqlUtil.setSQL(sql);
			sqlUtil.setLong(1, transactionId);
			result1 = sqlUtil.executeQuery();
			// A count(*) query yields exactly one row, so next() is called without checking its
			// result.
			result1.next();
			if (result1.getInt(1) == 0) {
			    return null;
			}

			// The same DBUtil is reused with new SQL; result1 stays in its variable so finally can
			// still close it.
			String query = "select wf_id from workflow_map where txn_id=?";
			sqlUtil.setSQL(query);
			sqlUtil.setLong(1, transactionId);
			result2 = sqlUtil.executeQuery();
			// If several rows share this txn_id, only the first row the database returns is read,
			// and the query sets no order, so which wf_id comes back is not fixed.
			result2.next();

			return new Long(result2.getLong("wf_id"));
		}
		catch (Throwable e) {
			// The exception is swallowed and control falls through to the final return null, so a
			// null result means either no mapping or a failed query.
			e.printStackTrace();
		}
		finally {
			// Result sets are closed before the DBUtil; any SQLException raised while closing is
			// ignored.
			try {
				if (result1 != null) result1.close();
				if (result2 != null) result2.close();
  			    if (sqlUtil != null) sqlUtil.close();
			}
			catch (SQLException e) {}
		}
		return null;
	}

	/**
	 * <p>map workflow ref to transaction
	 * @param id
	 * @param transactionId
	 */

	public static void setWorkflowRef(long id, long transactionId, String country, String segment) {
		DBUtil sqlUtil = null;
		try {
			// Errors are printed and rethrown unchecked, so a failed insert reaches the
			// caller.
			DefaultLogger.debug("WorkflowUtil", "setWorkflowRef refId-" + id);
			DefaultLogger.debug("WorkflowUtil", "setWorkflowRef txnId-" + transactionId);

			sqlUtil = new DBUtil();
			String sql =
				"INSERT INTO workflow_map (wf_id, txn_id, country, segment) VALUES ( ?,?,?,?)";
			sqlUtil.setSQL(sql);
			sqlUtil.setLong(1, id);
			sqlUtil.setLong(2, transactionId);
			sqlUtil.setString(3, country);
			sqlUtil.setString(4, segment);
			sqlUtil.executeUpdate();
			// DBUtil() turns auto-commit off: without the commit the row is gone at close.
			sqlUtil.commit();
		}
		catch (Throwable e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		finally {
			try {
  			    if (sqlUtil != null) sqlUtil.close();
			}
			catch (SQLException e) {}
		}
	}

	/**
	 * <p>destroy workflow for a transaction
	 * @param transactionId 
	 */

	public static void destroyWorkflowRef(long transactionId) {
		DBUtil sqlUtil = null;
		try {

			DefaultLogger.debug("WorkflowUtil", "destroyWorkflowRef for txnId -" + transactionId);

			sqlUtil = new DBUtil();

			// Removes every row for the transaction; a DELETE that matches no rows is not an SQL
			// error.
			String sql = "delete from workflow_map where txn_id = ?";
			sqlUtil.setSQL(sql);
			sqlUtil.setLong(1, transactionId);
			sqlUtil.executeUpdate();
			sqlUtil.commit();
		}
		catch (Throwable e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		finally {
			try {
			    if (sqlUtil != null) sqlUtil.close();
			}
			catch (SQLException e) {}
		}
	}

	/**
	 * <p>Get the transaction-id for a wf-id
	 * @param flowId
	 * @return Long
	 */

	public static Long getTransactionId(long flowId) {
		DBUtil sqlUtil = null;
		ResultSet result1=null, result2=null;
		try {
		    sqlUtil = new DBUtil();
			// Same count-then-read pattern as getWorkflowRef, keyed the other way: wf_id in,
			// txn_id out; with several rows per wf_id, the first one returned wins.
			String sql = "select count(*) from workflow_map where wf_id = ?";
			sqlUtil.setSQL(sql);
			sqlUtil.setLong(1, flowId);
			result1 = sqlUtil.executeQuery();
			result1.next();
			if (result1.getInt(1) == 0) {
			    return null;
			}

			String query = "select txn_id from workflow_map where wf_id=?";
			sqlUtil.setSQL(query);
			sqlUtil.setLong(1, flowId);
			result2 = sqlUtil.executeQuery();
			result2.next();

			return new Long(result2.getLong("txn_id"));
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		finally {
			try {
				if (result1 != null) result1.close();
				if (result2 != null) result2.close();
  			    if (sqlUtil != null) sqlUtil.close();
			}
			catch (SQLException e) {}
		}
		return null;
	}

	/**
	 * <p>Return the first transaction-id found for a wf-id and segment
	 * @param flowId
	 * @param country
	 * @param segment
	 * @return Long
	 */
	public static Long getTransactionId(long flowId, String country, String segment) {
		DBUtil sqlUtil = null;
		ResultSet result1=null, result2=null;
		try {
		    sqlUtil = new DBUtil();
			// Filters on wf_id and segment; a zero count returns null before the second query
			// runs.
			String sql = "select count(*) from workflow_map where wf_id = ? and segment = ?";
			sqlUtil.setSQL(sql);
			sqlUtil.setLong(1, flowId);
			sqlUtil.setString(2, segment);
			result1 = sqlUtil.executeQuery();
			result1.next();
			if (result1.getInt(1) == 0) {
			    return null;
			}

			String query = "select txn_id from workflow_map where wf_id=? and segment = ?";
			sqlUtil.setSQL(query);
			sqlUtil.setLong(1, flowId);
			sqlUtil.setString(2, segment);
			result2 = sqlUtil.executeQuery();
			result2.next();

			return new Long(result2.getLong("txn_id"));
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		finally {
			try {
				if (result1 != null) result1.close();
				if (result2 != null) result2.close();
  			    if (sqlUtil != null) sqlUtil.close();
			}
			catch (SQLException e) {}
		}
		return null;
	}
	
}
