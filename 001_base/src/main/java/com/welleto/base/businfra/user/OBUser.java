/*
 * Empty serializable user value object; neither constructor, including the copy one, stores any
 * state.
 */
package com.welleto.base.businfra.user;

public class OBUser implements IUser {

    public OBUser(OBUser user) {
    }

    public OBUser() {
    }
    
}
