/*
 * Wraps each client call on a currency entity in container bookkeeping before it reaches the bean.
 * The two business methods get an InvocationWrapper from preInvoke. Each pass runs the bean method
 * with the bean pushed on AllowedMethodsHelper and its method state changed, and postInvokeTxRetry
 * decides whether to run the pass again. postInvokeCleanup then handles the final outcome. The
 * EJBObject methods hand everything to superclass helpers, passing the static MethodDescriptor
 * that names the call.
 */
package com.welleto.base.businfra.currency;

import java.rmi.RemoteException;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.EntityEJBObject_Activatable;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.utils.PlatformConstants;

final public class EBCurrency_lwok4s_EOImpl extends EntityEJBObject_Activatable implements EBCurrency, PlatformConstants , EJBObject {
	/**
	 * Static descriptors that name each method to the container; each business method and
	 * EJBObject delegate reads its own field on every call.
	 */
	public static MethodDescriptor md_eo_setCurrency_com_welleto_base_businfra_currency_ICurrency;
	public static MethodDescriptor md_eo_getCurrency;
	public static MethodDescriptor md_eo_remove;
	public static MethodDescriptor md_ejbRemove_javax_ejb_Handle;
	public static MethodDescriptor md_ejbRemove_O;
	public static MethodDescriptor md_eo_getEJBHome;
	public static MethodDescriptor md_eo_getHandle;
	public static MethodDescriptor md_eo_getPrimaryKey;
	public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;
	
	final public void setCurrency(com.welleto.base.businfra.currency.ICurrency arg0) throws java.rmi.RemoteException  {
		MethodDescriptor md = EBCurrency_lwok4s_EOImpl.md_eo_setCurrency_com_welleto_base_businfra_currency_ICurrency;
		// The arguments travel with the descriptor in an EJBContextHandler, and the returned
		// wrapper is what the loop, postInvokeTxRetry and postInvokeCleanup all work from.
		InvocationWrapper ivw = preInvoke(md,new EJBContextHandler(md, new Object[] {arg0}));
		java.lang.Throwable ret = null;
		int old_method_state;
		// repeat the bean call for as long as the container requests a transaction retry
		do {
			// Cleared on each pass so that a failure from an earlier attempt is not reported for a
			// retry that succeeds.
			ret = null;
			// The bean is fetched from the wrapper again on every pass rather than kept from the
			// first attempt.
			EBCurrency_lwok4s_Intf bean = (EBCurrency_lwok4s_Intf)ivw.getBean();
			// Saved so that the finally block can return the bean to the state it had before this
			// call, whatever happens.
			old_method_state = bean.__WL_getMethodState();
			try {
				AllowedMethodsHelper.pushBean(bean);
				// Method state 128 holds only while the business method and the existence check
				// run.
				bean.__WL_setMethodState(128);
				// After the business call, the bean, cast to CMPBean, checks that its entity still
				// exists; a failure there is caught just like one from setCurrency itself.
				bean.setCurrency(arg0);
				((weblogic.ejb.container.persistence.spi.CMPBean)bean).__WL_checkExistsOnMethod();
			} catch (Throwable t) {
				// Every Throwable, Errors included, is held rather than thrown, so
				// postInvokeTxRetry and postInvokeCleanup can judge it.
				ret = t;
			}
			finally {
				// Restoring the state and popping the bean in finally keeps the
				// AllowedMethodsHelper stack balanced even when the bean throws.
				bean.__WL_setMethodState(old_method_state);
				AllowedMethodsHelper.popBean();
			}
			try {
				// True runs the pass again; false ends the loop with ret as the outcome.
				if (!postInvokeTxRetry(ivw, ret)) {
					break;
				}
			} catch (Throwable t) {
				// If the retry decision itself fails, that throwable replaces the bean's outcome
				// and no further attempt is made.
				ret = t;
				break;
			}
		} while (true);
		try {
			// Runs once, after the last attempt. A RemoteException from it reaches the client
			// unchanged, any other Exception is wrapped in UnexpectedException with its stack
			// trace as text, and Errors are not caught here.
			postInvokeCleanup(ivw, ret);
		} catch(Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException)e;
			else
				throw new java.rmi.UnexpectedException("Unexpected exception in com.welleto.base.businfra.currency.EBCurrencyBean.setCurrency():" + PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
		return;
	}
	
	final public com.welleto.base.businfra.currency.ICurrency getCurrency() throws java.rmi.RemoteException  {
		MethodDescriptor md = EBCurrency_lwok4s_EOImpl.md_eo_getCurrency;
		InvocationWrapper ivw = preInvoke(md,new EJBContextHandler(md, new Object[] {}));
		java.lang.Throwable ret = null;
		com.welleto.base.businfra.currency.ICurrency res = null;
		int old_method_state;
		// repeat the bean call for as long as the container requests a transaction retry
		do {
			ret = null;
			EBCurrency_lwok4s_Intf bean = (EBCurrency_lwok4s_Intf)ivw.getBean();
			old_method_state = bean.__WL_getMethodState();
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				// Same pass as setCurrency; res is returned only if postInvokeCleanup returns
				// normally.
				res =  bean.getCurrency();
				((weblogic.ejb.container.persistence.spi.CMPBean)bean).__WL_checkExistsOnMethod();
			} catch (Throwable t) {
				ret = t;
			}
			finally {
				bean.__WL_setMethodState(old_method_state);
				AllowedMethodsHelper.popBean();
			}
			try {
				if (!postInvokeTxRetry(ivw, ret)) {
					break;
				}
			} catch (Throwable t) {
				ret = t;
				break;
			}
		} while (true);
		try {
			postInvokeCleanup(ivw, ret);
		} catch(Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException)e;
			else
				throw new java.rmi.UnexpectedException("Unexpected exception in com.welleto.base.businfra.currency.EBCurrencyBean.getCurrency():" + PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
		}
		return res;
	}
	
	final public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException  {
		// remove and the other EJBObject methods skip the retry loop and leave the whole sequence
		// to the superclass, passing only their descriptor.
		super.remove(md_eo_remove);
	}
	
	final public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException 
	{
		return super.getEJBHome(md_eo_getEJBHome);
	}

	final public javax.ejb.Handle getHandle() throws java.rmi.RemoteException 
	{
		return super.getHandle(md_eo_getHandle);
	}

	final public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException 
	{
		return super.getPrimaryKey(md_eo_getPrimaryKey);
	}

	final public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException 
	{
		return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBObject, arg0);
	}
	
	public void operationsComplete() {
		super.operationsComplete();
	}
}
