/*
 * Remote EJB interface for the test bean, with one greeting call.
 */
package com.welleto.base.techinfra.beanloader.test;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SBTest extends EJBObject {
    public String helloWorld(String name) throws RemoteException;
}
