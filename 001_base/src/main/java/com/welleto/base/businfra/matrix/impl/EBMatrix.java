/*
 * Remote EJB component interface of the matrix entity; each accessor may go over RMI, which is why
 * every method declares RemoteException.
 */
package com.welleto.base.businfra.matrix.impl;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface represents the remote representation of MatrixBean.
 */
public interface EBMatrix extends EJBObject {

	public String getMatrixName() throws RemoteException;

	public void setMatrixName(String matrixName) throws RemoteException;

	public Long getMatrixID() throws RemoteException;

	public void setMatrixID(Long matrixID) throws RemoteException;

	public Long getReferenceID() throws RemoteException;

	public void setReferenceID(Long referenceID) throws RemoteException;

	public String getReferenceType() throws RemoteException;

	public void setReferenceType(String referenceType) throws RemoteException;

	public boolean getIsEnabled() throws RemoteException;

	public void setIsEnabled(boolean isEnabled) throws RemoteException;

	public java.util.Collection getRows() throws RemoteException;

	public void setRows(java.util.Collection rows) throws RemoteException;

	public java.util.Collection getColumns() throws RemoteException;

	public void setColumns(java.util.Collection columns) throws RemoteException;

	/**
	 * Builds an OBMatrix from the bean's id, name, reference id and type, enabled flag and version
	 * time; rows and columns are not copied.
	 */
	public OBMatrix getMatrix() throws RemoteException;

	/**
	 * Throws VersionMismatchException unless the passed version time equals the stored one; a
	 * successful call stamps a new time, so call getMatrix again before the next update.
	 */
	public void setMatrix(OBMatrix matrix) throws RemoteException, VersionMismatchException;
}
