/*
 * Writes and deletes rows of the TRANSACTIONHISTORY table through the JDBC utility held in
 * _dbUtil. The constructor picks that utility. Without a caller it uses its own DBUtil, and the
 * methods commit after each write. With a caller it uses an RMDBUtil bound to that caller and does
 * not commit. insertHistory maps an OBTrxHistoryValue onto thirteen bind parameters placed after a
 * sequence-generated id, and deleteHistory removes rows whose transaction id is in a given list.
 * Both build their SQL from the protected name getters, and each call that reaches the database
 * closes _dbUtil afterwards, even on failure.
 */
package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.dbsupport.AbstractDBUtil;
import com.welleto.base.techinfra.dbsupport.DBUtil;
import com.welleto.base.techinfra.dbsupport.RMDBUtil;
import com.welleto.base.techinfra.exception.OFAException;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.util.DateUtil;

import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * This class handles the database transaction for the table
 * <code>TRANSACTIONHISTORY</code>.
 */
public class TrxHistoryDAO {
    /**
     * Name of the SEQUENCE for this table.
     */
    private static final String SEQUENCE_NAME = "TRXHISTORYSEQ";

    /**
     * The name of this table.
     */
    private static final String TABLE_NAME = "TRANSACTIONHISTORY";

    /**
     * TRANSACTIONHISTORY table columns
     */
    private static final String COL_HISTORY_ID = "HISTORYID";

    private static final String COL_TRANSID = "TRANSID";

    private static final String COL_FROM_STATE = "FROMSTATE";

    private static final String COL_TO_STATE = "TOSTATE";

    private static final String COL_TIME_OCCURED = "TIMEOCCURED";

    private static final String COL_FROM_GROUP_ID = "FROMGROUPID";

    private static final String COL_TO_GROUP_ID = "TOGROUPID";

    private static final String COL_AUTHZ_CODE = "AUTHZCODE";

    private static final String COL_COMMENT = "COMMENT";

    private static final String COL_OPERATION_DESC = "OPDESC";

    private static final String COL_CURRENT_CYCLE = "CURRENTCYCLE";

    private static final String COL_FROM_USER_ID = "FROMUSERID";

    private static final String COL_TO_USER_ID = "TOUSERID";

    private static final String COL_VERIFY_ID = "VERIFYID";

    /**
     * Set once by a constructor; each statement is prepared, bound and run through it, and it is
     * closed at the end of every database call.
     */
    private AbstractDBUtil _dbUtil = null;

    /**
     * Non-null only when the DAO is built with a caller; a null value here is what makes
     * insertHistory and deleteHistory commit on their own.
     */
    private Object _caller = null;

    /**
     * Creates the DAO with the database utility service for JDBC operations.
     * 
     * @exception TransactionException on errors
     */
    public TrxHistoryDAO() throws TransactionException {
        // Any failure creating the DBUtil is printed and rethrown as TransactionException; only an
        // OFAException is kept as the cause, and other exceptions survive only as text.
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
     * A constructor for the TrxHistoryDAO which will have direct access of
     * DBResourceManager in this interface for the subclass implementation.
     * 
     * @param caller of this constructor
     * @exception TransactionException on errors
     */
    public TrxHistoryDAO(Object caller) throws TransactionException {
        _caller = caller;
        try {
            // RMDBUtil is handed the caller; failures are handled exactly as in the no-argument
            // constructor.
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

    /**
     * These name getters feed the SQL built below, so a subclass that overrides one changes every
     * statement that calls it; the shown SQL uses the sequence, table and transaction-id names.
     */
    protected String getSequenceName() {
        return SEQUENCE_NAME;
    }

    protected String getTableName() {
        return TABLE_NAME;
    }

    protected String getColHistoryID() {
        return COL_HISTORY_ID;
    }

    protected String getColTrxID() {
        return COL_TRANSID;
    }

    protected String getColFromState() {
        return COL_FROM_STATE;
    }

    protected String getColToState() {
        return COL_TO_STATE;
    }

    protected String getColTimeOccured() {
        return COL_TIME_OCCURED;
    }

    protected String getColFromGroupID() {
        return COL_FROM_GROUP_ID;
    }

    protected String getColToGroupID() {
        return COL_TO_GROUP_ID;
    }

    protected String getColAuthzCode() {
        return COL_AUTHZ_CODE;
    }

    protected String getColComment() {
        return COL_COMMENT;
    }

    protected String getColOperationDesc() {
        return COL_OPERATION_DESC;
    }

    protected String getColCurrentCycle() {
        return COL_CURRENT_CYCLE;
    }

    protected String getColFromUserID() {
        return COL_FROM_USER_ID;
    }

    protected String getColToUserID() {
        return COL_TO_USER_ID;
    }

    protected String getColVerifyID() {
        return COL_VERIFY_ID;
    }

    public OBTrxHistoryValue insertHistory(OBTrxHistoryValue value) throws TransactionException {
        StringBuffer buf = new StringBuffer();
        buf.append("INSERT INTO ");
        buf.append(this.getTableName());
        // No column list is given, so the bound values must follow the table's physical column
        // order: the sequence's next value first, then the thirteen placeholders in the order they
        // are set below.
        buf.append(" VALUES((");
        buf.append(this.getSequenceName());
        buf.append(".NEXTVAL), ?, ?, ?, ? ,? ,? ,? ,? ,? ,? ,? ,? ,?)");
        String sql = buf.toString();

        try {
            String trxID = value.getTransactionId();
            String fromState = value.getFromState();
            String toState = value.getToState();

            // A null time stays null; otherwise its millisecond value is copied into a
            // java.sql.Timestamp for binding.
            Timestamp timeOccured = null;
            if (value.getTimeOccured() != null) {
                timeOccured = new Timestamp(value.getTimeOccured().getTime());
            }
            String fromGroupID = value.getFromAuthGId();
            String toGroupID = value.getToAuthGId();
            // The value's reference code goes to the AUTHZCODE column, and fromAuthGId and
            // toAuthGId go to the group-id columns.
            String authzCode = value.getReferenceCode();
            String comment = value.getComment();
            String opDesc = value.getOperationDesc();
            String currentCycle = value.getCurrentCycle();
            String fromUserID = value.getFromUser();
            String toUserID = value.getToUser();
            String verifyID = value.getVerificationId();

            DefaultLogger.debug(this, "SQL: " + sql);
            _dbUtil.setSQL(sql);

            _dbUtil.setString(1, trxID);
            _dbUtil.setString(2, fromState);
            _dbUtil.setString(3, toState);
            // Bound with the calendar from DateUtil.getCalendar(), which the JDBC driver uses to
            // interpret the timestamp when writing it.
            _dbUtil.setTimestamp(4, timeOccured, DateUtil.getCalendar());
            _dbUtil.setString(5, fromGroupID);
            _dbUtil.setString(6, toGroupID);
            _dbUtil.setString(7, authzCode);
            _dbUtil.setString(8, comment);
            _dbUtil.setString(9, opDesc);
            _dbUtil.setString(10, currentCycle);
            _dbUtil.setString(11, fromUserID);
            _dbUtil.setString(12, toUserID);
            _dbUtil.setString(13, verifyID);

            _dbUtil.executeUpdate();
            if (_caller == null) {
                // The DAO's own DBUtil connection (auto-commit off) is closed below: commit here.
                _dbUtil.commit();
            }
            // The same object is returned unchanged; the HISTORYID taken from the sequence is not
            // read back into it.
            return value;
        }
        catch (SQLException sqle) {
            // A SQLException keeps only its text, an OFAException is chained as the cause, and
            // anything else is reduced to its toString().
            throw new TransactionException("Caught SQLException: " + sqle.toString());
        }
        catch (OFAException ofa) {
            throw new TransactionException("Caught OFAException!", ofa);
        }
        catch (Exception e) {
            throw new TransactionException("Caught Unknown Exception: " + e.toString());
        }
        finally {
            try {
                // The close runs on success and failure alike; errors from it are discarded so
                // they cannot replace the result or the original exception.
                _dbUtil.close();
            }
            catch (Exception ee) {
            }
        }
    }

    public int deleteHistory(ITrxValue[] valueList) throws TransactionException {
        // A null array is rejected, while an empty one returns 0 without building SQL or touching
        // _dbUtil, so nothing is closed in that case.
        if (valueList == null) {
            throw new TransactionException("ITrxValue[] is null!");
        }
        if (0 == valueList.length) {
            return 0;
        }

        StringBuffer buf = new StringBuffer();
        buf.append("DELETE ");
        buf.append(this.getTableName());
        buf.append(" WHERE ");
        buf.append(this.getColTrxID());
        buf.append(" IN (");
        try {
            // one bind parameter per transaction id
            for (int i = 0; i < valueList.length - 1; i++) {
                // For example, with three values the loop appends "?, " twice and the next line
                // adds "?)", giving IN (?, ?, ?).
                buf.append("?, ");
            }
            buf.append("?)");

            DefaultLogger.debug(this, "SQL: " + buf.toString());
            _dbUtil.setSQL(buf.toString());
            for (int i = 0; i < valueList.length; i++) {
                // Parameters are 1-based, so array entry i goes to position i + 1; each id is
                // turned into a String with String.valueOf.
                _dbUtil.setString(i + 1, String.valueOf(valueList[i].getTransactionID()));
            }
            // This is the row count from executeUpdate, which can be smaller than the array length
            // when ids have no rows or repeat.
            int count = _dbUtil.executeUpdate();
            // As in insertHistory, only a DAO built without a caller commits here.
            if (_caller == null) {
                _dbUtil.commit();
            }
            return count;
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
            try {
                _dbUtil.close();
            }
            catch (Exception ee) {
            }
        }
    }
}
