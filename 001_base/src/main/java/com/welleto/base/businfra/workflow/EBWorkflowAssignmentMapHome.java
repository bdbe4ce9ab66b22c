/*
 * Home interface for the assignment-map bean: create hands its value object to the bean's matching
 * ejbCreate, and findByPrimaryKey looks up a row by its transaction-id key.
 */
package com.welleto.base.businfra.workflow;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EBWorkflowAssignmentMapHome extends EJBHome {

    public EBWorkflowAssignmentMap create(OBWorkflowAssignmentMap valueObj) throws RemoteException, CreateException;
    public EBWorkflowAssignmentMap findByPrimaryKey(EBWorkflowAssignmentMapBeanPK primaryKey) throws RemoteException, FinderException;

}
