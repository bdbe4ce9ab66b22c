/*
 * Plain class holding no state, with only a no-argument constructor and no declared superclass.
 */
package com.welleto.base.businfra.authz.authzmatrix;

public class MatrixNotFoundException {
    public MatrixNotFoundException() {
    }
}
