/*
 * Remote interface through which clients read a period unit as an OBPeriodUnit and replace its
 * data, which can fail on a version mismatch.
 */
package com.welleto.base.businfra.frequency;

import com.welleto.base.businfra.common.exception.VersionMismatchException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EBPeriodUnit extends EJBObject {

	public OBPeriodUnit getOBPeriodUnit() throws RemoteException;

	public void setOBPeriodUnit(OBPeriodUnit obPeriodUnit) throws RemoteException, VersionMismatchException;

}
