/*
 * Routes each remote business call on this stateless bean through the WebLogic container. The
 * method's descriptor goes to preInvoke, which returns an invocation wrapper holding the bean
 * instance. The bean's own method then runs with its method state swapped and the bean pushed on
 * the allowed-methods helper, and postInvokeTxRetry decides whether to run the call again. After
 * the loop, postInvokeCleanup is called once with whatever exception remains, and its own
 * exceptions are sorted into the declared types. The four business methods follow this same
 * sequence, while the EJBObject methods pass their own descriptor straight to the superclass.
 */
package com.welleto.base.businfra.contact;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;

public final class SBCommonManager_13qsw_EOImpl extends StatelessEJBObject implements SBCommonManager, PlatformConstants, EJBObject
{
	// MethodDescriptor fields for all Home and Object methods
	public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getCountry_S;
	/**
	 * None of these static descriptors is assigned in this class, yet each method hands its own
	 * descriptor to the container. A call made before they are set therefore passes null.
	 */
	public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getAllCurrencies;
	public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getAllCountries;
	public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getCurrency_S;
	public static weblogic.ejb.container.internal.MethodDescriptor md_eo_remove;
	public static weblogic.ejb.container.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle;
	public static weblogic.ejb.container.internal.MethodDescriptor md_ejbRemove_O;
	public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getEJBHome;
	public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getHandle;
	public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getPrimaryKey;
	public static weblogic.ejb.container.internal.MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;


	/**
	 * Instances hold no state of their own; each call gets everything it needs from the invocation
	 * wrapper and the static descriptors.
	 */
	public SBCommonManager_13qsw_EOImpl()
	{
		super();
	}

	// EB method implementations

	public com.welleto.base.businfra.contact.ICountry getCountry(java.lang.String p0) throws java.rmi.RemoteException, com.welleto.base.businfra.contact.DataNotFoundException
	{
		weblogic.ejb.container.internal.InvocationWrapper inv = null;
		int txRetryCount = 0;
		java.lang.Throwable currentEx = null; // must be placed before do-block
		// preInvoke runs once per call, outside the retry loop, so every retried pass reuses the
		// same wrapper and the same argument array held by the EJBContextHandler.
		inv = super.preInvoke(md_eo_getCountry_S, new weblogic.ejb.container.internal.EJBContextHandler(md_eo_getCountry_S, new java.lang.Object[]{p0}));
		// If the bean throws, result stays null, and that null is what gets returned should
		// postInvokeCleanup not throw.
		com.welleto.base.businfra.contact.ICountry result = null;
		do {
			// The bean is read from the wrapper at the start of every pass, so a retry uses
			// whatever instance the wrapper holds at that point.
			SBCommonManager_13qsw_Intf ejb = (SBCommonManager_13qsw_Intf)inv.getBean();
			// Saving the prior state lets the finally block put it back whether the bean returns
			// or throws.
			int oldState = ejb.__WL_getMethodState();
			try {
				// The bean is pushed here and popped in finally, so the helper's stack stays
				// balanced even when the bean throws.
				weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(ejb); 
				// The state is 128 only while the bean's own method runs.
				ejb.__WL_setMethodState(128);
				result = ejb.getCountry(p0); 
			} catch (java.lang.Throwable th) {
				// Catching Throwable, Errors included, keeps a bean failure from skipping
				// postInvokeTxRetry and postInvokeCleanup. The exception travels on in currentEx
				// instead of being thrown here.
				currentEx = th;
			} finally {
				ejb.__WL_setMethodState(oldState); // note this line executes even when execption is thrown
				weblogic.ejb.container.internal.AllowedMethodsHelper.popBean(); 
			}
			try {
				// A true return starts another pass with the same wrapper and arguments, and false
				// falls through to the break. If the retry check itself throws, that exception
				// replaces the bean's and the loop ends.
				if (super.postInvokeTxRetry(inv, currentEx)) { continue; }
				}
			catch (java.lang.Throwable ex) { currentEx = ex; break;}
			break;
		} while (true);
		// Cleanup runs once, after the last pass, with the surviving exception. If it returns
		// normally, result is handed back as is, so the caller sees a bean failure only when
		// cleanup throws it.
		try { super.postInvokeCleanup(inv, currentEx); return (com.welleto.base.businfra.contact.ICountry)result; }
		catch (java.lang.Exception e) {
			// Exceptions from cleanup that match the throws clause pass through unchanged. Any
			// other Exception, for example a RuntimeException, is wrapped in UnexpectedException,
			// whose message names the bean method and includes the full stack trace text. Errors
			// are not caught and propagate as they are.
			if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;
			if (e instanceof com.welleto.base.businfra.contact.DataNotFoundException) throw (com.welleto.base.businfra.contact.DataNotFoundException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in " + "com.welleto.base.businfra.contact.SBCommonManagerBean.getCountry():" + PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); 
		}
	}


	/**
	 * Same flow as getCountry, with an empty argument array because the method takes no
	 * parameters.
	 */
	public java.util.Collection getAllCurrencies() throws java.rmi.RemoteException, com.welleto.base.businfra.contact.DataNotFoundException
	{
		weblogic.ejb.container.internal.InvocationWrapper inv = null;
		int txRetryCount = 0;
		java.lang.Throwable currentEx = null; // must be placed before do-block
		inv = super.preInvoke(md_eo_getAllCurrencies, new weblogic.ejb.container.internal.EJBContextHandler(md_eo_getAllCurrencies, new java.lang.Object[]{}));
		java.util.Collection result = null;
		do {
			SBCommonManager_13qsw_Intf ejb = (SBCommonManager_13qsw_Intf)inv.getBean();
			int oldState = ejb.__WL_getMethodState();
			try {
				weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(ejb); 
				ejb.__WL_setMethodState(128);
				result = ejb.getAllCurrencies(); 
			} catch (java.lang.Throwable th) {
				currentEx = th;
			} finally {
				ejb.__WL_setMethodState(oldState); // note this line executes even when execption is thrown
				weblogic.ejb.container.internal.AllowedMethodsHelper.popBean(); 
			}
			try {
				if (super.postInvokeTxRetry(inv, currentEx)) { continue; }
				}
			catch (java.lang.Throwable ex) { currentEx = ex; break;}
			break;
		} while (true);
		try { super.postInvokeCleanup(inv, currentEx); return (java.util.Collection)result; }
		catch (java.lang.Exception e) {
			if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;
			if (e instanceof com.welleto.base.businfra.contact.DataNotFoundException) throw (com.welleto.base.businfra.contact.DataNotFoundException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in " + "com.welleto.base.businfra.contact.SBCommonManagerBean.getAllCurrencies():" + PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); 
		}
	}


	/**
	 * Same flow as getAllCurrencies; only the descriptor and the method name in the wrapped
	 * message differ.
	 */
	public java.util.Collection getAllCountries() throws java.rmi.RemoteException, com.welleto.base.businfra.contact.DataNotFoundException
	{
		weblogic.ejb.container.internal.InvocationWrapper inv = null;
		int txRetryCount = 0;
		java.lang.Throwable currentEx = null; // must be placed before do-block
		inv = super.preInvoke(md_eo_getAllCountries, new weblogic.ejb.container.internal.EJBContextHandler(md_eo_getAllCountries, new java.lang.Object[]{}));
		java.util.Collection result = null;
		do {
			SBCommonManager_13qsw_Intf ejb = (SBCommonManager_13qsw_Intf)inv.getBean();
			int oldState = ejb.__WL_getMethodState();
			try {
				weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(ejb); 
				ejb.__WL_setMethodState(128);
				result = ejb.getAllCountries(); 
			} catch (java.lang.Throwable th) {
				currentEx = th;
			} finally {
				ejb.__WL_setMethodState(oldState); // note this line executes even when execption is thrown
				weblogic.ejb.container.internal.AllowedMethodsHelper.popBean(); 
			}
			try {
				if (super.postInvokeTxRetry(inv, currentEx)) { continue; }
				}
			catch (java.lang.Throwable ex) { currentEx = ex; break;}
			break;
		} while (true);
		try { super.postInvokeCleanup(inv, currentEx); return (java.util.Collection)result; }
		catch (java.lang.Exception e) {
			if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;
			if (e instanceof com.welleto.base.businfra.contact.DataNotFoundException) throw (com.welleto.base.businfra.contact.DataNotFoundException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in " + "com.welleto.base.businfra.contact.SBCommonManagerBean.getAllCountries():" + PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); 
		}
	}


	/**
	 * Same flow as getCountry; only the descriptor, the result type and the method name in the
	 * wrapped message differ.
	 */
	public com.welleto.base.businfra.currency.ICurrency getCurrency(java.lang.String p0) throws java.rmi.RemoteException, com.welleto.base.businfra.contact.DataNotFoundException
	{
		weblogic.ejb.container.internal.InvocationWrapper inv = null;
		int txRetryCount = 0;
		java.lang.Throwable currentEx = null; // must be placed before do-block
		inv = super.preInvoke(md_eo_getCurrency_S, new weblogic.ejb.container.internal.EJBContextHandler(md_eo_getCurrency_S, new java.lang.Object[]{p0}));
		com.welleto.base.businfra.currency.ICurrency result = null;
		do {
			SBCommonManager_13qsw_Intf ejb = (SBCommonManager_13qsw_Intf)inv.getBean();
			int oldState = ejb.__WL_getMethodState();
			try {
				weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(ejb); 
				ejb.__WL_setMethodState(128);
				result = ejb.getCurrency(p0); 
			} catch (java.lang.Throwable th) {
				currentEx = th;
			} finally {
				ejb.__WL_setMethodState(oldState); // note this line executes even when execption is thrown
				weblogic.ejb.container.internal.AllowedMethodsHelper.popBean(); 
			}
			try {
				if (super.postInvokeTxRetry(inv, currentEx)) { continue; }
				}
			catch (java.lang.Throwable ex) { currentEx = ex; break;}
			break;
		} while (true);
		try { super.postInvokeCleanup(inv, currentEx); return (com.welleto.base.businfra.currency.ICurrency)result; }
		catch (java.lang.Exception e) {
			if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;
			if (e instanceof com.welleto.base.businfra.contact.DataNotFoundException) throw (com.welleto.base.businfra.contact.DataNotFoundException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in " + "com.welleto.base.businfra.contact.SBCommonManagerBean.getCurrency():" + PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); 
		}
	}




	// server-side version of remove() EJBObject method
	public void remove()
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		// Removal goes straight to the superclass with its descriptor, and none of the retry or
		// cleanup handling above applies.
		super.remove(md_eo_remove);
	}

	/**
	 * Like remove, this method and the three after it pass their own descriptor to the matching
	 * superclass method and return its result unchanged.
	 */
	public javax.ejb.EJBHome getEJBHome()
		throws java.rmi.RemoteException
	{
		return super.getEJBHome(md_eo_getEJBHome);
	}

	public javax.ejb.Handle getHandle()
		throws java.rmi.RemoteException
	{
		return super.getHandle(md_eo_getHandle);
	}

	public boolean isIdentical(javax.ejb.EJBObject p0)
		throws java.rmi.RemoteException
	{
		return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBObject, p0);
	}

	public java.lang.Object getPrimaryKey()
		throws java.rmi.RemoteException
	{
		return super.getPrimaryKey(md_eo_getPrimaryKey);
	}

	public void operationsComplete()
	{
		// Unlike the other EJBObject methods, this one delegates to the superclass without a
		// descriptor.
		super.operationsComplete();
	}


}
