/*
 * Server-side entity object for the EBCountry remote interface, running each business call through
 * the container's invocation protocol before it reaches the bean. setCountry and getCountry share
 * one pattern. preInvoke yields an InvocationWrapper, and the bean call runs inside a loop that
 * repeats while postInvokeTxRetry asks for it. postInvokeCleanup then runs with whatever throwable
 * the last attempt left. The other EJBObject methods hand their descriptor straight to the
 * matching base-class method.
 */
package com.welleto.base.businfra.contact;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.EntityEJBObject_Activatable;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.persistence.spi.CMPBean;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public final class EBCountry_72n20g_EOImpl extends EntityEJBObject_Activatable implements EBCountry, PlatformConstants, EJBObject {
    /**
     * Static, so every instance shares them; each wrapper method below reads its own descriptor at
     * call time and passes it to the base class.
     */
    public static MethodDescriptor md_eo_setCountry_com_welleto_base_businfra_contact_ICountry;
    public static MethodDescriptor md_eo_getCountry;
    public static MethodDescriptor md_eo_remove;
    public static MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public static MethodDescriptor md_ejbRemove_O;
    public static MethodDescriptor md_eo_getEJBHome;
    public static MethodDescriptor md_eo_getHandle;
    public static MethodDescriptor md_eo_getPrimaryKey;
    public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;
    
    public EBCountry_72n20g_EOImpl() {
        super();
    }
    
    public void setCountry(ICountry country) throws RemoteException {
        Throwable throwable = null;
        RemoteException ex = null;
        MethodDescriptor descriptor = md_eo_setCountry_com_welleto_base_businfra_contact_ICountry;
        // The argument array lets the context handler expose the call's parameters; preInvoke must
        // come first because the wrapper it returns is what supplies the bean.
        InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] {country}));
        boolean retry;
        
        EBCountry_72n20g_Intf bean;
        // Invoke the bean, repeating while the container asks for a transaction retry
        for (; ; ) {
            throwable = null;
            // The bean is fetched again on each pass, so a retried attempt may run against a
            // different instance than the first one.
            bean = (EBCountry_72n20g_Intf)wrapper.getBean();
            // The saved state is put back in finally, so the bean leaves the call in the state it
            // entered with even when setCountry throws.
            int methodState = bean.__WL_getMethodState();
            
            try {
                // pushBean and popBean bracket the call in the same try/finally, keeping the
                // helper's stack balanced on success and on failure.
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                // __WL_checkExistsOnMethod runs only if setCountry returns normally; a throwable
                // from either call lands in throwable for postInvokeTxRetry to judge.
                bean.setCountry(country);
                ((CMPBean)bean).__WL_checkExistsOnMethod();
            } catch (Throwable caught) {
                throwable = caught;
            } finally {
                bean.__WL_setMethodState(methodState);
                AllowedMethodsHelper.popBean();
            }
            try {
                // A true result repeats the whole attempt; if the retry check itself throws, that
                // throwable replaces the bean's and the loop ends.
                retry = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable retryFailure) {
                retry = false;
                throwable = retryFailure;
            }
            if (!retry)
                break;
        }
        try {
            // Only Exceptions are caught: an Error from cleanup propagates unchanged, a
            // RemoteException is rethrown as is, and any other Exception becomes an
            // UnexpectedException whose message embeds its stack trace.
            super.postInvokeCleanup(wrapper, throwable);
            return;
        } catch (Exception exception) {
            if (exception instanceof RemoteException)
                throw (RemoteException)exception;
            ex = new UnexpectedException(new StringBuffer().append("Unexpected exception in com.welleto.base.businfra.contact.EBCountryBean.setCountry():").append(EOL).append(StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
        } 
        if (ex != null)
            throw ex;
        else
            return;
    }
    
    public ICountry getCountry() throws RemoteException {
        Throwable throwable = null;
        RemoteException ex = null;
        MethodDescriptor descriptor = md_eo_getCountry;
        InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] {}));
        boolean retry;
        
        // Keeps the value from the last attempt that got a return from the bean; if the bean
        // throws before returning, the earlier value or null remains.
        ICountry country = null;
        
        EBCountry_72n20g_Intf bean;
        // Invoke the bean, repeating while the container asks for a transaction retry
        for (; ; ) {
            throwable = null;
            bean = (EBCountry_72n20g_Intf)wrapper.getBean();
            int methodState = bean.__WL_getMethodState();
            
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                country = bean.getCountry();
                ((CMPBean)bean).__WL_checkExistsOnMethod();
            } catch (Throwable caught) {
                throwable = caught;
            } finally {
                bean.__WL_setMethodState(methodState);
                AllowedMethodsHelper.popBean();
            }
            try {
                retry = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable retryFailure) {
                retry = false;
                throwable = retryFailure;
            }
            if (!retry)
                break;
        }
        try {
            super.postInvokeCleanup(wrapper, throwable);
            // Returned only when cleanup completes without throwing.
            return country;
        } catch (Exception exception) {
            if (exception instanceof RemoteException)
                throw (RemoteException)exception;
            ex = new UnexpectedException(new StringBuffer().append("Unexpected exception in com.welleto.base.businfra.contact.EBCountryBean.getCountry():").append(EOL).append(StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
        } 
        if (ex != null)
            throw ex;
        else
            return country;
    }
    
    public void remove() throws RemoveException, RemoteException {
        // remove and the other EJBObject methods skip the retry loop and let the base class run
        // the call with their own descriptor.
        super.remove(md_eo_remove);
    }
    
    public EJBHome getEJBHome() throws RemoteException {
        return super.getEJBHome(md_eo_getEJBHome);
    }
    
    public Handle getHandle() throws RemoteException {
        return super.getHandle(md_eo_getHandle);
    }
    
    public Object getPrimaryKey() throws RemoteException {
        return super.getPrimaryKey(md_eo_getPrimaryKey);
    }
    
    public boolean isIdentical(javax.ejb.EJBObject eo) throws RemoteException {
        return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBObject, eo);
    }
    
    public void operationsComplete() {
        super.operationsComplete();
    }
}
