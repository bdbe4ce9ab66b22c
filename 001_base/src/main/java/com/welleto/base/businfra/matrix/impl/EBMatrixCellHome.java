/*
 * Home interface that creates matrix cell entities and finds them by key.
 */
package com.welleto.base.businfra.matrix.impl;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * This interface represents the remote representation of MatrixCellHome EJB.
 */
public interface EBMatrixCellHome extends EJBHome {

	/**
	 * The row and column ids link the cell; its primary key is the cell id taken from matrixCell.
	 */
	public EBMatrixCell create(long rowID, long colID, OBMatrixCell matrixCell) throws CreateException, RemoteException;

	public EBMatrixCell findByPrimaryKey(Long primaryKey) throws FinderException, RemoteException;
}
