/*
 * Looks up one enabled transition in the STATEMATRIX table. Given a from-state, an operation and
 * an instance, it returns a StateEntry with the target state, the operation description and the
 * front-end operation. A constructor chooses the JDBC utility: DBUtil when there is no caller, or
 * an RMDBUtil bound to the given caller. The query is built from the protected name getters, so a
 * subclass can point it at other table or column names by overriding them.
 */
package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.dbsupport.AbstractDBUtil;
import com.welleto.base.techinfra.dbsupport.DBUtil;
import com.welleto.base.techinfra.dbsupport.RMDBUtil;
import com.welleto.base.techinfra.exception.OFAException;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class handles the database transaction for the table
 * <code>STATEMATRIX</code>.
 */
public class TrxStateMatrixDAO {
    /**
     * The name of this table.
     */
    private static final String TABLE_NAME = "STATEMATRIX";

    /**
     * STATEMATRIX Table Columns
     */
    private static final String COL_STATE_ID = "STATEID";

    private static final String COL_INSTANCE = "INSTANCE";

    private static final String COL_OPERATION = "OPERATION";

    private static final String COL_FROM_STATE = "FROMSTATE";

    private static final String COL_TO_STATE = "TOSTATE";

    private static final String COL_OPERATION_DESC = "OPDESC";

    private static final String COL_ENABLED_IND = "ENABLEIND";

    private static final String COL_FRONTEND_OP = "FRONTENDOP";

    /**
     * The ENABLEIND value that marks a row as usable; rows holding anything else are never
     * returned by the lookup.
     */
    private static final String ENABLED_TRUE = "1";

    /**
     * Created once by a constructor and closed together with the result set at the end of a lookup
     * that obtained one.
     */
    private AbstractDBUtil _dbUtil = null;

    private Object _caller = null;

    /**
     * Creates the DAO with the database utility service for JDBC operations.
     * 
     * @exception TransactionException on errors
     */
    public TrxStateMatrixDAO() throws TransactionException {
        // Failures are printed and wrapped in TransactionException, with an OFAException chained
        // as the cause and other exceptions kept only as text.
        try {
            _dbUtil = new DBUtil();
        }
        catch (Exception e) {
            e.printStackTrace();
            if (e instanceof OFAException) {
                throw new TransactionException("Caught OFAException!", e);
            }
            else {
                throw new TransactionException("Caught Unknown Exception: " + e.toString());
            }
        }
    }

    /**
     * A constructor for the TrxStateMatrixDAO which will have direct access of
     * DBResourceManager in this interface for the subclass implementation.
     * 
     * @param caller of this constructor
     * @exception TransactionException on errors
     */
    public TrxStateMatrixDAO(Object caller) throws TransactionException {
        _caller = caller;
        try {
            // The caller is passed to RMDBUtil; errors are wrapped the same way as in the
            // no-argument constructor.
            _dbUtil = new RMDBUtil(caller);
        }
        catch (Exception e) {
            e.printStackTrace();
            if (e instanceof OFAException) {
                throw new TransactionException("Caught OFAException!", e);
            }
            else {
                throw new TransactionException("Caught Unknown Exception: " + e.toString());
            }
        }
    }

    protected String getTableName() {
        return TABLE_NAME;
    }

    protected String getColStateID() {
        return COL_STATE_ID;
    }

    protected String getColInstance() {
        return COL_INSTANCE;
    }

    protected String getColOperation() {
        return COL_OPERATION;
    }

    protected String getColFromState() {
        return COL_FROM_STATE;
    }

    protected String getColToState() {
        return COL_TO_STATE;
    }

    protected String getColOperationDesc() {
        return COL_OPERATION_DESC;
    }

    protected String getColEnabledInd() {
        return COL_ENABLED_IND;
    }

    protected String getColFrontEndOp() {
        return COL_FRONTEND_OP;
    }

    protected String getEnabledTrue() {
        return ENABLED_TRUE;
    }

    /**
     * All four conditions are joined with AND, and instance is part of the match, so the same
     * from-state and operation can lead to different target states per instance.
     */
    public StateEntry findByFromStateAndOperation(String fromState, String operation, String instance)
                    throws StateTransactionException, TransactionException {
        // Format the SQL string
        StringBuffer buf = new StringBuffer();
        buf.append("SELECT * FROM ");
        buf.append(this.getTableName());
        buf.append(" WHERE ");
        buf.append(this.getColFromState());
        buf.append(" = ? AND ");
        buf.append(this.getColOperation());
        buf.append(" = ? AND ");
        buf.append(this.getColInstance());
        buf.append(" = ? AND ");
        buf.append(this.getColEnabledInd());
        buf.append(" = ?");
        String query = buf.toString();

        ResultSet rs = null;
        try {
            DefaultLogger.debug(this, "Query: " + query);
            _dbUtil.setSQL(query);

            _dbUtil.setString(1, fromState);
            _dbUtil.setString(2, operation);
            _dbUtil.setString(3, instance);
            // The fourth parameter is fixed to "1" through getEnabledTrue, so the database filters
            // out disabled rows.
            _dbUtil.setString(4, this.getEnabledTrue());

            rs = _dbUtil.executeQuery();

            // Only the first row is used; if several enabled rows match, the query has no ORDER
            // BY, so the database decides which one comes first.
            if (rs.next()) {
                String toState = rs.getString(this.getColToState());
                String opDesc = rs.getString(this.getColOperationDesc());
                String frontEndOp = rs.getString(this.getColFrontEndOp());
                // fromState, operation and instance come from the arguments, not the row; only
                // TOSTATE, OPDESC and FRONTENDOP are read from the row.
                StateEntry entry = new StateEntry(fromState, toState, operation, instance, opDesc);
                entry.setFrontEndOperation(frontEndOp);
                return entry;
            }
            else {
                // No match raises StateTransactionException; its message names the from-state and
                // the operation but not the instance.
                throw new StateTransactionException("No Record Found with" + " fromState: " + fromState
                                + " and operation: " + operation);
            }
        }
        catch (StateTransactionException ste) {
            // Rethrown before the general Exception catch, so a missing transition reaches the
            // caller as a StateTransactionException rather than a wrapped TransactionException.
            throw ste;
        }
        catch (SQLException sqle) {
            throw new TransactionException("Caught SQLException: " + sqle.toString());
        }
        catch (OFAException ofa) {
            throw new TransactionException("Caught OFAException!", ofa);
        }
        catch (Exception e) {
            throw new TransactionException("Caught Unknown Exception: " + e.toString());
        }
        finally {
            // When a result set was obtained, it and then _dbUtil are closed; any error while
            // closing is ignored.
            if (rs != null) {
                try {
                    rs.close();
                    rs = null;
                    _dbUtil.close();
                }
                catch (Exception ee) {
                }
            }
        }
    }
}
