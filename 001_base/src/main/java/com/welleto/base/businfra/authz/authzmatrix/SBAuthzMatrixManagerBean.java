/*
 * Manages authorisation matrices through an EJB session bean; a matrix crosses a list of rules
 * with a list of groups and holds a required-authoriser value for each rule and group. Reads go
 * through AuthorisationMatrixDAO and are then printed by checkMatrix. Writes go through two entity
 * homes found by JNDI: rules are stored in EBAuthzMatrixRules, with one EBAuthzMatrixRulesItem per
 * rule and group. registerMatrix assigns a sequence-generated ID and hands off to updateMatrix,
 * which deletes every stored rule and item of the matrix and then recreates them from the
 * in-memory object. All logging passes through print, filtered by the flag level.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.businfra.authz.authzgroup.OBAuthzGroup;
import com.welleto.base.techinfra.dbsupport.SequenceManager;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This is the Bean class for the SBAuthzMatrixManagerEJB
 */

public class SBAuthzMatrixManagerBean implements SessionBean {
    public IAuthzMatrix theIAuthzMatrix;
    /**
     * Print threshold: -1 means it has not yet been read from CheckPrint; print shows a message
     * only when this value is at most the message's level.
     */
    public int flag = -1;

    /**
     * some constructor, ejb specification requires the ejbCreate for
     * stateless session bean must not have parameter;
     */
    public SBAuthzMatrixManagerBean() {
        // The threshold is read once per instance here, and print retries the read if it is still
        // -1.
        flag = new CheckPrint().getFlag();
    }

    /**
     * interface methods for SBAuthzMatrixManager
     */
    // check the checkMatrix later
    public IAuthzMatrix getAuthzMatrix(String matrixID, String companyID)
            throws NullMatrixException, NullMatrixIDException,
            NullInputMatrixException {

        // By default the matrix is keyed by rule ID rather than by rule position.
        return getAuthzMatrix(matrixID, companyID, false);
    }

    /**
     * Both inputs are validated before the DAO is called, so the DAO never receives a null key.
     * ruleNumYes goes to the DAO and also decides how checkMatrix reads authoriser values: by
     * zero-based rule position when true, by rule ID when false.
     */
    public IAuthzMatrix getAuthzMatrix(String matrixID, String companyID,
            boolean ruleNumYes) throws NullMatrixException,
            NullMatrixIDException, NullInputMatrixException {

        print(
                "  \n\n ## SBAuthzMatrixManagerBean Method :getAuthzMatrix ##  ",
                2);
        if (matrixID == null) {
            throw new NullMatrixIDException(
                    " The Matrix ID passed into SBAuthzMatrixManager's  getAuthzMatrix() is null! ");
        }
        if (companyID == null) { // checkm this value against the one found in
            // the matrixDR later
            throw new NullInputMatrixException(
                    "companyID passed in  is null");
        }

        print(" Calling AuthorisationMatrixDAO with matrixID : " + matrixID, 2);
        // Match matchid with rule stored in DB via DAO

        OBAuthzMatrix obAM = null;
        // Any failure here, including one from the factory, is only logged and leaves obAM null.
        // The check below then turns that into NullMatrixException, so callers see that exception
        // rather than the cause.
        try {
            AuthorisationMatrixDAO dao = AuthorisationMatrixDAOFactory.getDAO();
            
            print("ReqApprover HashTable is storing ruleNum ? .. "+ruleNumYes, 2);
            obAM = (OBAuthzMatrix) dao.getAuthzMatrix(matrixID, companyID, ruleNumYes);
        } catch (Exception e) {
            print(" Error getting authorisation Matrix from DAO", 3);
            e.printStackTrace();
            print(" " + e.getMessage(), 3);
        }

        if (obAM == null) {
            throw new NullMatrixException(
                    "OBAuthzMatrix returned from DAO is null");
        }

        checkMatrix(obAM, ruleNumYes);

        print(" ## Leaving SBAuthzMatrixManagerBean ##  \n\n", 2);
        return obAM;
    }

    /**
     * Prints a grid at debug levels: group names as a header, then one row per rule with the
     * authoriser value for each group. It reads authzGrps and authzRules directly, so both must be
     * non-null, and it changes nothing in the matrix.
     */
    public void checkMatrix(OBAuthzMatrix obAM, boolean ruleNumYes) {

        print("\n MatrixID = " + obAM.getMatrixID(), 3);
        print(" Length of Grp is " + obAM.authzGrps.size(), 3);
        print(" Length of Rule is " + obAM.authzRules.size() + "\n", 3);

        for (Iterator i = obAM.authzGrps.iterator(); i.hasNext();) {
            print(
                    " " + ((OBAuthzGroup) i.next()).getName() + "  ",
                    4);
        }
        // Position counter that follows the iteration order of authzRules, so under ruleNumYes the
        // first rule is read as 0 and the second as 1, whatever their IDs.
        int ruleNum = 0;
        for (Iterator i = obAM.authzRules.iterator(); i.hasNext();) {
            String ruleID = ((OBAuthzMatrixRule) i.next()).getRuleID();

            print("\n " + ruleID, 4);
            for (Iterator j = obAM.authzGrps.iterator(); j.hasNext();) {
                String grp = ((OBAuthzGroup) j.next()).getID();
               // replace with isRuleNumberYes
                if (ruleNumYes) {
                   	// Example: with rules r7 and r9 in that order, the r9 row calls
                   	// getReqAuthorizer(1, grp) here, or getReqAuthorizer("r9", grp) in the else
                   	// branch.
                   	print("  " +	obAM.getReqAuthorizer(ruleNum, grp) + "   ", 4);
                }
                else {
                	print("  " + obAM.getReqAuthorizer(ruleID, grp) + "   ", 4);
                }
            }
            ruleNum++;

        }
        print(" \n", 4);

    }

    /**
     * other methods
     */

    public EBAuthzMatrixRulesHome getEBRulesHome() throws NamingException {

        print("getting AuthzMatrixRules Home...........", 1);

        // Looks the home up in the bean's java:comp/env naming context and narrows it to the home
        // interface, since a remote RMI-IIOP reference needs a narrow rather than a plain cast.
        // Each call does a fresh lookup.
        InitialContext ic = new InitialContext();
        Object obj = ic
                .lookup("java:comp/env/ejb/EBAuthzMatrixRulesHome");
        // The Class argument is loaded by name through class$ on first use and kept in the static
        // field for later calls.
        EBAuthzMatrixRulesHome rulesHome = (EBAuthzMatrixRulesHome) PortableRemoteObject
                .narrow(obj,
                        class$com$welleto$base$businfra$authz$authzmatrix$EBAuthzMatrixRulesHome == null ? class$com$welleto$base$businfra$authz$authzmatrix$EBAuthzMatrixRulesHome = SBAuthzMatrixManagerBean.class$("com.welleto.base.businfra.authz.authzmatrix.EBAuthzMatrixRulesHome")
                                : class$com$welleto$base$businfra$authz$authzmatrix$EBAuthzMatrixRulesHome);
        return rulesHome;
    }

    /**
     * Same lookup and narrowing as getEBRulesHome, but for the rule item home. removeMatrix calls
     * it once per rule, and updateMatrix calls it once per created item on top of its first
     * lookup.
     */
    public EBAuthzMatrixRulesItemHome getEBRulesItemHome()
            throws NamingException {

        print("getting AuthzMatrixRulesItem Home...........", 1);

        InitialContext ic = new InitialContext();
        Object obj = ic
                .lookup("java:comp/env/ejb/EBAuthzMatrixRulesItemHome");
        EBAuthzMatrixRulesItemHome itemHome = (EBAuthzMatrixRulesItemHome) PortableRemoteObject
                .narrow(obj,
                        class$com$welleto$base$businfra$authz$authzmatrix$EBAuthzMatrixRulesItemHome == null ? class$com$welleto$base$businfra$authz$authzmatrix$EBAuthzMatrixRulesItemHome = SBAuthzMatrixManagerBean.class$("com.welleto.base.businfra.authz.authzmatrix.EBAuthzMatrixRulesItemHome")
                                : class$com$welleto$base$businfra$authz$authzmatrix$EBAuthzMatrixRulesItemHome);
        return itemHome;
    }

    /**
     * Persists a new matrix and returns its generated ID. The ID is written into the caller's
     * matrix object before updateMatrix runs, so that object keeps the ID afterwards. Company and
     * group list are checked here as well as in updateMatrix.
     */
    public String registerMatrix(OBAuthzMatrix matrix)
            throws NullInputMatrixException, FailLoadMatrixException,
            CreateException, RemoteException, Exception {

        if (matrix == null) {
            throw new NullInputMatrixException(
                    "OBAuthzMatrix passed into SBAuthzMatrixManager : registerMatrix() is null");
        }
        if (matrix.getCompanyID() == null) {
            throw new NullInputMatrixException(
                    "CompanyID in OBAuthzMatrix passed into SBAuthzMatrixManager : registerMatrix() is NULL ");
        }
        if (matrix.getAuthzGrpList() == null) {
            throw new NullInputMatrixException(
                    "AuthGrpList in OBAuthzMatrix passed into SBAuthzMatrixManager : registerMatrix() is null");
        }
        print("/n ## SBAuthzMatrixManager :  registerMatrix() ##", 1);

        String newMatrixID = null;
        // Any sequence failure is logged and rethrown unchanged, so no rule rows are written
        // without an ID.
        try {
            SequenceManager mgr = new SequenceManager();
            newMatrixID = mgr.getSeqNum("QMATRIX", false);
        } catch (Exception e) {
            DefaultLogger
                    .debug(
                            this,
                            "SequenceManager throw Exception in EBAuthzMatrixRulesBean :"
                                    + e);
            throw e;
        }
        print("The generated matrixID is :" + newMatrixID, 3);
        matrix.setMatrixID(newMatrixID);
        updateMatrix(matrix);

        print("/n ## Leaving SBAuthzMatrixManager :  registerMatrix() ##", 1);
        return newMatrixID;
    }

    /**
     * Replaces the stored rules of the matrix with those in the object: all old rules and their
     * items are deleted, then new ones are created, so stored rule IDs change on every update.
     * Both homes are looked up before any delete, so a naming failure at that point leaves stored
     * data untouched.
     */
    public void updateMatrix(OBAuthzMatrix matrix)
            throws NullInputMatrixException, FailLoadMatrixException,
            RemoteException, Exception {

        if (matrix == null) {
            throw new NullInputMatrixException(
                    "OBAuthzMatrix passed into SBAuthzMatrixManager : updateMatrix() is null");
        } else if (matrix.getMatrixID() == null) {
            throw new NullInputMatrixException(
                    "AuthzMatrixID in OBAuthzMatrix passed into SBAuthzMatrixManager : updateMatrix() is NULL ");
        } else if (matrix.getAuthzGrpList() == null) {
            throw new NullInputMatrixException(
                    "AuthGrpList in OBAuthzMatrix passed into SBAuthzMatrixManager : updateMatrix() is null");
        } else if (matrix.getCompanyID() == null) {
            throw new NullInputMatrixException(
                    "comapnyID in OBAuthzMatrix passed into SBAuthzMatrixManager : updateMatrix() is null");
        }
        print(" /n ## In SBAuthMatrixManager : updateMatrix. ## ", 1);
        
        String matrixID = matrix.getMatrixID();
        EBAuthzMatrixRulesHome ruleHome = null;
        EBAuthzMatrixRulesItemHome ruleItemHome = null;

        try {
            ruleHome = this.getEBRulesHome();
        } catch (NamingException ne) {
            throw new FailLoadMatrixException(
                    "Unable to get EBAuthzMatrixRules home in SBAuthzMatrixManager : updateMatrix()");
        }

        try {
            ruleItemHome = this.getEBRulesItemHome();
        } catch (NamingException ne) {
            throw new FailLoadMatrixException(
                    "Unable to get EBAuthzMatrixRules home in SBAuthzMatrixManager : updateMatrix()");
        }

        print("updating matrixID : " + matrixID, 2);

        // remove old records for AuthzMatrixRules and AuthzMatrixRulesItem
        Collection rulesRemote = null;

        // A FinderException leaves rulesRemote null, which is read as nothing to delete, as
        // happens on first registration.
        try {
            rulesRemote = ruleHome
                    .findByAuthzMatrixID(matrixID);
        } catch (FinderException fe) {
            print("No record found existing in the DB for updating. Doing creation.", 1);
            // do nothing since no record exists for update
        }

        if (rulesRemote != null) {
            for (Iterator irule = rulesRemote.iterator(); irule.hasNext();) {

                EBAuthzMatrixRules ruleRemote = (EBAuthzMatrixRules) irule.next();
                // Items are removed before their rule, so no item is left referring to a rule ID
                // that no longer exists.
                Collection ruleItemRemote = ruleItemHome
                        .findByRuleID(ruleRemote.getRuleID());

                for (Iterator iruleItem = ruleItemRemote.iterator(); iruleItem.hasNext();) {
                    ((EBAuthzMatrixRulesItem) iruleItem.next()).remove();
                }
                ruleRemote.remove();
            }
        }

        // Stored rules follow the order of the matrix's rule list; with zero rules nothing is
        // created after the delete.
        int totalRule = matrix.getTotalRules();
        print("Number of rules in matrix \"" + matrix.getMatrixID() + "\" is : " + totalRule, 2);

        // extract all group IDs in the matrix

        Collection grpList = matrix.getAuthzGrpList();

        // create new records
        Iterator rulei = matrix.getAuthzRulesList().iterator();
        // The loop is bounded by getTotalRules but advances the rule list iterator, so the list
        // must hold at least that many entries. Example: 2 rules and 3 groups create 2 rule rows
        // and 6 item rows.
        for (int rulecount = 0; rulecount < totalRule; rulecount++) {
            // Each rule holds its counts under its rule ID; addRule gives a rule its index as ID.
            OBAuthzMatrixRule rule = (OBAuthzMatrixRule) rulei.next();

            // ------- Create new Rules, RulesItem remote objects from the
            // OBAuthMatrix
            EBAuthzMatrixRules ruleRemote = null;
            try {
                // The rule entity is created from the matrix ID alone and supplies its own rule
                // ID, which is read back below.
                ruleRemote = ruleHome
                        .create(matrix.getMatrixID());
            } catch (NamingException ne) {
                print("Cannot get EBRules Home in SBMatrixManager : registerMatrix()." + ne, 1);
                throw new FailLoadMatrixException(
                        "Unable to get EBRules Home in SBMatrixManager : registerMatrix().");
            } catch (CreateException ce) {
                print(" Problem creating EBRules Remote " + ce, 1);
                throw new FailLoadMatrixException(
                        "Unable to create EBRules Remote in SBMatrixManager : registerMatrix().");
            }

            String ruleID = ruleRemote.getRuleID();

            print("RuleNum : " + rulecount + " become RuleID : " + ruleID + ".", 3);

            print("Size of grpList is : " + grpList.size(), 2);

            for (Iterator grpi = grpList.iterator(); grpi.hasNext();) {
                String grpID = ((OBAuthzGroup) grpi.next()).getID();
                EBAuthzMatrixRulesItem itemRemote = null;
                try {
                    // The authoriser value is looked up with the in-memory rule's ID but stored
                    // under the newly persisted rule ID, so the two IDs need not match.
                    itemRemote = getEBRulesItemHome()
                            .create(grpID,
                                    matrix.getReqAuthorizer(rule.getRuleID(), grpID),
                                    ruleID);
                    print(itemRemote.getRuleItemID() + " | ", 4);
                } catch (NamingException ne) {
                    print(
                            "Cannot get EBRulesItem Home in SBMatrixManager : registerMatrix()."
                                    + ne, 1);
                    throw new FailLoadMatrixException(
                            "Unable to get EBRulesItem Home in SBMatrixManager : registerMatrix().");
                } catch (CreateException ce) {
                    print(" Problem creating EBRules Remote ", 1);
                    throw new FailLoadMatrixException(
                            "Unable to create EBRulesItem Remote in SBMatrixManager : registerMatrix().");
                }
            } // -------------------end of grp interation
        }
        print(" /n ## Leaving In SBAuthMatrixManager : updateMatrix(). ## \n\n ", 1);
    } // end of updateMatrix()

    /**
     * Removes all rules of the matrix together with their rule items.
     * @param matrixID String -- the matrix to be removed
     * @throws FinderException
     */
    public void removeMatrix(String matrixID)
            throws RemoveException, FinderException, NullInputMatrixException, FailLoadMatrixException,
            RemoteException {

        if (matrixID == null) {
            throw new NullInputMatrixException(
                    "MatrixID passed into SBAuthzMatrixManager : removeMatrix() is null");
        }

        // remove old records for AuthzMatrixRules and AuthzMatrixRulesItem
        Collection rulesRemote;
        // Unlike in updateMatrix, a FinderException for a matrix with no rules is passed on to the
        // caller rather than treated as empty.
        try {
            rulesRemote = getEBRulesHome().findByAuthzMatrixID(matrixID);
        } catch (FinderException fe) {
            print("Matrix : " + matrixID + " have no rules found for removal. ", 3);
            throw fe;
        } catch (NamingException ne) {
            throw new FailLoadMatrixException(" Unable to get EBRules Home");
        }
        for (Iterator irule = rulesRemote.iterator(); irule.hasNext();) {
            EBAuthzMatrixRules ruleRemote = (EBAuthzMatrixRules) irule.next();
            // remove the remotes ruleitems of the rule first
            try {
                // A missing item set is only logged; the rule itself is still removed after this
                // block.
                Collection ruleItemRemote = getEBRulesItemHome().findByRuleID(ruleRemote.getRuleID());
                for (Iterator iruleItem = ruleItemRemote.iterator(); iruleItem.hasNext();) {
                    ((EBAuthzMatrixRulesItem) iruleItem.next()).remove();
                }
            } catch (FinderException fe) {
                print(" Could not find RuleItems of RuleID : " + ruleRemote.getRuleID() + "for removal ", 3);
            } catch (NamingException ne) {
                throw new FailLoadMatrixException(" Unable to get EBRulesItem Home");
            }
            // then remove the rule objects
            ruleRemote.remove();
        }
    }

    /**
     * for ejb's
     */
    public void ejbCreate() {
    }

    /**
     * No resources are acquired or released in the container callbacks, and the session context is
     * not kept.
     */
    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext sc) {
    }

    protected String getCompanyID(String matrixID) {
        return null;
    }

    /**
     * A message is printed only when flag is at most t_flag. Level 4 goes to standard output with
     * no newline, so checkMatrix can build grid rows from several calls; other levels go to
     * DefaultLogger.debug. Example: with flag 3, levels 3 and 4 print and levels 1 and 2 are
     * dropped.
     */
    public void print(String str, int t_flag) {
        if (flag == -1) {
            flag = new CheckPrint().getFlag();
        }
        if (t_flag == 4) {
            if (flag <= t_flag) {
                System.out.print(str);
            }
        }
        else {
            if (flag <= t_flag) {
                DefaultLogger.debug(this, str);
            }
        }
    }

	/*
	 * ----------------------- method for loading classes by name
	 * ------------------------
	 */
	static Class class$com$welleto$base$businfra$authz$authzmatrix$EBAuthzMatrixRulesHome;
	/**
	 * This field and the one above cache the Class objects of the two home interfaces; class$
	 * fills each on first use.
	 */
	static Class class$com$welleto$base$businfra$authz$authzmatrix$EBAuthzMatrixRulesItemHome;

	/**
	 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, keeping
	 * the original exception as the cause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}
} // end of ejbClass
