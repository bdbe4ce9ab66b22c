/*
 * Supplies JDBC connections from a DataSource found through JNDI under the name held at key
 * dbconfig.weblogic.datasource.jndiname. That name is read once, at class load. The DataSource is
 * looked up on the first createConnection() call and cached in the instance, so later calls go
 * straight to it. Every overload that takes a resource or batch flag throws DBConnectionException,
 * so only the no-argument createConnection yields a connection.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.NamingException;
import javax.sql.DataSource;

public class WLSConnectionManager implements IConnectionManager {
	
	// Instance variable declaration
	private DataSource dSource;	

	// Class constants
	private static String DATASOURCE_JNDI_NAME = null;
	private static final String DATASOURCE_JNDI_KEY = "dbconfig.weblogic.datasource.jndiname";

	// Class variable declaration
	static {
		DATASOURCE_JNDI_NAME =
				PropertyManager.getValue(DATASOURCE_JNDI_KEY);
	}	
	public WLSConnectionManager(){
	}

	public Connection createConnection()
		throws DBConnectionException, SQLException {

		// The lookup runs only while nothing is cached, so a failed lookup is tried again on the
		// next call.
		if (dSource == null) {
			if (DATASOURCE_JNDI_NAME == null)
				throw new DBConnectionException(
					"COULDN'T FIND ENTRY IN PROPERTY FILE WITH KEY : "
						+ DATASOURCE_JNDI_KEY);

			try {
				// If the bound object is not a DataSource, the cast throws ClassCastException,
				// which is not converted to DBConnectionException.
				dSource = (DataSource) WLSLookUpHelper.lookUp(DATASOURCE_JNDI_NAME);
			} catch (NamingException ne) {
				ne.printStackTrace();
				throw new DBConnectionException(
					"FAILED TO LOOK FOR DATASOURCE WITH JNDINAME: "
						+ DATASOURCE_JNDI_NAME);
			}
		}
		Connection connection = null;
		// If the lookup yielded null, the same lookup-failure exception is thrown rather than
		// returning a null connection.
		if (dSource != null) {
			connection = dSource.getConnection();
		} else {
			throw new DBConnectionException(
				"FAILED TO LOOK FOR DATASOURCE WITH JNDINAME: "
					+ DATASOURCE_JNDI_NAME);
		}
		return connection;
	}
	
	public Connection createConnection(Object specifiedResource) throws DBConnectionException,SQLException {
		throw new DBConnectionException("This method is not to be used");
	}
	
	public void begin(Object specifiedResource,boolean isBatch) throws DBConnectionException,SQLException {
		throw new DBConnectionException("This method is not to be used");
	}
	
	/**
	 * Unwraps the Boolean and passes it to the primitive overload, which throws. A null isBatch
	 * raises NullPointerException before that.
	 */
	public java.sql.Connection createConnection(
		Object specifiedResource,
		Boolean isBatch)
		throws DBConnectionException,SQLException{
			boolean isBatchCompatible = isBatch.booleanValue();
			return createConnection(specifiedResource, isBatchCompatible);
		}

	public Connection createConnection(
		Object specifiedResource,
		boolean isBatchCompatible) throws DBConnectionException,SQLException {
			throw new DBConnectionException("This method is not to be used");
		}


}
