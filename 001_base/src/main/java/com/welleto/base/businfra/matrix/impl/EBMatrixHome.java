/*
 * Home interface that creates matrix entities and finds them by matrix id or by reference.
 */
package com.welleto.base.businfra.matrix.impl;

import javax.ejb.EJBHome;

/**
 * This interface represents the remote representation of MatrixHome EJB.
 */
public interface EBMatrixHome extends EJBHome {
	/**
	 * The primary key becomes the matrix id held in matrix.
	 */
	public EBMatrix create(OBMatrix matrix) throws javax.ejb.CreateException, java.rmi.RemoteException;

	public EBMatrix findByPrimaryKey(Long key) throws javax.ejb.FinderException, java.rmi.RemoteException;

	public java.util.Collection findByReferenceID(long referenceID, String referenceType) throws javax.ejb.FinderException,
			java.rmi.RemoteException;
}
