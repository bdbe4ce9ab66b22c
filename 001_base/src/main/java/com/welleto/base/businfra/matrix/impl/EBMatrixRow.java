/*
 * Remote view of one stored matrix row. Each field can be read or written on its own, or the whole
 * row can be exchanged at once as an OBMatrixRow value through getMatrixRow and setMatrixRow.
 */
package com.welleto.base.businfra.matrix.impl;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * Remote Interface to a row in the matrix
 */
public interface EBMatrixRow extends EJBObject {
	public String getRowName() throws RemoteException;

	public void setRowName(String name) throws RemoteException;

	public double getOrder() throws RemoteException;

	public void setOrder(double order) throws RemoteException;

	public Long getRowID() throws RemoteException;

	public void setRowID(Long id) throws RemoteException;

	public Long getReferenceID() throws RemoteException;

	public void setReferenceID(Long referenceID) throws RemoteException;

	public String getReferenceType() throws RemoteException;

	public void setReferenceType(String referenceType) throws RemoteException;

	public Long getMatrixID() throws RemoteException;

	public void setMatrixID(Long matrixID) throws RemoteException;

	public boolean getIsEnabled() throws RemoteException;

	public void setIsEnabled(boolean isEnabled) throws RemoteException;

	public Collection getCells() throws RemoteException;

	public void setCells(Collection cells) throws RemoteException;

	public OBMatrixRow getMatrixRow() throws RemoteException;

	/**
	 * Unlike the single-field setters, this fails with VersionMismatchException when the passed
	 * row's version time differs from the stored one, so pass back a row read through
	 * getMatrixRow.
	 */
	public void setMatrixRow(OBMatrixRow row) throws RemoteException, VersionMismatchException;
}
