/*
 * Client-side proxy for an EBCountry entity object. Each remote method packs its arguments into an
 * Object array and forwards them through the RemoteReference taken from the StubInfo, together
 * with a per-method descriptor and the matching reflected Method. The first constructed instance
 * fills the static methods array and descriptors through ensureInitialized, and later instances
 * reuse them. Positions 0 to 7 of methods are the same numbers the skeleton's switch dispatches
 * on, so array index, descriptor and server case must stay aligned. Errors, RuntimeExceptions and
 * declared checked exceptions pass through unchanged, and any other Throwable is wrapped in
 * RemoteRuntimeException.
 */
package com.welleto.base.businfra.contact;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.container.interfaces.EntityEJBObjectIntf;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.Stub;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class EBCountry_72n20g_EOImpl_1030_WLStub extends Stub implements StubInfoIntf, EBCountry, EJBObject, EntityEJBObjectIntf {
    private static RuntimeMethodDescriptor setCountryDescriptor;
    private static RuntimeMethodDescriptor removeDescriptor;
    /**
     * Read and written only inside the synchronized ensureInitialized, so the static setup runs
     * once no matter how many threads construct stubs.
     */
    private static boolean initialized;
    private static RuntimeMethodDescriptor getPrimaryKeyDescriptor;
    private static RuntimeMethodDescriptor getHandleDescriptor;
    private static RuntimeMethodDescriptor getEJBHomeDescriptor;
    private static RuntimeMethodDescriptor getCountryDescriptor;
    /**
     * Per-instance remote reference taken from stubinfo in the constructor; every remote call goes
     * through it.
     */
    private final RemoteReference ror;
    /**
     * Cached Class for EBCountry, loaded while the first descriptor is built and reused by the
     * other seven.
     */
    private static Class ebCountryClass;
    private final StubInfo stubinfo;
    private static RuntimeMethodDescriptor isIdenticalDescriptor;
    /**
     * Remote methods in the order getRemoteRMIMethods returns them; the code treats index 0 as
     * getCountry through index 7 as setPrimaryKey, which is alphabetical by name.
     */
    private static Method methods[];
    private static RuntimeMethodDescriptor setPrimaryKeyDescriptor;
    
    public EBCountry_72n20g_EOImpl_1030_WLStub(StubInfo stubinfo) {
        super(stubinfo);
        this.stubinfo = stubinfo;
        // ror is read before ensureInitialized, which asks stubinfo for the remote ref again to
        // get the object ID stored in each descriptor.
        ror = this.stubinfo.getRemoteRef();
        ensureInitialized(this.stubinfo);
    }
    
    public StubInfo getStubInfo() {
        return stubinfo;
    }
    
    /**
     * Because the results are static, the first StubInfo passed in fixes the methods, timeouts and
     * object ID held in the descriptors for every later stub of this class.
     */
    private static synchronized void ensureInitialized(StubInfo stubinfo) {
        if (initialized)
            return;
        methods = Utilities.getRemoteRMIMethods(stubinfo.getInterfaces());
        // Each descriptor pairs a Method with the EBCountry class, fixed flags, that method's own
        // timeout from stubinfo and the remote object's ID; the ternary loads EBCountry only on
        // first use.
        getCountryDescriptor = new MethodDescriptor(methods[0],
                ebCountryClass != null ? ebCountryClass : (ebCountryClass = loadClass("com.welleto.base.businfra.contact.EBCountry")),
                false, true, false, false, stubinfo.getTimeOut(methods[0]), stubinfo.getRemoteRef().getObjectID());
        getEJBHomeDescriptor = new MethodDescriptor(methods[1],
                ebCountryClass != null ? ebCountryClass : (ebCountryClass = loadClass("com.welleto.base.businfra.contact.EBCountry")),
                false, true, false, false, stubinfo.getTimeOut(methods[1]), stubinfo.getRemoteRef().getObjectID());
        getHandleDescriptor = new MethodDescriptor(methods[2],
                ebCountryClass != null ? ebCountryClass : (ebCountryClass = loadClass("com.welleto.base.businfra.contact.EBCountry")),
                false, true, false, false, stubinfo.getTimeOut(methods[2]), stubinfo.getRemoteRef().getObjectID());
        getPrimaryKeyDescriptor = new MethodDescriptor(methods[3],
                ebCountryClass != null ? ebCountryClass : (ebCountryClass = loadClass("com.welleto.base.businfra.contact.EBCountry")),
                false, true, false, false, stubinfo.getTimeOut(methods[3]), stubinfo.getRemoteRef().getObjectID());
        isIdenticalDescriptor = new MethodDescriptor(methods[4],
                ebCountryClass != null ? ebCountryClass : (ebCountryClass = loadClass("com.welleto.base.businfra.contact.EBCountry")),
                false, true, false, false, stubinfo.getTimeOut(methods[4]), stubinfo.getRemoteRef().getObjectID());
        removeDescriptor = new MethodDescriptor(methods[5],
                ebCountryClass != null ? ebCountryClass : (ebCountryClass = loadClass("com.welleto.base.businfra.contact.EBCountry")),
                false, true, false, false, stubinfo.getTimeOut(methods[5]), stubinfo.getRemoteRef().getObjectID());
        setCountryDescriptor = new MethodDescriptor(methods[6],
                ebCountryClass != null ? ebCountryClass : (ebCountryClass = loadClass("com.welleto.base.businfra.contact.EBCountry")),
                false, true, false, false, stubinfo.getTimeOut(methods[6]), stubinfo.getRemoteRef().getObjectID());
        setPrimaryKeyDescriptor = new MethodDescriptor(methods[7],
                ebCountryClass != null ? ebCountryClass : (ebCountryClass = loadClass("com.welleto.base.businfra.contact.EBCountry")),
                false, true, false, false, stubinfo.getTimeOut(methods[7]), stubinfo.getRemoteRef().getObjectID());
        // Set last, so if loadClass or a descriptor constructor throws, the next constructor call
        // repeats the whole setup.
        initialized = true;
    }
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so callers need no
     * throws clause; only the message carries over, not the cause.
     */
    static Class loadClass(String s) {
        Class class1 = null;
        
        try {
            class1 = Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }
    
    public final ICountry getCountry() throws RemoteException {
        try {
            Object args[] = new Object[0];
            
            // args is empty because getCountry takes no parameters, and the untyped result is cast
            // to the declared return type.
            return (ICountry)ror.invoke(null, getCountryDescriptor, args, methods[0]);
        } catch (Error error) {
            throw error;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Throwable throwable) {
            // Undeclared checked throwables can't be rethrown directly, so they are wrapped; the
            // catch order above lets Error, RuntimeException and RemoteException keep their own
            // type.
            throw new RemoteRuntimeException("Unexpected Exception", throwable);
        }
    }
    
    public final EJBHome getEJBHome() throws RemoteException {
        try {
            Object args[] = new Object[0];
            
            return (EJBHome)ror.invoke(null, getEJBHomeDescriptor, args, methods[1]);
        } catch (Error error) {
            throw error;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Throwable throwable) {
            throw new RemoteRuntimeException("Unexpected Exception", throwable);
        }
    }
    
    public final Handle getHandle() throws RemoteException {
        try {
            Object args[] = new Object[0];
            
            return (Handle)ror.invoke(null, getHandleDescriptor, args, methods[2]);
        } catch (Error error) {
            throw error;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Throwable throwable) {
            throw new RemoteRuntimeException("Unexpected Exception", throwable);
        }
    }
    
    public final Object getPrimaryKey() throws RemoteException {
        try {
            Object args[] = new Object[0];
            
            return (Object)ror.invoke(null, getPrimaryKeyDescriptor, args, methods[3]);
        } catch (Error error) {
            throw error;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Throwable throwable) {
            throw new RemoteRuntimeException("Unexpected Exception", throwable);
        }
    }
    
    public final boolean isIdentical(EJBObject ejbobject) throws RemoteException {
        try {
            Object args[] = new Object[1];
            
            args[0] = ejbobject;
            // The remote result comes back as a Boolean object and is unboxed before returning.
            return ((Boolean)ror.invoke(null, isIdenticalDescriptor, args, methods[4])).booleanValue();
        } catch (Error error) {
            throw error;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Throwable throwable) {
            throw new RemoteRuntimeException("Unexpected Exception", throwable);
        }
    }
    
    public final void remove() throws RemoteException, RemoveException {
        try {
            Object args[] = new Object[0];
            
            ror.invoke(null, removeDescriptor, args, methods[5]);
        } catch (Error error) {
            throw error;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RemoveException removeexception) {
            // remove also declares RemoveException, so it gets its own catch ahead of the
            // catch-all instead of being wrapped as RemoteRuntimeException.
            throw removeexception;
        } catch (Throwable throwable) {
            throw new RemoteRuntimeException("Unexpected Exception", throwable);
        }
    }
    
    public final void setCountry(ICountry country) throws RemoteException {
        try {
            Object args[] = new Object[1];
            
            args[0] = country;
            ror.invoke(null, setCountryDescriptor, args, methods[6]);
        } catch (Error error) {
            throw error;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Throwable throwable) {
            throw new RemoteRuntimeException("Unexpected Exception", throwable);
        }
    }
    
    /**
     * Belongs to EntityEJBObjectIntf rather than EBCountry; it uses index 7, which the skeleton
     * handles in case 7.
     */
    public final void setPrimaryKey(Object key) throws RemoteException {
        try {
            Object args[] = new Object[1];
            
            args[0] = key;
            ror.invoke(null, setPrimaryKeyDescriptor, args, methods[7]);
        } catch (Error error) {
            throw error;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Throwable throwable) {
            throw new RemoteRuntimeException("Unexpected Exception", throwable);
        }
    }
}
