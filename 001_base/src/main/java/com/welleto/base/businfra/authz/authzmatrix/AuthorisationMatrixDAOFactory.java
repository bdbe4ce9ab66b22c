/*
 * Creates a new AuthorisationMatrixDAO on every call; no instance is cached.
 */
package com.welleto.base.businfra.authz.authzmatrix;

public class AuthorisationMatrixDAOFactory {
    public static AuthorisationMatrixDAO getDAO() throws AuthorisationMatrixDAOException {
        return new AuthorisationMatrixDAO();
    }
}
