package com.welleto.base.businfra.transaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * A remote interface for the EBTrxStateMatrix enterprise bean.
 * 
 */
public interface EBTrxStateMatrix extends EJBObject {

	/**
	 * 
	 * Sets the StateEntry to the EB
	 * 
	 * @param entry StateEntry
	 */
	public void setValue(StateEntry entry) throws RemoteException;

	/**
	 * 
	 * Gets the nextState
	 * 
	 * @return String
	 */
	public String getToState() throws RemoteException;

	/**
	 * 
	 * Gets the description of the fromstate-operation pair
	 * 
	 * @return String
	 */
	public String getDescription() throws RemoteException;

	/**
	 * Set the enabled flag for the element
	 * 
	 * @param enabledFlag is the flag indicating enabled or disabled
	 * @throws RemoteException on errors
	 */
	public void setEnabledFlag(String enabledFlag) throws RemoteException;

}
