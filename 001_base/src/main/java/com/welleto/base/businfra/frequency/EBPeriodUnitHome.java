/*
 * Home interface that creates a period unit from an OBPeriodUnit, or finds one by its Long primary
 * key.
 */
package com.welleto.base.businfra.frequency;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EBPeriodUnitHome extends EJBHome {

	public EBPeriodUnit create(OBPeriodUnit obPeriodUnit) throws CreateException, RemoteException;

	public EBPeriodUnit findByPrimaryKey(Long primaryKey) throws FinderException, RemoteException;
}
