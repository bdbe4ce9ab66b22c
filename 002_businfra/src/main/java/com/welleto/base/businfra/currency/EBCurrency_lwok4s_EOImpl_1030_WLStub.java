/*
 * Acts as a client-side proxy for the currency entity. Each EBCurrency, EJBObject and
 * setPrimaryKey call packs its arguments into an Object array. It sends that array through the
 * RemoteReference from the StubInfo, together with a shared descriptor and the matching entry of
 * the methods array. The first stub constructed runs ensureInitialized, which lists the remote
 * methods and builds one descriptor per index; later stubs reuse these statics. The index each
 * method uses here, 0 for getCurrency up to 7 for setPrimaryKey, is the one the skeleton
 * dispatches on, and replies come back as Object and are cast to the declared return type.
 */
package com.welleto.base.businfra.currency;

public final class EBCurrency_lwok4s_EOImpl_1030_WLStub extends weblogic.rmi.internal.Stub implements weblogic.rmi.internal.StubInfoIntf, com.welleto.base.businfra.currency.EBCurrency, javax.ejb.EJBObject, weblogic.ejb.container.interfaces.EntityEJBObjectIntf {
	/**
	 * Descriptors are static and shared by every stub instance; each is built once, from the
	 * StubInfo of the first stub constructed.
	 */
	static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor setPrimaryKeyDescriptor;
	static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor setCurrencyDescriptor;
	/**
	 * Guards ensureInitialized so the descriptors and the methods array are built only once per
	 * loaded class.
	 */
	static private boolean initialized = false;
	static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor isIdenticalDescriptor;
	static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor getPrimaryKeyDescriptor;
	static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor getHandleDescriptor;
	static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor getEJBHomeDescriptor;
	static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor getCurrencyDescriptor;
	/**
	 * Per-instance reference that every call goes through; it is taken from the StubInfo in the
	 * constructor.
	 */
	final private weblogic.rmi.extensions.server.RemoteReference remoteRef;
	final private weblogic.rmi.internal.StubInfo stubinfo;
	static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor removeDescriptor;
	/**
	 * Interface class loaded on first need inside ensureInitialized and then shared by all eight
	 * descriptors.
	 */
	static private Class ebCurrencyClass = null;
	/**
	 * Remote methods in the order getRemoteRMIMethods returns them; each stub method passes a
	 * fixed entry, so a different order would pair calls with the wrong method.
	 */
	static private java.lang.reflect.Method[] methods = null;
	
	public EBCurrency_lwok4s_EOImpl_1030_WLStub(weblogic.rmi.internal.StubInfo stubinfo) {
		super(stubinfo);
		this.stubinfo = stubinfo;
		remoteRef = this.stubinfo.getRemoteRef();
		// Runs after remoteRef is set. The first stub's StubInfo supplies the timeouts and object
		// ID stored in the shared descriptors, and for later stubs the call returns at once.
		ensureInitialized(this.stubinfo);
	}
	
	public weblogic.rmi.internal.StubInfo getStubInfo() {
		return this.stubinfo;
	}
	
	// builds the shared method descriptors once, indexed by the remote method order
	static synchronized private void ensureInitialized(weblogic.rmi.internal.StubInfo info) {
		if (initialized) return;
		// Lists the remote methods of the stub's interfaces; the indexes 0 to 7 below rely on at
		// least eight entries in a fixed order.
		methods = weblogic.rmi.utils.Utilities.getRemoteRMIMethods(info.getInterfaces());
		// Each descriptor takes its method, the EBCurrency class, a per-method timeout from the
		// StubInfo and the remote object's ID; the four boolean flags are the same for all eight
		// descriptors.
		getCurrencyDescriptor = new weblogic.rmi.internal.MethodDescriptor(methods[0], ebCurrencyClass == null ? (ebCurrencyClass = loadClass("com.welleto.base.businfra.currency.EBCurrency")) : ebCurrencyClass, false, true, false, false, info.getTimeOut(methods[0]), info.getRemoteRef().getObjectID());
		getEJBHomeDescriptor = new weblogic.rmi.internal.MethodDescriptor(methods[1], ebCurrencyClass == null ? (ebCurrencyClass = loadClass("com.welleto.base.businfra.currency.EBCurrency")) : ebCurrencyClass, false, true, false, false, info.getTimeOut(methods[1]), info.getRemoteRef().getObjectID());
		getHandleDescriptor = new weblogic.rmi.internal.MethodDescriptor(methods[2], ebCurrencyClass == null ? (ebCurrencyClass = loadClass("com.welleto.base.businfra.currency.EBCurrency")) : ebCurrencyClass, false, true, false, false, info.getTimeOut(methods[2]), info.getRemoteRef().getObjectID());
		getPrimaryKeyDescriptor = new weblogic.rmi.internal.MethodDescriptor(methods[3], ebCurrencyClass == null ? (ebCurrencyClass = loadClass("com.welleto.base.businfra.currency.EBCurrency")) : ebCurrencyClass, false, true, false, false, info.getTimeOut(methods[3]), info.getRemoteRef().getObjectID());
		isIdenticalDescriptor = new weblogic.rmi.internal.MethodDescriptor(methods[4], ebCurrencyClass == null ? (ebCurrencyClass = loadClass("com.welleto.base.businfra.currency.EBCurrency")) : ebCurrencyClass, false, true, false, false, info.getTimeOut(methods[4]), info.getRemoteRef().getObjectID());
		removeDescriptor = new weblogic.rmi.internal.MethodDescriptor(methods[5], ebCurrencyClass == null ? (ebCurrencyClass = loadClass("com.welleto.base.businfra.currency.EBCurrency")) : ebCurrencyClass, false, true, false, false, info.getTimeOut(methods[5]), info.getRemoteRef().getObjectID());
		setCurrencyDescriptor = new weblogic.rmi.internal.MethodDescriptor(methods[6], ebCurrencyClass == null ? (ebCurrencyClass = loadClass("com.welleto.base.businfra.currency.EBCurrency")) : ebCurrencyClass, false, true, false, false, info.getTimeOut(methods[6]), info.getRemoteRef().getObjectID());
		setPrimaryKeyDescriptor = new weblogic.rmi.internal.MethodDescriptor(methods[7], ebCurrencyClass == null ? (ebCurrencyClass = loadClass("com.welleto.base.businfra.currency.EBCurrency")) : ebCurrencyClass, false, true, false, false, info.getTimeOut(methods[7]), info.getRemoteRef().getObjectID());
		
		// Set last, and read and written only under the class lock, so a stub that sees it true
		// finds every descriptor already built.
		initialized = true;
	}
	
	static Class loadClass(String clsName) {
		try {
			// A missing class becomes NoClassDefFoundError, an Error, so callers need not declare
			// a checked exception.
			return Class.forName(clsName);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	final public com.welleto.base.businfra.currency.ICurrency getCurrency() throws java.rmi.RemoteException {
		com.welleto.base.businfra.currency.ICurrency objectReturnType;
		try {
			final java.lang.Object args[] = new java.lang.Object[0];
			// The call passes a null first argument and an empty args array; the descriptor and
			// methods[0] together tell the remote side to run getCurrency.
			final java.lang.Object theResult = remoteRef.invoke(null, getCurrencyDescriptor, args, methods[0]);
			objectReturnType = (com.welleto.base.businfra.currency.ICurrency)theResult;
			} catch(java.lang.Error e) {
			throw e;
			} catch(java.lang.RuntimeException e) {
			throw e;
			} catch(java.rmi.RemoteException e) {
			throw e;
			} catch(java.lang.Throwable e) {
			throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
		}
		return (com.welleto.base.businfra.currency.ICurrency)objectReturnType;
	}
	
	final public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		javax.ejb.EJBHome objectReturnType;
		try {
			final java.lang.Object args[] = new java.lang.Object[0];
			final java.lang.Object theResult = remoteRef.invoke(null, getEJBHomeDescriptor, args, methods[1]);
			objectReturnType = (javax.ejb.EJBHome)theResult;
			} catch(java.lang.Error e) {
			throw e;
			} catch(java.lang.RuntimeException e) {
			throw e;
			} catch(java.rmi.RemoteException e) {
			throw e;
			} catch(java.lang.Throwable e) {
			throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
		}
		return (javax.ejb.EJBHome)objectReturnType;
	}
	
	final public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		javax.ejb.Handle objectReturnType;
		try {
			final java.lang.Object args[] = new java.lang.Object[0];
			final java.lang.Object theResult = remoteRef.invoke(null, getHandleDescriptor, args, methods[2]);
			objectReturnType = (javax.ejb.Handle)theResult;
			} catch(java.lang.Error e) {
			throw e;
			} catch(java.lang.RuntimeException e) {
			throw e;
			} catch(java.rmi.RemoteException e) {
			throw e;
			} catch(java.lang.Throwable e) {
			throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
		}
		return (javax.ejb.Handle)objectReturnType;
	}
	
	final public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		java.lang.Object objectReturnType;
		try {
			final java.lang.Object args[] = new java.lang.Object[0];
			final java.lang.Object theResult = remoteRef.invoke(null, getPrimaryKeyDescriptor, args, methods[3]);
			objectReturnType = (java.lang.Object)theResult;
			} catch(java.lang.Error e) {
			throw e;
			} catch(java.lang.RuntimeException e) {
			throw e;
			} catch(java.rmi.RemoteException e) {
			throw e;
			} catch(java.lang.Throwable e) {
			throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
		}
		return (java.lang.Object)objectReturnType;
	}
	
	final public boolean isIdentical(javax.ejb.EJBObject __p0) throws java.rmi.RemoteException {
		boolean booleanReturnType;
		try {
			final java.lang.Object args[] = new java.lang.Object[1];
			// The EJBObject argument travels as the only array element.
			args[0] = __p0;
			final java.lang.Object theResult = remoteRef.invoke(null, isIdenticalDescriptor, args, methods[4]);
			// The boolean reply arrives boxed as Boolean and is unboxed here.
			booleanReturnType = ((Boolean)theResult).booleanValue();
			} catch(java.lang.Error e) {
			throw e;
			} catch(java.lang.RuntimeException e) {
			throw e;
			} catch(java.rmi.RemoteException e) {
			throw e;
			} catch(java.lang.Throwable e) {
			throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
		}
		return booleanReturnType;
	}
	
	final public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			final java.lang.Object args[] = new java.lang.Object[0];
			remoteRef.invoke(null, removeDescriptor, args, methods[5]);
			} catch(java.lang.Error e) {
			throw e;
			} catch(java.lang.RuntimeException e) {
			throw e;
			} catch(java.rmi.RemoteException e) {
			throw e;
			} catch(javax.ejb.RemoveException e) {
			throw e;
			} catch(java.lang.Throwable e) {
			throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
		}
	}
	
	final public void setCurrency(com.welleto.base.businfra.currency.ICurrency __p0) throws java.rmi.RemoteException {
		try {
			final java.lang.Object args[] = new java.lang.Object[1];
			args[0] = __p0;
			// Uses index 6 on both sides; the void reply is ignored.
			remoteRef.invoke(null, setCurrencyDescriptor, args, methods[6]);
			} catch(java.lang.Error e) {
			throw e;
			} catch(java.lang.RuntimeException e) {
			throw e;
			} catch(java.rmi.RemoteException e) {
			throw e;
			} catch(java.lang.Throwable e) {
			throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
		}
	}
	
	/**
	 * setPrimaryKey comes from EntityEJBObjectIntf rather than EBCurrency and uses the last index,
	 * 7.
	 */
	final public void setPrimaryKey(java.lang.Object __p0) throws java.rmi.RemoteException {
		try {
			final java.lang.Object args[] = new java.lang.Object[1];
			args[0] = __p0;
			remoteRef.invoke(null, setPrimaryKeyDescriptor, args, methods[7]);
			} catch(java.lang.Error e) {
			throw e;
			} catch(java.lang.RuntimeException e) {
			throw e;
			} catch(java.rmi.RemoteException e) {
			throw e;
			} catch(java.lang.Throwable e) {
			throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
		}
	}
}
