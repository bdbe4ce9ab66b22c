package com.welleto.base.businfra.forex;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the foreign exchange session bean.
 */
public interface SBForexManagerHome extends EJBHome {
	/**
	 * Takes no arguments, since the bean is stateless and reads its rates on each call.
	 */
	public SBForexManager create() throws RemoteException, CreateException;
}
