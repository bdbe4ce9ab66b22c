/*
 * Remote EJB component interface of the matrix cell entity, which links one row id and one column
 * id.
 */
package com.welleto.base.businfra.matrix.impl;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface represents the remote representation of MatrixCellBean.
 */
public interface EBMatrixCell extends EJBObject {

	public Long getCellID() throws RemoteException;

	public void setCellID(Long cellID) throws RemoteException;

	public String getCellName() throws RemoteException;

	public void setCellName(String cellName) throws RemoteException;

	public Long getReferenceID() throws RemoteException;

	public void setReferenceID(Long referenceID) throws RemoteException;

	public String getReferenceType() throws RemoteException;

	public void setReferenceType(String referenceType) throws RemoteException;

	public Long getMatrixRowID() throws RemoteException;

	public void setMatrixRowID(Long rowID) throws RemoteException;

	public Long getMatrixColID() throws RemoteException;

	public void setMatrixColID(Long colID) throws RemoteException;

	public boolean getIsEnabled() throws RemoteException;

	public void setIsEnabled(boolean isEnabled) throws RemoteException;

	/**
	 * Copies the cell id, name, row and column ids, reference, enabled flag and version time into
	 * a new OBMatrixCell.
	 */
	public OBMatrixCell getMatrixCell() throws RemoteException;

	/**
	 * Rejects a value whose version time differs from the stored one; otherwise it rewrites the
	 * name, reference and enabled flag and stamps a new time, keeping the row and column ids set
	 * at creation.
	 */
	public void setMatrixCell(OBMatrixCell matrixCell) throws RemoteException, VersionMismatchException;
}
