package com.welleto.base.techinfra.grouputil;

import java.util.Collection;
import java.util.Vector;

/**
 * Only the ID string and the child list hold data; the tree queries return fixed values.
 */
public class OBItem implements IGroupItem, java.io.Serializable {
    Vector childList = new Vector();

    private String idString = null;

    public OBItem() {

    }

    /**
     * Fixes the serialized form so instances stay compatible across builds.
     */
    static final long serialVersionUID = 4309008735568841801L;

    /**
     * The ID should be a numeric string for the entity bean to bind it.
     */
    public OBItem(String item) {
        idString = item;
    }

    /**
       * Add the specified child into the childList vector.
       * 
       * @param item The child that is to be added.
       */
    public void addChild(IGroupItem item) {
        // Children are collected here but never returned, since getChild and getChildList return
        // null.
        childList.add(item);
    }

    /**
       * Not implemented.
       * 
       * @return always null.
       */
    public Collection getChild() {
        return null;
    }

    /**
       * Not implemented.
       * 
       * @return always true.
       */
    public boolean isChild(IGroupItem item) {
        return true;
    }

    /**
       * Not implemented.
       * 
       * @return always true.
       */
    public boolean equals(IGroupItem item) {
        // Returns true for any argument, so no two items are ever told apart by this method.
        return true;
    }

    /**
       * Not implemented.
       * 
       * @return always true.
       */
    public boolean isImmediateChild(IGroupItem item) {
        return true;
    }

    /**
       * The idstring that identifies this item.
       */
    public String toString() {
        // Throws NullPointerException for an item built with the no-argument constructor.
        return idString.toString();
    }

    /**
       * Not implemented.
       * 
       * @return always null.
       */
    public Collection getChildList() {
        return null;
    }

    /**
       * Does nothing.
       */
    public void removeChild(IGroupItem item) {

    }

}
