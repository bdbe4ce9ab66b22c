/* Stand-in for WebLogic 10.3 weblogic.ejb.container.interfaces.EntityEJBObjectIntf: compile-only, see README. */
package weblogic.ejb.container.interfaces;

import java.rmi.RemoteException;

public interface EntityEJBObjectIntf {
	void setPrimaryKey(Object primaryKey) throws RemoteException;
}
