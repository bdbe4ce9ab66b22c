/*
 * Reads and deletes access-profile rows in the PROFILE_MASTER, PROFILE_ASSIGNMENT and PERMISSION
 * tables, using SQLUtil on the pool named by CONNECTION_POOL. A static block at the end of the
 * class builds every SQL string once, when the class loads, so each method only binds its
 * parameters and runs a fixed statement. Each method opens its own SQLUtil and turns any
 * exception, SQLException included, into AccessProfileDAOException. It then closes the result set
 * and the SQLUtil in a finally block and ignores errors from closing. Instances keep no fields, so
 * each call stands alone.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.dbsupport.SQLUtil;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides DAOs for access profile.
 *
 */
public class AccessProfileDAO {

	// Constants
	protected static final String CONNECTION_POOL = "oraclePool";
	protected static final String TABLE_PROFILE_MASTER = "PROFILE_MASTER";
	protected static final String TABLE_PROFILE_ASSIGNMENT = "PROFILE_ASSIGNMENT";
	protected static final String TABLE_PERMISSION = "PERMISSION";
	/**
	 * PROFILEID and VERTIME are column names in all three tables, and NAME in two. So the joined
	 * queries qualify columns with the table name, while the ResultSet lookups use the bare name.
	 */
	protected static final String COL_MASTER_PROFILE_ID = "PROFILEID";
	protected static final String COL_MASTER_NAME = "NAME";
	protected static final String COL_MASTER_TYPE = "TYPE";
	protected static final String COL_MASTER_COMPANY_ID = "COMPANYID";
	protected static final String COL_MASTER_VERSION = "VERTIME";
	protected static final String COL_ASSIGNMENT_ASSIGNMENT_ID = "ASSIGNMENTID";
	protected static final String COL_ASSIGNMENT_PROFILE_ID = "PROFILEID";
	protected static final String COL_ASSIGNMENT_PRINCIPAL_ID = "PRINCIPALID";
	protected static final String COL_ASSIGNMENT_NAME = "NAME";
	protected static final String COL_ASSIGNMENT_VERSION = "VERTIME";
	protected static final String COL_PERMISSION_PERMISSION_ID = "PERMISSIONID";
	protected static final String COL_PERMISSION_PROFILE_ID = "PROFILEID";
	protected static final String COL_PERMISSION_OWNER_ID = "OWNERID";
	protected static final String COL_PERMISSION_ACTION = "ACTION";
	protected static final String COL_PERMISSION_VERSION = "VERTIME";

	// SQL Statement
	private static String DAP_QUERY_STR = null;
	/**
	 * These strings, and DAP_QUERY_STR, stay null until the static block at the end of the class
	 * sets them. Java runs static initializers in source order, so that block must stay after
	 * these declarations, or their null initializers would overwrite its values.
	 */
	private static String GET_PROFILE_ASSIGNMENT_QUERY_STR = null;
	/**
	 * Used only as the IN subquery inside DELETE_PERM_DELETE_STR; no method runs it alone.
	 */
	private static String DELETE_PERM_SEARCH_STR = null;
	private static String DELETE_PERM_DELETE_STR = null;
	private static String DELETE_PROFILE_ASSIGNMENT_STR = null;
	private static String IS_EXIST_PROFILE_NAME_STR = null;
	private static String IS_EXIST_PROFILE_ASSIGN_STR = null;

	/**
	 * Get access profile. Where query:<br>
	 * SELECT PERMISSION.PERMISSIONID, PERMISSION.PROFILEID, PERMISSION.OWNERID,
	 * PERMISSION.ACTION, PERMISSION.VERTIME FROM PROFILE_ASSIGNMENT,
	 * PERMISSION WHERE PROFILE_ASSIGNMENT.PROFILEID=PERMISSION.PROFILEID
	 * AND PROFILE_ASSIGNMENT.PRINCIPALID=? ORDER BY PERMISSION.PROFILEID ASC
	 *
	 * @param pPrincipalID
	 *            the principal id
	 * @return access profile array
	 * @throws AccessProfileDAOException
	 *             on any kind of error
	 */
	public IAccessProfile[] getAccessProfile(String pPrincipalID) throws AccessProfileDAOException {
		// Both start null so the finally block can always try to close them. If SQLUtil
		// construction or the query fails, close on null throws NullPointerException, and the
		// empty catch swallows it.
		SQLUtil util = null;
		ResultSet rs = null;
		DefaultLogger.debug(this, "Query String: " + DAP_QUERY_STR);

		try {
			util = new SQLUtil(CONNECTION_POOL);
			util.setMode(true);
			util.setSQL(DAP_QUERY_STR);
			// The principal ID fills the single placeholder, PROFILE_ASSIGNMENT.PRINCIPALID = ?.
			util.setString(1, pPrincipalID);
			rs = util.executeQuery();

			// profileID -> list of IPermission
			HashMap hmap = new HashMap();
			// Rows are grouped by profile ID. For rows (P1, A), (P1, B), (P2, C) the map ends as
			// P1 to [A, B] and P2 to [C], giving two profiles.
			while (rs.next()) {
				String permissionID = rs.getString(COL_PERMISSION_PERMISSION_ID);
				String profileID = rs.getString(COL_PERMISSION_PROFILE_ID);
				String ownerID = rs.getString(COL_PERMISSION_OWNER_ID);
				String action = rs.getString(COL_PERMISSION_ACTION);
				long version = rs.getLong(COL_PERMISSION_VERSION);
				IPermission perm = new OBPermission(permissionID, profileID, ownerID, action, version);
				// The first row of a profile creates its list; later rows append to it, so
				// permissions within a profile keep result-set order.
				ArrayList permList = (ArrayList) hmap.get(profileID);
				if (null == permList) {
					permList = new ArrayList();
					hmap.put(profileID, permList);
				}
				permList.add(perm);
			}

			// HashMap iteration order is unspecified, so the profiles in the array do not follow
			// the query's ORDER BY on profile ID. Callers must not rely on array order.
			ArrayList profileList = new ArrayList();
			for (Iterator i = hmap.keySet().iterator(); i.hasNext();) {
				String profileID = (String) i.next();
				List permList = (List) hmap.get(profileID);
				// The query reads only permission versions, so the profile itself gets version 0L
				// and the caller's principal ID.
				IAccessProfile profile = new OBAccessProfile(profileID, pPrincipalID, permList, 0L);
				profileList.add(profile);
			}
			// A principal with no matching rows gets an empty array, not null.
			return (IAccessProfile[]) profileList.toArray(new IAccessProfile[0]);
		} catch (SQLException se) {
			// SQLException and every other Exception both end up as AccessProfileDAOException with
			// the cause chained.
			throw new AccessProfileDAOException(se);
		} catch (Exception e) {
			throw new AccessProfileDAOException(e);
		} finally {
			// Separate try blocks let a failure closing the result set still allow the SQLUtil to
			// close.
			try {
				rs.close();
			} catch (Exception ee) {
			}
			try {
				util.close();
			} catch (Exception ee) {
			}
		}
	}

	/**
	 * Get profile assignment. Where Query:<br>
	 * SELECT PROFILE_ASSIGNMENT.ASSIGNMENTID, PROFILE_ASSIGNMENT.NAME,
	 * PROFILE_ASSIGNMENT.PRINCIPALID, PROFILE_ASSIGNMENT.PROFILEID,
	 * PROFILE_ASSIGNMENT.VERTIME FROM PROFILE_MASTER, PROFILE_ASSIGNMENT WHERE
	 * PROFILE_MASTER.PROFILEID = PROFILE_ASSIGNMENT.PROFILEID
	 * AND PROFILE_MASTER.COMPANYID=? ORDER BY PROFILE_ASSIGNMENT.NAME ASC
	 *
	 * @param pCompanyID
	 *            the company id
	 * @return access profile array
	 * @throws AccessProfileDAOException
	 *             on any kind of error
	 */
	public OBAccessProfile[] getProfileAssignment(String pCompanyID) throws AccessProfileDAOException {
		SQLUtil util = null;
		ResultSet rs = null;
		DefaultLogger.debug(this, "Query String: " + GET_PROFILE_ASSIGNMENT_QUERY_STR);

		try {
			util = new SQLUtil(CONNECTION_POOL);
			util.setMode(true);
			util.setSQL(GET_PROFILE_ASSIGNMENT_QUERY_STR);
			util.setString(1, pCompanyID);
			rs = util.executeQuery();

			// A list keeps insertion order, so the result follows the query's ORDER BY on
			// assignment name, ascending.
			ArrayList profileList = new ArrayList();
			while (rs.next()) {
				String assignmentID = rs.getString(COL_ASSIGNMENT_ASSIGNMENT_ID);
				String name = rs.getString(COL_ASSIGNMENT_NAME);
				String profileID = rs.getString(COL_ASSIGNMENT_PROFILE_ID);
				String principalID = rs.getString(COL_ASSIGNMENT_PRINCIPAL_ID);
				long version = rs.getLong(COL_ASSIGNMENT_VERSION);
				// This five-argument constructor carries the assignment ID and name, unlike the
				// grouping constructor used in getAccessProfile.
				OBAccessProfile profile = new OBAccessProfile(assignmentID, name, profileID, principalID, version);
				profileList.add(profile);
			}
			return (OBAccessProfile[]) profileList.toArray(new OBAccessProfile[0]);
		} catch (SQLException se) {
			throw new AccessProfileDAOException(se);
		} catch (Exception e) {
			throw new AccessProfileDAOException(e);
		} finally {
			try {
				rs.close();
			} catch (Exception ee) {
			}
			try {
				util.close();
			} catch (Exception ee) {
			}
		}
	}

	/**
	 * Remove an entity's access rights. Where query:<br>
	 * DELETE FROM (SELECT * FROM PERMISSION WHERE PERMISSIONID IN (SELECT
	 * PERMISSION.PERMISSIONID FROM PROFILE_MASTER, PERMISSION WHERE
	 * PROFILE_MASTER.PROFILEID = PERMISSION.PROFILEID AND
	 * PROFILE_MASTER.TYPE<>'SETUP' AND PERMISSION.OWNERID=?))
	 *
	 * @param pOwnerID
	 *            the owner id
	 * @throws AccessProfileDAOException
	 *             on any kind of error
	 */
	public void deletePermission(String pOwnerID) throws AccessProfileDAOException {
		SQLUtil sqlUtil = null;
		DefaultLogger.debug(this, "Query String: " + DELETE_PERM_DELETE_STR);

		try {
			sqlUtil = new SQLUtil(CONNECTION_POOL);
			sqlUtil.setMode(true);
			// Removes the owner's permissions except those whose profile master has TYPE SETUP, by
			// deleting from an inline view filtered by DELETE_PERM_SEARCH_STR.
			sqlUtil.setSQL(DELETE_PERM_DELETE_STR);
			sqlUtil.setString(1, pOwnerID);
			// The update count is discarded, so callers cannot tell whether any row was removed.
			sqlUtil.executeUpdate();
		} catch (SQLException se) {
			throw new AccessProfileDAOException(se);
		} catch (Exception e) {
			throw new AccessProfileDAOException(e);
		} finally {
			try {
				sqlUtil.close();
			} catch (Exception ee) {
			}
		}
	}

	/**
	 * Delete profile assignment. Where query:<br>
	 * DELETE FROM PROFILE_ASSIGNMENT WHERE
	 * PROFILE_ASSIGNMENT.PROFILEID = ?
	 *
	 * @param pProfileID
	 *            the profile id
	 * @throws AccessProfileDAOException
	 *             on any kind of error
	 */
	public void deleteProfileAssignment(String pProfileID) throws AccessProfileDAOException {
		SQLUtil sqlUtil = null;
		DefaultLogger.debug(this, "Query String: " + DELETE_PROFILE_ASSIGNMENT_STR);

		try {
			sqlUtil = new SQLUtil(CONNECTION_POOL);
			sqlUtil.setMode(true);
			// Deletes every assignment of the profile, whatever principal it is assigned to.
			sqlUtil.setSQL(DELETE_PROFILE_ASSIGNMENT_STR);
			sqlUtil.setString(1, pProfileID);
			sqlUtil.executeUpdate();
		} catch (SQLException se) {
			throw new AccessProfileDAOException(se);
		} catch (Exception e) {
			throw new AccessProfileDAOException(e);
		} finally {
			try {
				sqlUtil.close();
			} catch (Exception ee) {
			}
		}
	}

	/**
	 * Check the existence of profile name. Where Query:<br>
	 * SELECT PROFILEID FROM PROFILE_MASTER WHERE COMPANYID = ? AND
	 * UPPER(NAME) = ? AND TYPE = ?
	 *
	 * @param pCompanyID
	 *            the company id
	 * @param pProfileName
	 *            the profile name
	 * @param pProfileType
	 *            the profile type
	 * @return true if there is matching profile, otherwise false
	 * @throws AccessProfileDAOException
	 *             on any kind of error
	 */
	public boolean isExistProfileName(String pCompanyID, String pProfileName, String pProfileType)
                                                        throws AccessProfileDAOException {
		SQLUtil sqlUtil = null;
		DefaultLogger.debug(this, "Query String: " + IS_EXIST_PROFILE_NAME_STR);
		ResultSet rs = null;

		try {
			sqlUtil = new SQLUtil(CONNECTION_POOL);
			sqlUtil.setMode(true);
			sqlUtil.setSQL(IS_EXIST_PROFILE_NAME_STR);
			sqlUtil.setString(1, pCompanyID);
			// The name is upper-cased here and NAME is upper-cased in the SQL, so "Admin" matches
			// a stored "ADMIN" or "admin". Company ID and type must match exactly. A null name
			// throws NullPointerException, which is wrapped in AccessProfileDAOException.
			sqlUtil.setString(2, pProfileName.toUpperCase());
			sqlUtil.setString(3, pProfileType);

			rs = sqlUtil.executeQuery();

			// Only the presence of a first row is tested, so one match or many both give true.
			if (rs.next()) {
				return true; // profileID found
			}
			else {
				return false;
			}
		} catch (SQLException se) {
			throw new AccessProfileDAOException(se);
		} catch (Exception e) {
			throw new AccessProfileDAOException(e);
		} finally {
			try {
				rs.close();
			} catch (Exception ee) {
			}
			try {
				sqlUtil.close();
			} catch (Exception ee) {
			}
		}
	}

	/**
	 * Check the existence of profile in profile assignment table. <br>
	 * Where Query:
	 * SELECT ASSIGNMENTID FROM PROFILE_ASSIGNMENT WHERE PROFILEID = ?
	 *
	 * @param pProfileID the profile id
	 * @return true if there is, otherwise false
	 * @throws AccessProfileDAOException on any kind of error
	 */
	public boolean isExistProfileAssignment(String pProfileID)
                                                    throws AccessProfileDAOException {
		SQLUtil sqlUtil = null;
		DefaultLogger.debug(this, "Query String: " + IS_EXIST_PROFILE_ASSIGN_STR);
		ResultSet rs = null;

		try {
			sqlUtil = new SQLUtil(CONNECTION_POOL);
			sqlUtil.setMode(true);
			sqlUtil.setSQL(IS_EXIST_PROFILE_ASSIGN_STR);
			sqlUtil.setString(1, pProfileID);

			rs = sqlUtil.executeQuery();

			// True when at least one assignment row references the profile; no count is read.
			if (rs.next()) {
				return true; // profileID found
			}
			else {
				return false;
			}
		} catch (SQLException se) {
			throw new AccessProfileDAOException(se);
		} catch (Exception e) {
			throw new AccessProfileDAOException(e);
		} finally {
			try {
				rs.close();
			} catch (Exception ee) {
			}
			try {
				sqlUtil.close();
			} catch (Exception ee) {
			}
		}
	}


	static {
		// One StringBuffer per statement is built from the table and column constants, so renaming
		// a constant changes every query that uses it.
		StringBuffer buf = null;
		buf = new StringBuffer();
		buf.append("SELECT ").append(TABLE_PERMISSION).append(".").append(COL_PERMISSION_PERMISSION_ID);
		buf.append(", ").append(TABLE_PERMISSION).append(".").append(COL_PERMISSION_PROFILE_ID);
		buf.append(", ").append(TABLE_PERMISSION).append(".").append(COL_PERMISSION_OWNER_ID);
		buf.append(", ").append(TABLE_PERMISSION).append(".").append(COL_PERMISSION_ACTION);
		buf.append(", ").append(TABLE_PERMISSION).append(".").append(COL_PERMISSION_VERSION);
		buf.append(" FROM ").append(TABLE_PROFILE_ASSIGNMENT);
		buf.append(", ").append(TABLE_PERMISSION);
		buf.append(" WHERE ").append(TABLE_PROFILE_ASSIGNMENT).append(".").append(COL_ASSIGNMENT_PROFILE_ID);
		buf.append(" = ").append(TABLE_PERMISSION).append(".").append(COL_PERMISSION_PROFILE_ID);
		buf.append(" AND ").append(TABLE_PROFILE_ASSIGNMENT).append(".").append(COL_ASSIGNMENT_PRINCIPAL_ID).append(" = ?");
		buf.append(" ORDER BY ").append(TABLE_PERMISSION).append(".").append(COL_PERMISSION_PROFILE_ID).append(" ASC");
		DAP_QUERY_STR = buf.toString();

		buf = new StringBuffer();
		buf.append("SELECT ").append(TABLE_PROFILE_ASSIGNMENT).append(".").append(COL_ASSIGNMENT_ASSIGNMENT_ID);
		buf.append(", ").append(TABLE_PROFILE_ASSIGNMENT).append(".").append(COL_ASSIGNMENT_NAME);
		buf.append(", ").append(TABLE_PROFILE_ASSIGNMENT).append(".").append(COL_ASSIGNMENT_PRINCIPAL_ID);
		buf.append(", ").append(TABLE_PROFILE_ASSIGNMENT).append(".").append(COL_ASSIGNMENT_PROFILE_ID);
		buf.append(", ").append(TABLE_PROFILE_ASSIGNMENT).append(".").append(COL_ASSIGNMENT_VERSION);
		buf.append(" FROM ").append(TABLE_PROFILE_MASTER);
		buf.append(", ").append(TABLE_PROFILE_ASSIGNMENT);
		buf.append(" WHERE ").append(TABLE_PROFILE_MASTER).append(".").append(COL_MASTER_PROFILE_ID);
		buf.append(" = ").append(TABLE_PROFILE_ASSIGNMENT).append(".").append(COL_ASSIGNMENT_PROFILE_ID);
		buf.append(" AND ").append(TABLE_PROFILE_MASTER).append(".").append(COL_MASTER_COMPANY_ID).append(" = ?");
		buf.append(" ORDER BY ").append(TABLE_PROFILE_ASSIGNMENT).append(".").append(COL_ASSIGNMENT_NAME).append(" ASC");
		GET_PROFILE_ASSIGNMENT_QUERY_STR = buf.toString();

		buf = new StringBuffer();
		buf.append("SELECT ").append(TABLE_PERMISSION).append(".").append(COL_PERMISSION_PERMISSION_ID);
		buf.append(" FROM ").append(TABLE_PROFILE_MASTER);
		buf.append(", ").append(TABLE_PERMISSION);
		buf.append(" WHERE ").append(TABLE_PROFILE_MASTER).append(".").append(COL_MASTER_PROFILE_ID);
		buf.append(" = ").append(TABLE_PERMISSION).append(".").append(COL_PERMISSION_PROFILE_ID);
		// SETUP is written into the text as a literal, not a placeholder, so deletePermission
		// binds only index 1, the owner ID.
		buf.append(" AND ").append(TABLE_PROFILE_MASTER).append(".").append(COL_MASTER_TYPE).append(" <> ").append("'").append("SETUP").append("'");
		buf.append(" AND ").append(TABLE_PERMISSION).append(".").append(COL_PERMISSION_OWNER_ID).append(" = ?");
		DELETE_PERM_SEARCH_STR = buf.toString();

		buf = new StringBuffer();
		// This statement embeds DELETE_PERM_SEARCH_STR, so it must be built after that string. The
		// result is DELETE FROM (SELECT * FROM PERMISSION WHERE PERMISSIONID IN (SELECT
		// PERMISSION.PERMISSIONID ... AND PERMISSION.OWNERID = ?)).
		buf.append("DELETE FROM ");
		buf.append("(");
		buf.append("SELECT * FROM ").append(TABLE_PERMISSION);
		buf.append(" WHERE ").append(COL_PERMISSION_PERMISSION_ID).append(" IN ");
		buf.append("(").append(DELETE_PERM_SEARCH_STR).append("))");
		DELETE_PERM_DELETE_STR = buf.toString();

		buf = new StringBuffer();
		buf.append("DELETE FROM ").append(TABLE_PROFILE_ASSIGNMENT);
		buf.append(" WHERE ").append(TABLE_PROFILE_ASSIGNMENT).append(".").append(COL_ASSIGNMENT_PROFILE_ID);
		buf.append(" = ?");
		DELETE_PROFILE_ASSIGNMENT_STR = buf.toString();

		// A single-table query needs no qualifiers. It builds SELECT PROFILEID FROM PROFILE_MASTER
		// WHERE COMPANYID = ? AND UPPER(NAME) = ? AND TYPE = ?.
		buf = new StringBuffer();
		buf.append("SELECT ").append(COL_MASTER_PROFILE_ID);
		buf.append(" FROM ").append(TABLE_PROFILE_MASTER);
		buf.append(" WHERE ").append(COL_MASTER_COMPANY_ID);
		buf.append(" = ? AND UPPER(").append(COL_MASTER_NAME);
		buf.append(") = ? AND ").append(COL_MASTER_TYPE).append(" = ?");
		IS_EXIST_PROFILE_NAME_STR = buf.toString();

		buf = new StringBuffer();
		buf.append("SELECT ").append(COL_ASSIGNMENT_ASSIGNMENT_ID);
		buf.append(" FROM ").append(TABLE_PROFILE_ASSIGNMENT);
		buf.append(" WHERE ").append(COL_ASSIGNMENT_PROFILE_ID);
		buf.append(" = ?");
		IS_EXIST_PROFILE_ASSIGN_STR = buf.toString();
	}
}
