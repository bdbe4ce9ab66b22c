/*
 * Loads an authorisation matrix for one matrix ID and company and returns it as an IAuthzMatrix.
 * It first gets the company's authorisation groups from the remote SBAuthzGroupManager and logs
 * them. It then joins the rule and rule-item tables on RULEID and fills an OBAuthzMatrix with the
 * required approver count of each group in each rule. Rule numbers start at 1 and are assigned in
 * the order rule IDs first appear. All logging goes through print(), which is gated by the
 * verbosity level that CheckPrint reads from the properties.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.businfra.authz.authzgroup.OBAuthzGroup;
import com.welleto.base.businfra.authz.authzgroup.SBAuthzGroupManager;
import com.welleto.base.businfra.authz.authzgroup.SBAuthzGroupManagerHome;
import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.dbsupport.SQLUtil;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;

public class AuthorisationMatrixDAO {
    /**
     * Verbosity threshold from CheckPrint; -1 means it has not been read yet, and print() then
     * reloads it.
     */
    public int flag = -1;

    private SQLUtil sqlUtil;

    public AuthorisationMatrixDAO() {
        flag = new CheckPrint().getFlag();
    }

    /**
     * Same as the three-argument form with rulenumFlag false, so approver counts are keyed by rule
     * ID.
     */
    public IAuthzMatrix getAuthzMatrix(String matrixID, String companyID) throws SQLException, NullMatrixIDException,
            NullInputMatrixException, NullAuthzGrpMatrixException, NoMatrixFoundException {
        return getAuthzMatrix(matrixID, companyID, false);
    }

    /**
     * Throws NullMatrixIDException for a null matrixID and NullInputMatrixException for a null
     * companyID before any remote or database work. rulenumFlag chooses whether each row is stored
     * by zero-based rule index or by rule ID.
     */
    public IAuthzMatrix getAuthzMatrix(String matrixID, String companyID, boolean rulenumFlag) throws SQLException,
            NullMatrixIDException, NullInputMatrixException, NullAuthzGrpMatrixException, NoMatrixFoundException {
        print("\n" + "  **  IAuthzMatrix method : getAuthzMatrix  ** ", 2);
        print("  Check Input parameter for null." /* debugging */, 1);
        if (matrixID == null) {
            throw new NullMatrixIDException("Null matrixID");
        }
        if (companyID == null) {
            throw new NullInputMatrixException(
                    "Null companyID is pass in to Method:getAuthMatrix of AuthorisationDAOMatrix! ");
        }
        Collection colGrpList = null;
        print("  Setting up BeanController." /* debugging */, 1);
        // Any failure in the lookup or the remote call is only logged, which leaves colGrpList
        // null so that it becomes a NullAuthzGrpMatrixException below.
        try {
            SBAuthzGroupManagerHome ejb_home = (SBAuthzGroupManagerHome) BeanController.getEJBHome(
                "com.welleto.base.businfra.authz.authzgroup.SBAuthzGroupManager",
                "com.welleto.base.businfra.authz.authzgroup.SBAuthzGroupManagerHome");
            print("  Create Remote Interface : SBAuthzGroupManager" /* debugging */, 1);
            SBAuthzGroupManager authzRemote = ejb_home.create();
            print("  getting Group LIst NOW!!" /* debugging */, 1);
            colGrpList = authzRemote.getAuthzGroupList(companyID);
        }
        catch (RemoteException re) {
            print("  RemoteException Caught!!" + re /* debugging */, 3);
        }
        catch (CreateException ce) {
            print("  CreateException Caught!!" + ce /* debugging */, 3);
        }
        catch (Exception e) {
            print("  Exception Caught!!" + e /* debugging */, 3);
        }
        if (colGrpList == null) {
            throw new NullAuthzGrpMatrixException("SBAuthzGrpManager returned null when passed in companyID = "
                    + companyID);
        }
        // Every element is cast to OBAuthzGroup here, so a collection holding any other type
        // throws ClassCastException.
        checkOBAuthzGroup(colGrpList);
        Vector colRule = new Vector();
        IAuthzMatrix returnMatrix = null;
        OBAuthzMatrix obAM;
        try {
            String ruleID;
            print("\n" /* debugging */, 3);
            print("  Setting oracle pool...." /* debugging */, 1);
            sqlUtil = new SQLUtil("oraclePool");
            print("  Setting the sql mode ...." /* debugging */, 1);
            sqlUtil.setMode(true);
            print("  Setting the query string...." /* debugging */, 1);
            PropertyManager.getInstance();
            // The table names are read from property keys, so the query text depends on
            // configuration.
            String ruleTable = PropertyManager.getValue("welleto.table.authzmatrixdao.authzmatrixrule");
            PropertyManager.getInstance();
            String ruleItemTable = PropertyManager.getValue("welleto.table.authzmatrixdao.authzmatrixruleitem");
            // ORDER BY RULEID fixes the rule numbering, because numbers follow the order in which
            // rule IDs first appear.
            sqlUtil
                    .setSQL("SELECT rt.RULEID, RULEITEMID, AUTHGRPID, REQAPPROVER FROM "
                            + ruleTable + " r , "
                            + ruleItemTable + " rt  "
                            + "WHERE r.RULEID = rt.RULEID AND AUTHZMATRIXID = ? " + "ORDER BY r.RULEID ");
            print("  MatrixID set to the query is :" + matrixID /* debugging */, 2);
            sqlUtil.setString(1, matrixID);
            print("  Executing  ...." /* debugging */, 1);
            ResultSet rs = sqlUtil.executeQuery();
            print("  ResultSet is :" + rs /* debugging */, 1);
            // Only a null result set is reported. An empty result set yields a matrix with no
            // rules.
            if (rs == null)
                throw new NoMatrixFoundException("the result set is null for rule retrieval");
            print("\n" /* debugging */, 3);
            print("  Looping to get result...." /* debugging */, 1);
            obAM = new OBAuthzMatrix(companyID, colGrpList);
            int ruleNum = 0;
            // Used only as a set of rule IDs already seen; the stored values are empty strings.
            Hashtable temp = new Hashtable();
            print("\n" /* debugging */, 3);
            while (rs.next()) {
                ruleID = rs.getString("RULEID");
                String grp = (String) rs.getString("AUTHGRPID");
                // REQAPPROVER is read as text and parsed, so a non-numeric value throws
                // NumberFormatException, which the SQLException handler does not catch.
                Integer reqA = new Integer(rs.getString("REQAPPROVER"));
                // Example: rows with rule IDs R5, R5, R7 give R5 rule number 1 and R7 rule number
                // 2, and one OBAuthzMatrixRule is created per rule.
                if (!temp.containsKey(ruleID)) {
                    ruleNum++;
                    print("  added a ruleID :" + ruleID /* debugging */, 3);
                    temp.put(ruleID, "");
                    OBAuthzMatrixRule obAMR = new OBAuthzMatrixRule(ruleNum);
                    obAMR.setRuleID(ruleID);
                    colRule.addElement(obAMR);
                }
                print("  RuleNum : " + ruleNum + " " /* debugging */, 4);
                print("  reqA : " + reqA + " " /* debugging */, 4);
                print("  grp : " + grp + " " /* debugging */, 4);
                if (rulenumFlag) {
                    // Zero-based index, so rule number 1 is stored in slot 0.
                    obAM.setReqAuthorizer(ruleNum - 1, grp, reqA.intValue());
                }
                else {
                    obAM.setReqAuthorizer(ruleID, grp, reqA.intValue());
                }
                print("\n" /* debugging */, 4);
            }
        }
        catch (SQLException e) {
            // Only the original exception's text is kept, inside the message of the new
            // SQLException.
            throw new SQLException("Could not set SQL query" + e);
        }
        finally {
            // Runs on both success and failure, so the SQLUtil is closed even when reading a row
            // throws.
            sqlUtil.close();
        }
        // The rules and the matrix ID are attached before fixMatrix is called last.
        obAM.setAuthzRule(colRule);
        obAM.setMatrixID(matrixID);
        obAM.fixMatrix();
        returnMatrix = (IAuthzMatrix) obAM;
        print("  **  Leaving IAuthzMatrix method : getAuthzMatrix  ** " + "\n", 2);
        return returnMatrix;
    } /* getAuthzMatrix */

    public void checkOBAuthzGroup(Collection col) {
        print("\n" + "  * Group PrintOut * ", 2);
        Iterator i = col.iterator();
        while (i.hasNext()) {

            OBAuthzGroup obAG = (OBAuthzGroup) i.next();
            print("  | GroupID=" + obAG.getID(), 4);
            print("  | GroupName=" + obAG.getName(), 4);
            print("  | GroupOrder=" + obAG.getGroupOrder(), 4);
            print("\n", 4);
        } /* while */
    } /* checkOBAuthzGroup */

    /**
     * A message is shown when its level t_flag is at or above the threshold. Example with
     * threshold 2: level 1 is dropped, levels 2 and 3 go to DefaultLogger, and level 4 is written
     * to standard output without a newline.
     */
    public void print(String message, int t_flag) {
        if (flag == -1)
            flag = new CheckPrint().getFlag();
        if (t_flag == 4) {
            if (flag <= t_flag)

                System.out.print(message);
        }
        else if (flag <= t_flag) {
            DefaultLogger.debug(this, message);
        }
    }
}
