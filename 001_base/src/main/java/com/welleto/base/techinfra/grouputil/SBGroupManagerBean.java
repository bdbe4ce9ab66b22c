/*
 * Session bean that stores item-to-group membership as EBGroup entity records, each linking one
 * item ID to one group ID. Each method looks up EBGroupHome through BeanController and runs a
 * finder by item, by group or by both. It then reads IDs from the returned entities or removes
 * them. Group contents are rebuilt as OBItem objects from the stored IDs, and getMembership and
 * removeItemComplete recurse through them to walk nested groups.
 */
package com.welleto.base.techinfra.grouputil;

import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class SBGroupManagerBean implements SessionBean {

    /**
     * Scratch reference that the loops overwrite; no method reads a value left from an earlier
     * call.
     */
    private EBGroup theEBGroup = null;

    /**
     * Fixed at true here, so echo always logs at debug level.
     */
    private boolean trace = true;

    /**
     * Creates one record per call for the item and group pair; the new entity is kept in
     * theEBGroup and not returned.
     */
    public void addItemToGroup(IGroupItem item, IGroupItem Group) throws Exception {
        EBGroupHome grpHome = getEBGroupHome();
        theEBGroup = grpHome.create(item, Group);
    }

    public void removeItemFromGroup(IGroupItem item, IGroupItem Group) throws Exception {
        Collection ebg = null;
        EBGroupHome grpHome = getEBGroupHome();
        // Every record matching the pair is removed, including duplicates; an empty result removes
        // nothing and raises no error.
        ebg = grpHome.findByItemAndGroup(item, Group);
        for (Iterator it = ebg.iterator(); it.hasNext();) {
            theEBGroup = (EBGroup) it.next();
            theEBGroup.remove();
        }
    }

    /**
     * Returns the direct members of Group as new OBItem objects, one per record's item ID; an
     * empty group gives an empty list, never null.
     */
    public Collection getItemList(IGroupItem Group) throws Exception {
        Collection itemList = new ArrayList();
        Collection ebGrp = null;
        try {
            EBGroupHome grpHome = getEBGroupHome();
            ebGrp = grpHome.findByGroup(Group);
            for (Iterator it = ebGrp.iterator(); it.hasNext();) {
                String item;
                theEBGroup = (EBGroup) it.next();
                item = theEBGroup.getItemID();
                DefaultLogger.debug(this, "Item ID:" + item);
                itemList.add(new OBItem(item));

            }
            return itemList;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            echo("getItemList:" + ex.toString());
            throw ex;
        }
    }

    /**
     * getMembership
     *
     * @param group :
     *            IGroupItem
     * @return IGroupItem
     */
    public IGroupItem getMembership(IGroupItem group) throws Exception {
        new ArrayList();
        Collection ebGrp = null;
        try {
            EBGroupHome grpHome = getEBGroupHome();
            ebGrp = grpHome.findByGroup(group);
            for (Iterator it = ebGrp.iterator(); it.hasNext();) {
                String item;
                theEBGroup = (EBGroup) it.next();
                item = theEBGroup.getItemID();
                DefaultLogger.debug(this, "Item ID:" + item);
                // Each member is treated as a group in turn, so its own members are attached
                // before it is added as a child. For example, G holding A, where A holds B,
                // returns G with child A, and A with child B; a member with no records ends the
                // recursion.
                group.addChild(getMembership(new OBItem(item)));
            }
            // The argument object itself is filled in and returned.
            return group;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            echo("getMembership:" + ex.toString());
            throw ex;
        }
    }

    public boolean isInGroup(IGroupItem item, IGroupItem grp) throws Exception {
        Collection ebGrp = null;
        try {
            EBGroupHome grpHome = getEBGroupHome();
            ebGrp = grpHome.findByItemAndGroup(item, grp);
            // One record for the pair is enough, so the loop returns true on its first element; an
            // empty collection falls through to false.
            for (Iterator it = ebGrp.iterator(); it.hasNext();) {
                return true;
            }

        }

        catch (FinderException ex) {
            ex.printStackTrace();
            echo("isInGroup:" + ex.toString());
            throw ex;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            echo("isInGroup:" + ex.toString());
            throw ex;
        }
        return false;
    }

    /**
     * Removes the item from every group it belongs to.
     *
     * @param item :
     *            IGroupItem
     */

    public void removeItemFromAllGroup(IGroupItem item) throws Exception {
        Collection ebGrp = null;
        try {
            EBGroupHome grpHome = getEBGroupHome();
            // Matches on the item side only, so all of item's group links go, while records where
            // it is the group stay.
            ebGrp = grpHome.findByItem(item);
            DefaultLogger.debug(this, "SBGroupManagerBean: Size of Collection :" + ebGrp.size());
            for (Iterator it = ebGrp.iterator(); it.hasNext();) {
                theEBGroup = (EBGroup) it.next();
                theEBGroup.remove();

            }
        }
        catch (FinderException ex) {
            ex.printStackTrace();
            echo("removeItemFromAllGroup:" + ex.toString());
            throw ex;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            echo("removeItemFromAllGroup:" + ex.toString());
            throw ex;
        }
    }

    protected void updateMembership(IGroupItem membership) {
    }

    /**
     * Always returns null; the IGroupItem overload does the lookup.
     */
    public IGroupItem getMembership(String group) throws RemoteException {
        return null;
    }

    public void SBGroupManagerEJB() {
    }

    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext sc) {
    }

    /**
     * Removes the tree below item depth-first. For each direct member, its subtree is cleared by
     * recursion first, and then every record naming that member as an item, so it leaves all
     * groups. Item's own links to its parents are left in place.
     */
    public void removeItemComplete(IGroupItem item) throws Exception {
        // Called before the try, so a failure here propagates without this method's log line.
        Collection itemList = getItemList(item);
        Collection ebGrp = null;
        IGroupItem newItem = null;
        try {
            for (Iterator itms = itemList.iterator(); itms.hasNext();) {
                newItem = (IGroupItem) itms.next();
                removeItemComplete(newItem); // remove the child items first

                EBGroupHome grpHome = getEBGroupHome();
                ebGrp = grpHome.findByItem(newItem); // find the references to this item

                for (Iterator it = ebGrp.iterator(); it.hasNext();) {
                    theEBGroup = (EBGroup) it.next();
                    theEBGroup.remove();
                }
            }
        }
        catch (FinderException ex) {
            ex.printStackTrace();
            echo("removeItemComplete:FinderException" + ex.toString());
            throw ex;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            echo("removeItemComplete:Unexpected" + ex.toString());
            throw ex;
        }
    }

    /**
     * Returns parent group IDs as plain Strings, unlike getParentGroupsImm, which wraps the same
     * IDs in OBItem; duplicate records give duplicate IDs.
     */
    public Collection getParentGroupsList(IGroupItem item) throws Exception {
        Collection obGrpItem = new ArrayList();
        try {
            EBGroupHome grpHome = getEBGroupHome();
            Collection grpCol = grpHome.findByItem(item);
            for (Iterator it = grpCol.iterator(); it.hasNext();) {
                theEBGroup = (EBGroup) it.next();
                String id = theEBGroup.getGroupID();
                obGrpItem.add(id);

            }
        }
        catch (FinderException ex) {
            ex.printStackTrace();
            echo("getParentGroupsList:" + ex.toString());
            throw ex;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            echo("getParentGroupsList:" + ex.toString());
            throw ex;
        }
        return obGrpItem;
    }

    public Collection getParentGroupsImm(IGroupItem item) throws Exception {
        // Holds only groups linked directly to item, with no walk to higher levels.
        Vector vec = new Vector();
        try {
            EBGroupHome grpHome = getEBGroupHome();
            Collection grpCol = grpHome.findByItem(item);
            DefaultLogger.debug(this, "Size of Data :" + grpCol.size());
            for (Iterator it = grpCol.iterator(); it.hasNext();) {
                EBGroup grp = (EBGroup) it.next();
                DefaultLogger.debug(this, "Entry ID :" + grp.getEntryID() + "GroupID : " + grp.getGroupID() + " Item ID :" + grp.getItemID());
                vec.add(new OBItem(grp.getGroupID()));
            }
            return vec;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }

    }

    /**
     * @param item :
     *            IGroupItem
     * @return IGroupItem
     */
    public IGroupItem getParentGroupsDetail(IGroupItem item) {
        return null;
    }

    /**
     * Looks the home up on every call, giving BeanController the remote and home interface names.
     */
    public EBGroupHome getEBGroupHome() throws Exception {
        try {
            EBGroupHome grpHome = (EBGroupHome) BeanController.getEJBHome("com.welleto.base.techinfra.grouputil.EBGroup", "com.welleto.base.techinfra.grouputil.EBGroupHome");
            return grpHome;
        }
        catch (Exception exp) {
            exp.printStackTrace();
            throw exp;
        }
    }

    private void echo(String msg) {
        if (trace) {
            DefaultLogger.debug(this, "SBGroupManagerBean::" + msg);
        }
    }
}
