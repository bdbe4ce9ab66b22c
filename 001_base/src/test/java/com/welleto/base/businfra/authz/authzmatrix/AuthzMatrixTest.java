/*
 * Exercises the deployed authorisation-matrix session bean end to end. setUp inserts two groups
 * for company B4CO straight into AUTHZGROUP and creates the bean once for both tests. One test
 * registers a two-rule matrix, reads it back, changes one count, updates it and removes it,
 * checking the counts through counts at each step. The other test checks that a null matrix id and
 * a null company are refused with the bean's own exceptions.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.welleto.base.businfra.authz.authzgroup.OBAuthzGroup;
import com.welleto.base.techinfra.dbsupport.DBController;
import com.welleto.base.techinfra.util.PropertyUtil;

import java.sql.Connection;
import java.util.Iterator;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SBAuthzMatrixManager registers, reads (groups from SBAuthzGroupManager, rules through
 * AuthorisationMatrixDAO), updates and removes a matrix of company B4CO.
 */
public class AuthzMatrixTest {

	private static SBAuthzMatrixManager mgr;

	@BeforeClass
	public static void setUp() throws Exception {
		InitialContext ctx = new InitialContext();
		DBController.init(PropertyUtil.getInstance("/ofa.properties"));
		Connection con = ((DataSource) ctx.lookup("java:openejb/Resource/oraclePool")).getConnection();
		// The groups are inserted directly because the manager reads a matrix's groups from the
		// group table on load. GROUPORDER 1 and 2 put Makers before Checkers, which the index-1
		// check on the loaded matrix relies on.
		con.createStatement().executeUpdate("INSERT INTO AUTHZGROUP (AUTHGRPID, NAME, GROUPORDER, COMPANYID) VALUES"
				+ " ('B4G2', 'Checkers', 2, 'B4CO'), ('B4G1', 'Makers', 1, 'B4CO')");
		con.close();
		mgr = ((SBAuthzMatrixManagerHome) PortableRemoteObject.narrow(ctx.lookup("SBAuthzMatrixManagerHome"),
				SBAuthzMatrixManagerHome.class)).create();
	}

	/** Approver counts rule by rule, group by group, as a loaded matrix holds them (by rule id). */
	static String counts(OBAuthzMatrix matrix) {
		// Walks rules in list order and, within each rule, groups in list order. A two-rule,
		// two-group matrix therefore gives four numbers: rule 1 Makers, rule 1 Checkers, rule 2
		// Makers, rule 2 Checkers.
		StringBuffer buf = new StringBuffer();
		for (Iterator r = matrix.getAuthzRulesList().iterator(); r.hasNext();) {
			String ruleID = ((OBAuthzMatrixRule) r.next()).getRuleID();
			for (Iterator g = matrix.getAuthzGrpList().iterator(); g.hasNext();) {
				buf.append(matrix.getReqAuthorizer(ruleID, ((OBAuthzGroup) g.next()).getID())).append(' ');
			}
		}
		// Each count is followed by a space, so trim drops only the one after the last count.
		return buf.toString().trim();
	}

	@Test
	public void matrixIsRegisteredReadUpdatedAndRemoved() throws Exception {
		Vector groups = new Vector();
		groups.add(new OBAuthzGroup("B4G1", "Makers", 1));
		groups.add(new OBAuthzGroup("B4G2", "Checkers", 2));
		OBAuthzMatrix matrix = new OBAuthzMatrix("B4CO", groups);
		// addRule returns the new rule's index, 0 here, so the next line sets that same rule's
		// Checkers count to 2. The second addRule gives index 1, whose Checkers count is never set
		// and reads back as 0, hence "1 2 3 0".
		matrix.setReqAuthorizer(matrix.addRule(), "B4G1", 1);
		matrix.setReqAuthorizer(0, "B4G2", 2);
		matrix.setReqAuthorizer(matrix.addRule(), "B4G1", 3);
		matrix.fixMatrix();
		String matrixID = mgr.registerMatrix(matrix);

		OBAuthzMatrix loaded = (OBAuthzMatrix) mgr.getAuthzMatrix(matrixID, "B4CO");
		assertEquals("1 2 3 0", counts(loaded));
		assertEquals("Checkers", ((OBAuthzGroup) loaded.getAuthzGrpList().toArray()[1]).getName());

		// load, change one count, update: the other counts stay
		String firstRule = ((OBAuthzMatrixRule) loaded.getAuthzRulesList().iterator().next()).getRuleID();
		// A loaded matrix addresses rules by their stored id rather than by index. Setting the
		// first rule's Checkers count from 2 to 5 turns "1 2 3 0" into "1 5 3 0".
		loaded.setReqAuthorizer(firstRule, "B4G2", 5);
		mgr.updateMatrix(loaded);
		assertEquals("1 5 3 0", counts((OBAuthzMatrix) mgr.getAuthzMatrix(matrixID, "B4CO")));

		mgr.removeMatrix(matrixID);
		// Reading a removed matrix does not throw; it returns a matrix with no rules.
		assertEquals(0, ((OBAuthzMatrix) mgr.getAuthzMatrix(matrixID, "B4CO")).getTotalRules());
	}

	@Test
	public void missingInputIsRefused() throws Exception {
		try {
			mgr.getAuthzMatrix(null, "B4CO");
			fail("no matrix id");
		}
		catch (NullMatrixIDException e) {
		}
		try {
			// Refused for its null company even though the group list is empty.
			mgr.registerMatrix(new OBAuthzMatrix(null, new Vector()));
			fail("no company");
		}
		catch (NullInputMatrixException e) {
		}
	}
}
