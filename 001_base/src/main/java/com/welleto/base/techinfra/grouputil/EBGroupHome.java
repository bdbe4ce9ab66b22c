/*
 * Remote home for the group-membership entity. create adds one item-to-group link,
 * findByPrimaryKey returns one link by its entry id, and the collection finders return every link
 * that matches a group, an item, or both.
 */
package com.welleto.base.techinfra.grouputil;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EBGroupHome extends EJBHome {
    public EBGroup findByPrimaryKey(String primaryKey) throws RemoteException, FinderException;

    public java.util.Collection findByItemAndGroup(IGroupItem item, IGroupItem group) throws RemoteException,
            FinderException;

    public java.util.Collection findByGroup(IGroupItem group) throws RemoteException,
            FinderException,
            ItemNotFoundException;

    public java.util.Collection findByItem(IGroupItem item) throws RemoteException,
            FinderException,
            ItemNotFoundException;

    public EBGroup create(IGroupItem item, IGroupItem group) throws RemoteException, CreateException;

}
