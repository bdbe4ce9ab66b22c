/*
 * Exposes the EBCurrency home contract by forwarding each create, finder, remove, metadata and
 * handle call to the EntityEJBHome superclass, together with the MethodDescriptor field named
 * after that call. A static block resolves the no-argument ejbCreate and ejbPostCreate methods
 * once, when the class loads, and create hands both to the superclass. Create and the finders
 * unwrap any caught exception: a RemoteException or the method's declared checked exception passes
 * through unchanged, and anything else is rewrapped in that checked exception with its toString
 * text.
 */
package com.welleto.base.businfra.currency;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb.QueryHome;
import weblogic.ejb.container.internal.EntityEJBHome;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.utils.PlatformConstants;

/**
 * Container home implementation for the EBCurrency entity bean. Delegates
 * create, finder and remove calls to the WebLogic entity home.
 */
public final class EBCurrency_lwok4s_HomeImpl extends EntityEJBHome implements EBCurrencyHome, PlatformConstants, QueryHome {
    /**
     * Each descriptor is passed unchanged to the superclass call it is named after; for example,
     * md_ejbCreate goes with create.
     */
    public MethodDescriptor md_ejbCreate;
    public MethodDescriptor md_ejbFindByPrimaryKey_S;
    public MethodDescriptor md_ejbFindAllCurrencies;
    private static final Method ejbCreateMethod;
    private static final Method postEjbCreateMethod;

    static {
        try {
            ejbCreateMethod = EBCurrency_lwok4s_Intf.class.getMethod("ejbCreate");
            postEjbCreateMethod = EBCurrency_lwok4s_Intf.class.getMethod("ejbPostCreate");
        } catch (Exception ex) {
            // If either method cannot be resolved, the AssertionError aborts class initialisation,
            // so the home fails to load instead of failing on the first create.
            throw new AssertionError("Unable to find expected methods." + "  Please check your classpath for stale " + "versions of your ejb classes and re-run weblogic.ejbc.\n"
                    + "If this is a java.io.FilePermission exception and " + "you are running under JACC security, then check your security policy file.\n"
                    + "  Exception: '" + ex.getMessage() + "'");
        }
    }

    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;
    public MethodDescriptor md_getEJBMetaData;
    public MethodDescriptor md_getHomeHandle;

    /**
     * No-arg constructor required by the container.
     */
    public EBCurrency_lwok4s_HomeImpl() {
        super(EBCurrency_lwok4s_EOImpl.class);
    }

    @Override
    public EBCurrency create() throws RemoteException, CreateException {

        try {
            // The empty argument array matches the no-argument ejbCreate resolved in the static
            // block.
            return (EBCurrency) super.create(md_ejbCreate, ejbCreateMethod, postEjbCreateMethod, new Object[0]);
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException) ex;
            }
            if (ex instanceof CreateException) {
                throw (CreateException) ex;
            }
            // Example: an IllegalStateException thrown inside the try becomes a CreateException
            // whose message begins "Error while creating bean: java.lang.IllegalStateException".
            throw new CreateException("Error while creating bean: " + ex.toString());
        }

    }

    @Override
    public EBCurrency findByPrimaryKey(String code) throws RemoteException, FinderException {

        try {
            // The result is cast to EBCurrency inside the try, so a ClassCastException would be
            // caught below and rewrapped as a FinderException.
            return (EBCurrency) super.findByPrimaryKey(md_ejbFindByPrimaryKey_S, code);
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException) ex;
            }
            if (ex instanceof FinderException) {
                throw (FinderException) ex;
            }
            throw new FinderException("Error while finding bean: " + ex.toString());
        }

    }

    @Override
    public Collection findAllCurrencies() throws RemoteException, FinderException {

        try {
            // 4 selects a Collection result from the generic finder
            return (Collection) super.finder(md_ejbFindAllCurrencies, new Object[] {}, 4);
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException) ex;
            }
            if (ex instanceof FinderException) {
                throw (FinderException) ex;
            }
            throw new FinderException("Error while finding bean: " + ex.toString());
        }

    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        return super.getEJBMetaData(md_getEJBMetaData);
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        return super.getHomeHandle(md_getHomeHandle);
    }

    public void remove(Object pk) throws RemoteException, RemoveException {
        // Unlike create and the finders, both remove overloads let superclass exceptions propagate
        // without rewrapping; each overload selects its own descriptor, one for a primary key and
        // one for a Handle.
        super.remove(md_ejbRemove_O, pk);
    }

    public void remove(Handle beanHandle) throws RemoteException, RemoveException {
        super.remove(md_ejbRemove_javax_ejb_Handle, beanHandle);
    }
}
