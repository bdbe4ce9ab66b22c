/* Stand-in for WebLogic 10.3 weblogic.ejb.QueryHome: compile-only, see README. */
package weblogic.ejb;

import java.rmi.RemoteException;
import java.util.Properties;

public interface QueryHome {
	Query createQuery() throws RemoteException;

	Query createSqlQuery() throws RemoteException;

	String getDatabaseProductName() throws RemoteException;

	String getDatabaseProductVersion() throws RemoteException;

	String nativeQuery(String query) throws RemoteException;

	PreparedQuery prepareQuery(String query) throws RemoteException;

	PreparedQuery prepareQuery(String query, Properties properties) throws RemoteException;
}
