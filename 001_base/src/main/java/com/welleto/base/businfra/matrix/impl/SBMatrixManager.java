/*
 * Remote EJB interface that combines the matrix manager operations with EJBObject.
 */
package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.businfra.matrix.IMatrixManager;

import javax.ejb.EJBObject;

/**
 * Adds no methods of its own.
 */
public interface SBMatrixManager extends IMatrixManager, EJBObject {

}
