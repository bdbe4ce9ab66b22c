/*
 * Remote view of one item-to-group membership entry. It exposes the entry, group and item
 * identifiers as strings, and each accessor is a remote call that may throw RemoteException.
 */
package com.welleto.base.techinfra.grouputil;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EBGroup extends EJBObject {
    public java.lang.String getEntryID() throws RemoteException;

    public void setEntryID(java.lang.String _value) throws RemoteException;

    public java.lang.String getGroupID() throws RemoteException;

    public void setGroupID(java.lang.String _value) throws RemoteException;

    public java.lang.String getItemID() throws RemoteException;

    public void setItemID(java.lang.String _value) throws RemoteException;

}
