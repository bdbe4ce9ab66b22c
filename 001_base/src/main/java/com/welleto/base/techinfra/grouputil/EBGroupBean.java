/*
 * A bean-managed-persistence entity bean stores one link between an item and a group as a row
 * keyed by a numeric entry id. The SQL text and the result column names are not in the code but
 * are read from the bean's java:comp/env entries. setEntityContext loads the column names, so it
 * must run before any finder reads result columns by name. ejbCreate takes a new entry id from a
 * sequence and inserts the row. ejbLoad, ejbStore and ejbRemove act on the primary key held by the
 * container's context, and the finders return entry-id strings. Every database method takes a
 * pooled connection from getConnection and releases it through cleanup in a finally block.
 */
package com.welleto.base.techinfra.grouputil;

import com.welleto.base.techinfra.dbsupport.SQLUtil;
import com.welleto.base.techinfra.dbsupport.SequenceManager;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class EBGroupBean implements javax.ejb.EntityBean {
    // Attributes
    private java.lang.String entryID = null;

    /**
     * Group and item ids are kept as decimal strings. Every SQL method except ejbStore converts
     * them with Long.parseLong before binding.
     */
    private java.lang.String groupID = null;

    private java.lang.String itemID = null;

    private static final boolean trace = true;

    private SQLUtil util = null;

    /**
     * Table and column names come from JNDI environment entries set by loadDBInformation. Each
     * stays null if its lookup fails, because getEnv logs the error and returns null.
     */
    private String relationshipTable = null;

    private String groupIDColName = null;

    private String itemIDColName = null;

    private String entryIDColName = null;

    /**
     * The container's entity context is set in setEntityContext and cleared in unsetEntityContext.
     * ejbLoad, ejbRemove and getPrimaryKey read the bound key from it.
     */
    private javax.ejb.EntityContext EJB_Context;

    /**
     * Returns the entryID.
     * 
     * @return String
     */
    public String getEntryID() {
        return entryID;
    }

    /**
     * Sets the entryID.
     * 
     * @param id The entryID to set
     */
    public void setEntryID(String id) {
        entryID = id;
    }

    /**
     * Returns the groupID.
     * 
     * @return String
     */
    public String getGroupID() {
        return groupID;
    }

    /**
     * Sets the groupID.
     * 
     * @param id The groupID to set
     */
    public void setGroupID(String id) {
        groupID = id;
    }

    /**
     * Returns the itemID.
     * 
     * @return String
     */
    public String getItemID() {
        return itemID;
    }

    /**
     * Sets the itemID.
     * 
     * @param id The itemID to set
     */
    public void setItemID(String id) {
        itemID = id;
    }

    /**
     * This runs from setEntityContext, so the column names are ready before ejbFindByPrimaryKey
     * and the other finders read result columns by name.
     */
    private void loadDBInformation() {
        entryIDColName = (String) getEnv("entryIDColName");
        groupIDColName = (String) getEnv("groupIDColName");
        itemIDColName = (String) getEnv("itemIDColName");
        relationshipTable = (String) getEnv("relationshipTable");
    }

    /**
     * Looks up java:comp/env/<env> in a new InitialContext. Any failure is logged and yields null
     * instead of an exception, so callers may get a null SQL string or column name.
     */
    private static Object getEnv(String env) {
        Object obj = null;
        try {
            Context initial = new InitialContext();
            obj = initial.lookup("java:comp/env/" + env);
        } catch (Exception e) {
            DefaultLogger.error("Group Util Error", "getEnv:" + e.toString());
        }
        return obj;
    }

    // Business Methods
    public void remove()

    {
        // Delegates straight to ejbRemove, which deletes the row for the context's primary key.
        ejbRemove();
    }

    /**
     * Runs the configured ejbFindByPrimaryKey query and returns the key itself if a row exists. As
     * a side effect it copies that row's three ids into this instance's fields.
     */
    public java.lang.String ejbFindByPrimaryKey(java.lang.String pk)

    throws ObjectNotFoundException

    {
        echo("ejbFindByPrimaryKey (" + pk + ")");
        Connection con = null;
        PreparedStatement ps = null;
        String sql = (String) getEnv("ejbFindByPrimaryKey");
        try {
            con = getConnection();
            ps = con.prepareStatement(sql);
            // The key must be a decimal number: "42" binds 42, while a non-numeric key throws
            // NumberFormatException, which is not caught here.
            ps.setLong(1, Long.parseLong(pk));
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            if (rs.next()) {
                entryID = rs.getString(entryIDColName);
                groupID = rs.getString(groupIDColName);
                itemID = rs.getString(itemIDColName);
            } else {
                String error = "ejbFindByPrimaryKey: EBGroupBean (" + pk + ") not found";
                echo(error);

                throw new ObjectNotFoundException(error);
            }
        } catch (SQLException sqe) {
            echo("SQLException:  " + sqe);

            throw new EJBException(sqe);
        } finally {
            // Runs on every exit, including the ObjectNotFoundException path, so the statement and
            // connection are released in each case.
            cleanup(con, ps);
        }

        echo("ejbFindByPrimaryKey (" + pk + ") found");
        return entryID;
    }

    /**
     * Returns the entry ids of all rows that link this item to this group. An empty list means no
     * link and is not an error.
     */
    public java.util.Collection ejbFindByItemAndGroup(com.welleto.base.techinfra.grouputil.IGroupItem item, IGroupItem group)

    throws FinderException

    {
        Collection vec = new ArrayList();
        groupID = group.toString();
        itemID = item.toString();

        String sql = (String) getEnv("ejbFindByItemAndGroup");
        Connection con = null;
        PreparedStatement ps = null;
        try {
            con = getConnection();
            ps = con.prepareStatement(sql);

            // Parameter order follows the configured SQL, group first and item second. For
            // example, group "12" and item "7" bind 12 and then 7.
            ps.setLong(1, Long.parseLong(group.toString()));
            ps.setLong(2, Long.parseLong(item.toString()));
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                entryID = rs.getString(entryIDColName);
                vec.add(entryID);
            }
        } catch (SQLException sqe) {
            echo("SQLException: " + sqe);
            throw new EJBException(sqe);
        } finally {
            cleanup(con, ps);
        }

        return vec;
    }

    /**
     * Returns the entry ids of every membership row for the group. A group with no rows gives an
     * empty collection, while SQL failures become EJBException.
     */
    public java.util.Collection ejbFindByGroup(com.welleto.base.techinfra.grouputil.IGroupItem group)

    throws FinderException,
            ItemNotFoundException

    {
        Collection vec = new ArrayList();
        groupID = group.toString();

        String sql = (String) getEnv("ejbFindByGroup");
        echo("ejbFindByGroup = " + sql);
        Connection con = null;
        PreparedStatement ps = null;
        try {
            con = getConnection();
            ps = con.prepareStatement(sql);

            ps.setLong(1, Long.parseLong(group.toString()));
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            // Each row overwrites the instance fields, so after the loop they hold the last row's
            // values. Only the entry ids go into the result.
            while (rs.next()) {
                entryID = rs.getString(entryIDColName);
                groupID = rs.getString(groupIDColName);
                itemID = rs.getString(itemIDColName);
                vec.add(entryID);
            }
        } catch (SQLException sqe) {
            echo("ejbFindByGroup::SQLException: " + sqe);
            throw new EJBException(sqe);
        } finally {
            cleanup(con, ps);
        }

        return vec;
    }

    /**
     * Wraps the current itemID in an OBItem. itemID must already be set by a create, load or
     * finder, otherwise calling toString on null fails.
     */
    public com.welleto.base.techinfra.grouputil.IGroupItem getItem() {
        return new OBItem(itemID.toString());
    }

    /**
     * Returns the entry ids of every group membership held by the item, logging each row as it is
     * read.
     */
    public java.util.Collection ejbFindByItem(com.welleto.base.techinfra.grouputil.IGroupItem item)

    throws FinderException,
            ItemNotFoundException

    {
        Collection vec = new ArrayList();
        String sql = (String) getEnv("ejbFindByItem");
        echo("ejbFindByItem::" + sql);
        Connection con = null;
        PreparedStatement ps = null;
        try {
            con = getConnection();
            ps = con.prepareStatement(sql);

            ps.setLong(1, Long.parseLong(item.toString()));
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                entryID = rs.getString(entryIDColName);
                groupID = rs.getString(groupIDColName);
                itemID = rs.getString(itemIDColName);
                String display = "entry id=" + entryID + "  groupid=" + groupID + "  itemid=" + itemID;
                echo(display);
                vec.add(entryID);
            }
        } catch (SQLException sqe) {
            echo("SQLException: " + sqe);
            throw new EJBException(sqe);
        } finally {
            cleanup(con, ps);
        }
        return vec;
    }

    public void EBGroupEJB() {
    }

    /**
     * Sets the group and item fields, takes a fresh entry id from the sequence, and inserts the
     * row. It returns the entry id as the primary key the container binds to the new entity.
     */
    public java.lang.String ejbCreate(IGroupItem item, IGroupItem group) throws CreateException
    {
        groupID = group.toString();
        itemID = item.toString();
        try {
            // Any failure while getting the sequence number is turned into a CreateException
            // before touching the database.
            entryID = generateEntryID();
        } catch (Exception exp) {
            throw new CreateException(exp.toString());
        }

        String sql = (String) getEnv("insert");
        Connection con = null;
        PreparedStatement ps = null;
        try {
            con = getConnection();
            ps = con.prepareStatement(sql);

            // The insert binds entry, group and item ids in that order, all as numbers, so the
            // configured insert SQL must list its columns in that order.
            ps.setLong(1, Long.parseLong(entryID));
            ps.setLong(2, Long.parseLong(groupID));
            ps.setLong(3, Long.parseLong(itemID));
            // Any result other than exactly one inserted row counts as a failed create.
            if (ps.executeUpdate() != 1) {
                String error = "JDBC did not create any row";
                echo(error);
                throw new CreateException(error);
            }
        } catch (SQLException sqe) {
            echo(" Check to see if this SQLException is due to a unique constraint");
            echo("violation on our database table (ie. there is already a pk with the");
            echo("value of entryID in the table).  If so, throw a");
            echo("DuplicateKeyException else throw a CreateException.");

            // Tells a duplicate key apart from other SQL errors. If a row with this entry id can
            // be found, a DuplicateKeyException is thrown; if the lookup finds nothing, the
            // original SQLException is reported as a CreateException.
            try {
                ejbFindByPrimaryKey(entryID);
            } catch (ObjectNotFoundException onfe) {
                String error = "SQLException: " + sqe;
                echo(error);
                throw new CreateException(error);
            }

            String error = "EBGroupBean  already exists in the database with Primary Key " + entryID;
            echo(error);
            throw new DuplicateKeyException(error);
        } finally {
            cleanup(con, ps);
        }

        return entryID;
    }

    /**
     * Nothing to do after creation beyond logging, since the row was fully written in ejbCreate.
     */
    public void ejbPostCreate(IGroupItem item, IGroupItem group) throws CreateException {
        echo("ejbPostCreate (" + getPrimaryKey() + ")");
    }

    public void ejbRemove()

    {
        echo("ejbRemove (" + getPrimaryKey() + ")");
        Connection con = null;
        PreparedStatement ps = null;
        String sql = (String) getEnv("ejbRemove");
        // When the ejbRemove environment entry is missing, a built-in DELETE on the relation table
        // by ENTRYID is used instead.
        if (sql == null) {
            sql = "DELETE AUTHZGROUP_USER_RELATION WHERE ENTRYID =?";
        }
        echo("ejbRemove::sql=" + sql);
        // The key comes from the container's context, not the entryID field, so the row removed is
        // always the one this instance is bound to.
        entryID = (String) EJB_Context.getPrimaryKey();
        try {
            con = getConnection();
            ps = con.prepareStatement(sql);

            ps.setLong(1, Long.parseLong(entryID));
            int rowCount = ps.executeUpdate();
            // Zero deleted rows means the entity no longer exists, which is reported as
            // NoSuchEntityException.
            if (rowCount == 0) {
                String error = "ejbRemove: EBGroupBean (" + entryID + ") not found";
                echo(error);

                throw new NoSuchEntityException(error);
            }
        } catch (SQLException sqe) {
            echo("SQLException:  " + sqe);
            throw new EJBException(sqe);
        } finally {
            cleanup(con, ps);
        }
    }

    public void ejbActivate() {
        echo("ejbActivate (" + getPrimaryKey() + ")");
    }

    public void ejbPassivate() {
        echo("ejbPassivate (" + getPrimaryKey() + ")");
    }

    /**
     * Refreshes the three fields from the database for the primary key in the context, and throws
     * NoSuchEntityException when the row is gone.
     */
    public void ejbLoad() {
        echo("ejbLoad (" + getPrimaryKey() + ")");

        Connection con = null;
        PreparedStatement ps = null;
        String sql = (String) getEnv("ejbLoad");
        echo("ejbLoad::sql=" + sql);
        entryID = (String) EJB_Context.getPrimaryKey();

        try {
            con = getConnection();
            ps = con.prepareStatement(sql);
            ps.setLong(1, Long.parseLong(entryID));
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            if (rs.next()) {
                // Columns are read by position here, unlike the finders, so the ejbLoad SQL must
                // select the entry, group and item ids in that order.
                entryID = rs.getString(1);
                groupID = rs.getString(2);
                itemID = rs.getString(3);
            } else {
                String error = "ejbLoad: EBGroupBean (" + entryID + ") not found";
                echo(error);
                throw new NoSuchEntityException(error);
            }
        } catch (SQLException sqe) {
            echo("SQLException:  " + sqe);
            throw new EJBException(sqe);
        } finally {
            cleanup(con, ps);
        }
    }

    /**
     * Writes the current group and item ids back to the row identified by entryID.
     */
    public void ejbStore() {
        echo("ejbStore (" + getPrimaryKey() + ")");
        Connection con = null;
        PreparedStatement ps = null;
        String sql = (String) getEnv("ejbStore");
        echo("ejbStore::sql=" + sql);

        try {
            con = getConnection();
            ps = con.prepareStatement(sql);

            // Values are bound as strings in the order group, item, entry, so the ejbStore SQL
            // must use the entry id in its WHERE clause as the third parameter.
            ps.setString(1, groupID);
            ps.setString(2, itemID);
            ps.setString(3, entryID);
            // No updated row means the entity has vanished from the table.
            if (ps.executeUpdate() <= 0) {
                String error = "ejbStore: EBGroupBean (" + entryID + ") not updated";
                echo(error);

                throw new NoSuchEntityException(error);
            }
        } catch (SQLException sqe) {
            echo("SQLException:  " + sqe);
            throw new EJBException(sqe);
        } finally {
            cleanup(con, ps);
        }
    }

    /**
     * Keeps the context first, then loads the table and column names that the later database calls
     * depend on.
     */
    public void setEntityContext(EntityContext ctx)

    {
        EJB_Context = ctx;
        loadDBInformation();
        echo("senEntityContext called...");
    }

    public void unsetEntityContext()

    {
        // After this call EJB_Context is null, so getPrimaryKey, ejbLoad and ejbRemove must not
        // run on this instance again.
        EJB_Context = null;
        echo("unsetEntityContext called");
    }

    // Helper Methods (not required by container)
    public java.lang.String ejbHomeCte(IGroupItem item, IGroupItem group)

    {
        return null;
    }

    private void echo(String msg) {
        DefaultLogger.debug(this, "EBGroupBean::" + msg);
    }

    /**
     * Builds a "PK = <key>" label used only in log lines. It needs EJB_Context, so it only works
     * between setEntityContext and unsetEntityContext.
     */
    private String getPrimaryKey()

    {
        return "PK = " + (String) EJB_Context.getPrimaryKey();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Connection/Statement Management
    ///////////////////////////////////////////////////////////////////////////
    private Connection getConnection() throws SQLException

    {
        // Each call looks up the jdbc/oraclePool DataSource in a new InitialContext and takes a
        // pooled connection, which the caller must pass to cleanup. The context is closed in
        // finally, and a naming failure in either the lookup or the close becomes EJBException.
        InitialContext initCtx = null;
        Connection connection;

        try {
            initCtx = new InitialContext();
            DataSource ds = (DataSource) initCtx.lookup("java:comp/env/jdbc/oraclePool");
            connection = ds.getConnection();
        } catch (NamingException ne) {
            echo("Failed to lookup JDBC Datasource. Please double check that");
            echo("the JNDI name defined in the resource-description of the ");
            echo("EJB's weblogic-ejb-jar.xml file is the same as the JNDI name ");
            echo("for the Datasource defined in your config.xml.");
            throw new EJBException(ne);
        } finally {
            try {
                if (initCtx != null) {
                    initCtx.close();
                }
            } catch (NamingException ne) {
                echo("Error closing context: " + ne);
                throw new EJBException(ne);
            }
        }
        return connection;
    }

    private void cleanup(Connection con, PreparedStatement ps)

    {
        // Closes the statement before its connection and skips any null argument, so cleanup also
        // works when getConnection or prepareStatement failed first. A failure while closing is
        // rethrown as EJBException.
        try {
            if (ps != null)
                ps.close();
        } catch (Exception e) {
            echo("Error closing PreparedStatement: " + e);
            throw new EJBException(e);
        }

        try {
            if (con != null)
                con.close();
        } catch (Exception e) {
            echo("Error closing Connection: " + e);
            throw new EJBException(e);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // System specific methods
    ///////////////////////////////////////////////////////////////////////////

    private String generateEntryID() throws Exception {
        // The next value of the RELATIONTABLE sequence becomes the new entry id. A failure is
        // logged with a stack trace and rethrown for ejbCreate to wrap.
        try {
            SequenceManager mgr = new SequenceManager();
            String seqNum = mgr.getSeqNum("RELATIONTABLE", true);
            echo("Generated SeqNum for EntryID->" + seqNum);
            return seqNum;
        } catch (Exception ex) {
            echo("generateEntryID");
            ex.printStackTrace();
            throw ex;
        }
    }
}
