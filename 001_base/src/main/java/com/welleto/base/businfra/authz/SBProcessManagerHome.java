package com.welleto.base.businfra.authz;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>
 * This is interface defines the <code>
 *  create </code>  method for creating the
 * instance of <code>
 *  SBProcessManager </code>  stateless session bean.
 * @see com.welleto.base.businfra.authz.SBProcessManager
 */

public interface SBProcessManagerHome extends EJBHome {
/**
 * Creates an SBProcessManager stateless session bean; container or transport failures surface as
 * CreateException or RemoteException.
 */
public SBProcessManager create() throws RemoteException, CreateException;
}
