/*
 * This is the client-side proxy for the same remote interface. Each method packs its arguments
 * into an Object array and sends them through the remote reference's invoke call, together with a
 * static runtime descriptor and the matching reflective Method, then casts the reply to the
 * declared return type. The descriptors and the method array are static and are built once by the
 * synchronized __initialize. The constructor calls it after storing the StubInfo and its remote
 * reference, so all stub instances share descriptors built from the first StubInfo seen. Declared
 * exceptions pass through unchanged, and any other checked throwable becomes a
 * RemoteRuntimeException.
 */
package com.welleto.base.businfra.contact;

import java.lang.reflect.Method;

import javax.ejb.EJBObject;

import weblogic.rmi.internal.Stub;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class SBCommonManager_13qsw_EOImpl_1030_WLStub extends Stub implements StubInfoIntf, SBCommonManager, EJBObject
{

	// begin EB method implementations

		// EJB implementation of com.welleto.base.businfra.contact.SBCommonManager#getCountry(java.lang.String)
  public com.welleto.base.businfra.contact.ICountry getCountry(java.lang.String p0) throws java.rmi.RemoteException, com.welleto.base.businfra.contact.DataNotFoundException {
  // Errors, RuntimeExceptions, RemoteException and DataNotFoundException are rethrown unchanged.
  // Only some other checked Throwable is wrapped in RemoteRuntimeException, so no undeclared
  // checked exception escapes.
  try {
    Object[] args = new Object[1];
    args[0] = p0; 
    // md2 and m[2] are paired by the same index, and index 2 must be getCountry in the array that
    // getRemoteRMIMethods returns. If the interface changes, each index here must still match that
    // order.
    return 	(com.welleto.base.businfra.contact.ICountry) ror.invoke(null, md2, args, m[2]);
  } catch (Error e) {throw e;}
       catch (RuntimeException e) {throw e;}
       catch (java.rmi.RemoteException e) {throw e;}
       catch (com.welleto.base.businfra.contact.DataNotFoundException e) {throw e;}
       catch (Throwable t) {throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);}
  
  }

			// EJB implementation of com.welleto.base.businfra.contact.SBCommonManager#getAllCurrencies()
  public java.util.Collection getAllCurrencies() throws java.rmi.RemoteException, com.welleto.base.businfra.contact.DataNotFoundException {
  try {
    // Methods without parameters still send an empty array rather than null.
    Object[] args = new Object[0];
    // getAllCurrencies uses index 1 and getAllCountries uses index 0, the reverse of their order
    // in this file. The index, not the position in the source, selects the method.
    return 	(java.util.Collection) ror.invoke(null, md1, args, m[1]);
  } catch (Error e) {throw e;}
       catch (RuntimeException e) {throw e;}
       catch (java.rmi.RemoteException e) {throw e;}
       catch (com.welleto.base.businfra.contact.DataNotFoundException e) {throw e;}
       catch (Throwable t) {throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);}
  
  }

			// EJB implementation of com.welleto.base.businfra.contact.SBCommonManager#getAllCountries()
  public java.util.Collection getAllCountries() throws java.rmi.RemoteException, com.welleto.base.businfra.contact.DataNotFoundException {
  try {
    Object[] args = new Object[0];
    return 	(java.util.Collection) ror.invoke(null, md0, args, m[0]);
  } catch (Error e) {throw e;}
       catch (RuntimeException e) {throw e;}
       catch (java.rmi.RemoteException e) {throw e;}
       catch (com.welleto.base.businfra.contact.DataNotFoundException e) {throw e;}
       catch (Throwable t) {throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);}
  
  }

			// EJB implementation of com.welleto.base.businfra.contact.SBCommonManager#getCurrency(java.lang.String)
  public com.welleto.base.businfra.currency.ICurrency getCurrency(java.lang.String p0) throws java.rmi.RemoteException, com.welleto.base.businfra.contact.DataNotFoundException {
  try {
    Object[] args = new Object[1];
    args[0] = p0; 
    // getCurrency uses index 3, paired with md3 in the same way as the other business methods.
    return 	(com.welleto.base.businfra.currency.ICurrency) ror.invoke(null, md3, args, m[3]);
  } catch (Error e) {throw e;}
       catch (RuntimeException e) {throw e;}
       catch (java.rmi.RemoteException e) {throw e;}
       catch (com.welleto.base.businfra.contact.DataNotFoundException e) {throw e;}
       catch (Throwable t) {throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", t);}
  
  }




		// EJB implementation of javax.ejb.EJBObject#getEJBHome()
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
  try {
    Object[] args = new Object[0];
    // The EJBObject methods use indices 4 through 8. They rethrow only Errors, RuntimeExceptions
    // and RemoteException unchanged, plus RemoveException for remove.
    return 	(javax.ejb.EJBHome) ror.invoke(null, md4, args, m[4]);
  } catch (Error ej) {throw ej;}
       catch (RuntimeException ej) {throw ej;}
       catch (java.rmi.RemoteException ej) {throw ej;}
       catch (Throwable ej) {throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", ej);}
  
  }

		// EJB implementation of javax.ejb.EJBObject#getHandle()
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
  try {
    Object[] args = new Object[0];
    return 	(javax.ejb.Handle) ror.invoke(null, md5, args, m[5]);
  } catch (Error ej) {throw ej;}
       catch (RuntimeException ej) {throw ej;}
       catch (java.rmi.RemoteException ej) {throw ej;}
       catch (Throwable ej) {throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", ej);}
  
  }

		// EJB implementation of javax.ejb.EJBObject#getPrimaryKey()
  public Object getPrimaryKey() throws java.rmi.RemoteException {
  try {
    Object[] args = new Object[0];
    return 	(Object) ror.invoke(null, md6, args, m[6]);
  } catch (Error ej) {throw ej;}
       catch (RuntimeException ej) {throw ej;}
       catch (java.rmi.RemoteException ej) {throw ej;}
       catch (Throwable ej) {throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", ej);}
  
  }

		// EJB implementation of javax.ejb.EJBObject#isIdentical(javax.ejb.EJBObject)
  public boolean isIdentical(javax.ejb.EJBObject p0) throws java.rmi.RemoteException {
  try {
    Object[] args = new Object[1];
    args[0] = p0; 
    // The reply is cast to Boolean and unboxed, so a null reply raises a NullPointerException,
    // which the RuntimeException catch rethrows as is.
    return 	(java.lang.Boolean) ror.invoke(null, md7, args, m[7]);
  } catch (Error ej) {throw ej;}
       catch (RuntimeException ej) {throw ej;}
       catch (java.rmi.RemoteException ej) {throw ej;}
       catch (Throwable ej) {throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", ej);}
  
  }

		// EJB implementation of javax.ejb.EJBObject#remove()
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
  try {
    Object[] args = new Object[0];
    // The reply is ignored because remove returns nothing.
    ror.invoke(null, md8, args, m[8]);
  } catch (Error ej) {throw ej;}
       catch (RuntimeException ej) {throw ej;}
       catch (java.rmi.RemoteException ej) {throw ej;}
       catch (javax.ejb.RemoveException ej) {throw ej;}
       catch (Throwable ej) {throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", ej);}
  
  }




		// Stub initializer
	private static boolean __initialized = false;
	/**
	 * The descriptors md0 to md8 and the array m are shared by every stub instance and are written
	 * only inside __initialize.
	 */
	private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor md6;
	private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor md5;
	private static Method[] m;
	private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor md8;
	private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor md4;
	private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor md1;
	private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor md2;
	private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor md3;
	/**
	 * Holds the interface class once getSBCommonManagerClass has loaded it.
	 */
	private static Class sbCommonManagerClass=null;
	private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor md0;

	private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor md7;
	/**
	 * ror is per instance and comes from this stub's own StubInfo, so each stub's calls go through
	 * its own reference even though the descriptors are shared.
	 */
	private final weblogic.rmi.extensions.server.RemoteReference ror;

	private final weblogic.rmi.internal.StubInfo stubInfo;

	/**
	 * The flag check inside a synchronized static method means concurrent constructors build the
	 * descriptors only once. Each descriptor takes its Method, the interface class, a per-method
	 * timeout from sInfo and the remote object ID, so a later stub with different timeouts still
	 * uses the values from the first StubInfo.
	 */
	private static synchronized void __initialize(weblogic.rmi.internal.StubInfo sInfo) {
		if(__initialized) return;
		// The rest of the class indexes this array from 0 to 8, so it must hold at least nine
		// methods, or building md8 throws ArrayIndexOutOfBoundsException.
		m = Utilities.getRemoteRMIMethods(sInfo.getInterfaces());

		md0 = new weblogic.rmi.internal.MethodDescriptor(m[0], getSBCommonManagerClass(),false,true,false,false,sInfo.getTimeOut(m[0]), sInfo.getRemoteRef().getObjectID());
		md1 = new weblogic.rmi.internal.MethodDescriptor(m[1], getSBCommonManagerClass(),false,true,false,false,sInfo.getTimeOut(m[1]), sInfo.getRemoteRef().getObjectID());
		md2 = new weblogic.rmi.internal.MethodDescriptor(m[2], getSBCommonManagerClass(),false,true,false,false,sInfo.getTimeOut(m[2]), sInfo.getRemoteRef().getObjectID());
		md3 = new weblogic.rmi.internal.MethodDescriptor(m[3], getSBCommonManagerClass(),false,true,false,false,sInfo.getTimeOut(m[3]), sInfo.getRemoteRef().getObjectID());
		md4 = new weblogic.rmi.internal.MethodDescriptor(m[4], getSBCommonManagerClass(),false,true,false,false,sInfo.getTimeOut(m[4]), sInfo.getRemoteRef().getObjectID());
		md5 = new weblogic.rmi.internal.MethodDescriptor(m[5], getSBCommonManagerClass(),false,true,false,false,sInfo.getTimeOut(m[5]), sInfo.getRemoteRef().getObjectID());
		md6 = new weblogic.rmi.internal.MethodDescriptor(m[6], getSBCommonManagerClass(),false,true,false,false,sInfo.getTimeOut(m[6]), sInfo.getRemoteRef().getObjectID());
		md7 = new weblogic.rmi.internal.MethodDescriptor(m[7], getSBCommonManagerClass(),false,true,false,false,sInfo.getTimeOut(m[7]), sInfo.getRemoteRef().getObjectID());
		md8 = new weblogic.rmi.internal.MethodDescriptor(m[8], getSBCommonManagerClass(),false,true,false,false,sInfo.getTimeOut(m[8]), sInfo.getRemoteRef().getObjectID());
		// The flag is set last, after all nine descriptors exist. If a step above throws, it stays
		// false and the next constructor tries again.
		__initialized = true;
	}

	public SBCommonManager_13qsw_EOImpl_1030_WLStub(weblogic.rmi.internal.StubInfo sInfo) {

		super(sInfo);

		this.stubInfo = sInfo;
		this.ror = this.stubInfo.getRemoteRef();
		// This is called on every construction, and after the first success it returns at once.
		__initialize(sInfo);
	}
	/**
	 * Returns the StubInfo given to the constructor, the same one ror was taken from.
	 */
	public weblogic.rmi.internal.StubInfo getStubInfo() {
		return stubInfo;
	}

	static Class classForName(String name) {
		// A missing class becomes NoClassDefFoundError, an Error, so it propagates out of
		// __initialize and the constructor without being declared.
		try {return Class.forName( name );}
		catch (java.lang.ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
	}

	// loads the remote interface class on first use and caches it
	static Class getSBCommonManagerClass() {
		// This method is not synchronized itself, but in this class it is called only from the
		// synchronized __initialize.
		if(sbCommonManagerClass!=null) return sbCommonManagerClass;
		else {
			sbCommonManagerClass = classForName("com.welleto.base.businfra.contact.SBCommonManager");
		}
		return sbCommonManagerClass;
	}


}
