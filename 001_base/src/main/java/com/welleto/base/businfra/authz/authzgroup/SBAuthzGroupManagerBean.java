/*
 * Each call looks up the pooled DataSource, runs one parameterised query for the given company and
 * turns each row into an OBAuthzGroup, then closes the statement and connection whether the query
 * succeeded or not. The bean holds no per-client state, so its lifecycle methods have nothing to
 * do.
 */
package com.welleto.base.businfra.authz.authzgroup;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Stateless session bean of the authorisation groups: reads a company's groups from table
 * AUTHZGROUP through the container DataSource.
 */
public class SBAuthzGroupManagerBean implements SessionBean {

	private static final String GROUP_LIST_SQL = "SELECT AUTHGRPID, NAME, GROUPORDER FROM AUTHZGROUP"
			+ " WHERE COMPANYID = ? ORDER BY GROUPORDER";

	/**
	 * Returns the company's authorisation groups in group order, a Vector of OBAuthzGroup.
	 */
	public Collection getAuthzGroupList(String companyID) {
		Vector groups = new Vector();
		Connection con = null;
		PreparedStatement ps = null;
		try {
			DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/oraclePool");
			con = ds.getConnection();
			ps = con.prepareStatement(GROUP_LIST_SQL);
			ps.setString(1, companyID);
			ResultSet rs = ps.executeQuery();
			// A company with no groups gives an empty Vector, never null.
			while (rs.next()) {
				groups.add(new OBAuthzGroup(rs.getString(1), rs.getString(2), rs.getInt(3)));
			}
			return groups;
		}
		catch (Exception e) {
			// Any failure, whether in the JNDI lookup or the SQL, is wrapped in EJBException, a
			// system exception, so the container rolls back the transaction and discards the
			// instance.
			throw new EJBException(e);
		}
		finally {
			// Closing the statement also closes its ResultSet; close failures are swallowed so
			// they cannot replace the returned list or the original exception.
			try {
				if (ps != null) {
					ps.close();
				}
				if (con != null) {
					con.close();
				}
			}
			catch (Exception e) {
			}
		}
	}

	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext sc) {
	}
}
