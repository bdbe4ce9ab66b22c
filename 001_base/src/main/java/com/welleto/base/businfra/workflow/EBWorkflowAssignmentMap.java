/*
 * Remote EJB view of the assignment-map entity bean, passing its transaction and user ids as one
 * OBWorkflowAssignmentMap value object.
 */
package com.welleto.base.businfra.workflow;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EBWorkflowAssignmentMap extends EJBObject {

    public OBWorkflowAssignmentMap getValue() throws RemoteException;

    public void setValue(OBWorkflowAssignmentMap valueObj) throws RemoteException;

}
