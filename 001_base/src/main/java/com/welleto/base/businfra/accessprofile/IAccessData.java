/*
 * Serializable holder of object arrays, stored and fetched by element class.
 */
package com.welleto.base.businfra.accessprofile;

import java.io.Serializable;

public interface IAccessData extends Serializable {
    public void setObjectList(Object[] objectList, Class objClass);

    public Object[] getObjectList(Class objClass);
}
