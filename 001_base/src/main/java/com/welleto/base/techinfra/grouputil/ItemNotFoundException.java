/*
 * Checked exception for a group item that cannot be found. Its description is kept in the detail
 * field rather than passed to the superclass.
 */
package com.welleto.base.techinfra.grouputil;

public class ItemNotFoundException extends java.lang.Exception {

    String detail = null;

    public ItemNotFoundException(String description) {
        super();
        detail = description;
    }

    public ItemNotFoundException() {
    }

}
