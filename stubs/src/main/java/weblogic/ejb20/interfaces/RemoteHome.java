/* Stand-in for WebLogic 10.3 weblogic.ejb20.interfaces.RemoteHome: compile-only, see README. */
package weblogic.ejb20.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RemoteHome {
	EJBObject allocateEJBObject() throws RemoteException;

	EJBObject allocateEJBObject(Object primaryKey) throws RemoteException;

	String getIsIdenticalKey() throws RemoteException;

	void undeploy() throws RemoteException;

	boolean usesBeanManagedTx() throws RemoteException;
}
