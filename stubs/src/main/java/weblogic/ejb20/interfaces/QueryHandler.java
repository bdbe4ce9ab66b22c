/* Stand-in for WebLogic 10.3 weblogic.ejb20.interfaces.QueryHandler: compile-only, see README. */
package weblogic.ejb20.interfaces;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.FinderException;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.WLQueryProperties;

public interface QueryHandler {
	Object executePreparedQuery(String name, PreparedQuery query, Map firstMap, Map secondMap, boolean flag)
			throws RemoteException, FinderException;

	Object executeQuery(String query, WLQueryProperties properties, boolean flag) throws RemoteException, FinderException;

	Object executeQuery(String query, WLQueryProperties properties, boolean firstFlag, boolean secondFlag)
			throws RemoteException, FinderException;
}
