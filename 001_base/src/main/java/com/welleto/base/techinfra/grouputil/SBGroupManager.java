/*
 * Remote business interface of a session bean that manages group membership. It adds an item to a
 * group, removes an item from one or all groups, lists a group's items, and finds an item's
 * membership and parent groups. It also tests whether one group lies within another, and every
 * method declares Exception.
 */
package com.welleto.base.techinfra.grouputil;

import java.rmi.RemoteException;

public interface SBGroupManager extends javax.ejb.EJBObject {
    public void addItemToGroup(IGroupItem item, IGroupItem group) throws java.lang.Exception, RemoteException;

    public void removeItemFromAllGroup(IGroupItem item) throws java.lang.Exception, RemoteException;

    public void removeItemFromGroup(IGroupItem item, IGroupItem group) throws java.lang.Exception, RemoteException;

    public java.util.Collection getItemList(IGroupItem group) throws java.lang.Exception, RemoteException;

    public IGroupItem getMembership(IGroupItem item) throws java.lang.Exception, RemoteException;

    public boolean isInGroup(IGroupItem group, IGroupItem otherGroup) throws java.lang.Exception, RemoteException;

    public java.util.Collection getParentGroupsImm(IGroupItem group) throws java.lang.Exception, RemoteException;

    public void removeItemComplete(IGroupItem item) throws java.lang.Exception, RemoteException;

}
