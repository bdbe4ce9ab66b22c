package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.util.PropertyUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * JDBC implementation of the DBPool
 *
 */

public class JDBCDBPool extends DBPool {
    private String m_Driver;

    private String m_URL;

    private String m_User;

    private String m_Passwd;

    private int m_initialCapacity = 0;

    private int m_maxCapacity = 0;

    private int m_capacityIncrement = 0;

    /**
     * JDBCDBPool constructor
     *
     * @param name of the pool
     * @param prefix of key
     * @param prop PropertyUtil
     */
    public JDBCDBPool(String name, String prefix, PropertyUtil prop) {
        super(name, prefix, prop);
    }

    /**
     * Initialize the pool
     *
     * @param prefix of key
     * @param prop PropertyUtil
     */
    protected void init(String prefix, PropertyUtil prop) {
        if (DBController.VERBOSE) {
            System.out.println("Initializing JDBC DB Pool " + getPoolName());
        }
        // Keys are the prefix plus a fixed suffix, so prefix "db." reads "db.driver". Any missing
        // key gives null.
        m_Driver = prop.get(prefix + "driver", null);
        m_URL = prop.get(prefix + "url", null);
        m_User = prop.get(prefix + "user", null);
        m_Passwd = prop.get(prefix + "password", null);

        m_initialCapacity = prop.getInt(prefix + "initialCapacity", 0);
        m_maxCapacity = prop.getInt(prefix + "maxCapacity", 0);
        m_capacityIncrement = prop.getInt(prefix + "capacityIncrement", 0);

        if (DBController.VERBOSE) {
            System.out.println("\tDriver: " + m_Driver);
            System.out.println("\tURL: " + m_URL);

            System.out.println("\tUser: " + m_User);
            // The password is masked in verbose output. Only the driver, URL and user are printed.
            System.out.println("\tPasswd: ********");
        }
        try {
            // register the JDBC driver
            Class.forName(m_Driver);
        }
        catch (ClassNotFoundException e) {

            if (DBController.VERBOSE) {
                System.out.println("Unable to load JDBC driver: " + m_Driver);
                e.printStackTrace();
            }
            // If the driver cannot be loaded, the pool stays uninitialized. The failure is printed
            // only when VERBOSE is on.
            return;

        }

        //Since the above statement is executed successfully, setInitialized is made true.
        setInitialized(true);

    }

    /**
     * Provides connection to the client
     *
     * @return java.sql.Connection
     * @throws DBException on error
     */
    protected Connection borrowConnectionImpl() throws DBException {
        try {
            // Every borrow opens a new connection with the stored credentials. Nothing is pooled
            // between calls.
            return DriverManager.getConnection(m_URL, m_User, m_Passwd);
        }
        catch (SQLException e) {
            throw new DBException(e);
        }
    }

    /**
     * Returns connection back to the pool
     *
     * @param c Connection
     */
    protected void returnConnectionImpl(Connection c) {
        // The returned connection is neither closed nor kept here.
        return;
    }
}
