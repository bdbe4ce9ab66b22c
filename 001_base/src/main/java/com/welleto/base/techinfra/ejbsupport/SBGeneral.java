package com.welleto.base.techinfra.ejbsupport;

import com.welleto.base.techinfra.event.EventHandlingException;
import com.welleto.base.techinfra.event.NoRegisteredListenerException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

 /**
  *
  * General session EJB remote interface, giving developers a helper
  * session EJB for getting the environment and firing events.
  */
public interface SBGeneral
extends EJBObject

{
	
	/**
	 * To get the current userID string.
	 * @return user id of the current caller.
	 * @throws RemoteException on error.
	 */
	public String getUserID()
	throws RemoteException;

	/**
	 * This method acts like a communication tunnel between developers and
	 * Application Server.  It allows developers to look up Environment
	 * properties (EJB envinroment var).
	 * It should return String type most of the time.
	 * @param envProp Name of property to obtain.
	 * @return property object value that was looked up by envProp name.
	 * @throws RemoteException on error.
	 */
	public String getEnv(String envProp)
	throws RemoteException;
	
	/**
	 * This method is to fire an event, and trigger any listeners to perform
	 * any additional actions required.
	 * @param eventID event id to trigger off.
	 * @param params any parameters you want for the fired event.
	 * @throws NoRegisteredListenerException on no listener registered for the event.
	 * @throws EventHandlingException on error.
	 * @throws RemoteException on error.
	 */
	public void fireEvent(String eventID, List params)
		throws NoRegisteredListenerException, EventHandlingException, RemoteException;

}
