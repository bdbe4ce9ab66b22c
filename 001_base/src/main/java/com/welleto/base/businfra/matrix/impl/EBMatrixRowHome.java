/*
 * Creates a matrix row entity under a given matrix ID from a value object, and finds an existing
 * one by its Long primary key.
 */
package com.welleto.base.businfra.matrix.impl;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for EBMatrixRow
 */
public interface EBMatrixRowHome extends EJBHome {

	public EBMatrixRow create(long matrixID, OBMatrixRow row) throws CreateException, RemoteException;

	public EBMatrixRow findByPrimaryKey(Long id) throws FinderException, RemoteException;

}
