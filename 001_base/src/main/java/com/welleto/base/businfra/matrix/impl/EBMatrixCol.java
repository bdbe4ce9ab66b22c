/*
 * Remote EJB component interface of the matrix column entity, which belongs to one matrix id.
 */
package com.welleto.base.businfra.matrix.impl;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface represents the remote representation of MatrixColBean.
 */
public interface EBMatrixCol extends EJBObject {

	public String getColName() throws RemoteException;

	public void setColName(String colName) throws RemoteException;

	public Long getColID() throws RemoteException;

	public void setColID(Long colID) throws RemoteException;

	public double getOrder() throws RemoteException;

	public void setOrder(double order) throws RemoteException;

	public Long getReferenceID() throws RemoteException;

	public void setReferenceID(Long referenceID) throws RemoteException;

	public String getReferenceType() throws RemoteException;

	public void setReferenceType(String referenceType) throws RemoteException;

	/**
	 * The matrix id is set at creation; setMatrixCol does not change it.
	 */
	public Long getMatrixID() throws RemoteException;

	public void setMatrixID(Long matrixID) throws RemoteException;

	public boolean getIsEnabled() throws RemoteException;

	public void setIsEnabled(boolean isEnabled) throws RemoteException;

	public java.util.Collection getCells() throws RemoteException;

	public void setCells(java.util.Collection cells) throws RemoteException;

	/**
	 * Throws VersionMismatchException unless the passed version time equals the stored one; on
	 * success it rewrites the name, order, reference and enabled flag and stamps a new version
	 * time.
	 */
	public void setMatrixCol(OBMatrixCol matrixCol) throws RemoteException, VersionMismatchException;

	/**
	 * The returned OBMatrixCol carries neither the matrix id nor any cells.
	 */
	public OBMatrixCol getMatrixCol() throws RemoteException;
}
