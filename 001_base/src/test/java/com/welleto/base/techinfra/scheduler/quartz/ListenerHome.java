/*
 * Home through which the container creates instances of ListenerBean.
 */
package com.welleto.base.techinfra.scheduler.quartz;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** Home of ListenerBean. */
public interface ListenerHome extends EJBHome {
	Listener create() throws CreateException, RemoteException;
}
