/*
 * Home interface that creates matrix column entities and finds them by key or by reference.
 */
package com.welleto.base.businfra.matrix.impl;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * This interface represents the remote representation of MatrixColHome EJB.
 */
public interface EBMatrixColHome extends EJBHome {

	/**
	 * The column is tied to matrixID; its primary key is the column id held in matrixCol.
	 */
	public EBMatrixCol create(long matrixID, OBMatrixCol matrixCol) throws CreateException, RemoteException;

	public EBMatrixCol findByPrimaryKey(Long key) throws FinderException, RemoteException;

	/**
	 * Returns the columns matching the reference id, matrix id and reference type, all passed as
	 * boxed values.
	 */
	public Collection findByReference(Long referenceID, Long matrixID, String referenceType) throws FinderException,
			RemoteException;
}
