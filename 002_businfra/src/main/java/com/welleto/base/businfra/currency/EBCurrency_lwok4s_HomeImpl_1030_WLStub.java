/*
 * Acts as the client-side proxy for the currency home interface. Each public method packs its
 * arguments into an Object array and forwards them through the RemoteReference taken from the
 * StubInfo, along with a per-method descriptor and a reflected Method. The descriptors and the
 * Method array are static. ensureInitialized, which the constructor calls, fills them once, so
 * every instance shares them. Each call's index must match the position of its interface method in
 * that array. Errors, runtime exceptions, RemoteException and each call's declared checked
 * exceptions pass through unchanged; any other Throwable is wrapped in RemoteRuntimeException.
 */
package com.welleto.base.businfra.currency;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.Query;
import weblogic.ejb.QueryHome;
import weblogic.ejb.WLQueryProperties;
import weblogic.ejb20.interfaces.QueryHandler;
import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.Stub;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class EBCurrency_lwok4s_HomeImpl_1030_WLStub extends Stub implements StubInfoIntf, EBCurrencyHome, EJBHome, QueryHome, QueryHandler, RemoteHome
{

    /**
     * Passes the StubInfo to the Stub superclass and also keeps it in a field. The remote
     * reference is read from it once here and reused by every call on this instance.
     * ensureInitialized has to run before any remote method is called, because each one reads the
     * static descriptors and methods array, which stay null until then.
     */
    public EBCurrency_lwok4s_HomeImpl_1030_WLStub(StubInfo stubinfo)
    {
        super(stubinfo);
        this.stubinfo = stubinfo;
        remoteRef = this.stubinfo.getRemoteRef();
        // Only the first StubInfo to reach ensureInitialized supplies the per-method timeouts and
        // the object ID stored in the shared descriptors. Later instances skip the build and reuse
        // those descriptors, even if their own StubInfo carries different values.
        ensureInitialized(this.stubinfo);
    }

    /**
     * Returns the same StubInfo reference the constructor received, as StubInfoIntf requires.
     */
    public StubInfo getStubInfo()
    {
        return stubinfo;
    }

    // Resolves the remote methods and builds their descriptors once per class.
    private static synchronized void ensureInitialized(StubInfo stubinfo1)
    {
        // Because the method is static and synchronized, two threads constructing stubs at the
        // same time build the descriptors only once. The second thread waits for the class lock,
        // then sees the flag already true and returns.
        if (initialized)
        {
            return;
        } else
        {
            // Index N in this array is tied to descriptorN and to the stub method that passes
            // methods[N]. The assignments in this class follow method names in alphabetical order,
            // from allocateEJBObject at 0 to usesBeanManagedTx at 21. So the array must come back
            // in that same order and hold at least 22 entries. Otherwise calls would go to the
            // wrong remote method or fail with ArrayIndexOutOfBoundsException.
            methods = Utilities.getRemoteRMIMethods(stubinfo1.getInterfaces());
            // The home interface class is looked up while building the first descriptor and cached
            // in ebCurrencyHomeClass; each later line finds it non-null and reuses it. Each
            // descriptor also records that method's timeout from the StubInfo and the object ID of
            // the remote reference.
            descriptor0 = new MethodDescriptor(methods[0], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[0]), stubinfo1.getRemoteRef().getObjectID());
            descriptor1 = new MethodDescriptor(methods[1], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[1]), stubinfo1.getRemoteRef().getObjectID());
            descriptor2 = new MethodDescriptor(methods[2], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[2]), stubinfo1.getRemoteRef().getObjectID());
            descriptor3 = new MethodDescriptor(methods[3], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[3]), stubinfo1.getRemoteRef().getObjectID());
            descriptor4 = new MethodDescriptor(methods[4], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[4]), stubinfo1.getRemoteRef().getObjectID());
            descriptor5 = new MethodDescriptor(methods[5], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[5]), stubinfo1.getRemoteRef().getObjectID());
            descriptor6 = new MethodDescriptor(methods[6], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[6]), stubinfo1.getRemoteRef().getObjectID());
            descriptor7 = new MethodDescriptor(methods[7], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[7]), stubinfo1.getRemoteRef().getObjectID());
            descriptor8 = new MethodDescriptor(methods[8], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[8]), stubinfo1.getRemoteRef().getObjectID());
            descriptor9 = new MethodDescriptor(methods[9], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[9]), stubinfo1.getRemoteRef().getObjectID());
            descriptor10 = new MethodDescriptor(methods[10], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[10]), stubinfo1.getRemoteRef().getObjectID());
            descriptor11 = new MethodDescriptor(methods[11], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[11]), stubinfo1.getRemoteRef().getObjectID());
            descriptor12 = new MethodDescriptor(methods[12], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[12]), stubinfo1.getRemoteRef().getObjectID());
            descriptor13 = new MethodDescriptor(methods[13], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[13]), stubinfo1.getRemoteRef().getObjectID());
            descriptor14 = new MethodDescriptor(methods[14], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[14]), stubinfo1.getRemoteRef().getObjectID());
            descriptor15 = new MethodDescriptor(methods[15], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[15]), stubinfo1.getRemoteRef().getObjectID());
            descriptor16 = new MethodDescriptor(methods[16], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[16]), stubinfo1.getRemoteRef().getObjectID());
            descriptor17 = new MethodDescriptor(methods[17], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[17]), stubinfo1.getRemoteRef().getObjectID());
            descriptor18 = new MethodDescriptor(methods[18], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[18]), stubinfo1.getRemoteRef().getObjectID());
            descriptor19 = new MethodDescriptor(methods[19], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[19]), stubinfo1.getRemoteRef().getObjectID());
            descriptor20 = new MethodDescriptor(methods[20], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[20]), stubinfo1.getRemoteRef().getObjectID());
            descriptor21 = new MethodDescriptor(methods[21], ebCurrencyHomeClass != null ? ebCurrencyHomeClass : (ebCurrencyHomeClass = classForName("com.welleto.base.businfra.currency.EBCurrencyHome")), false, true, false, false, stubinfo1.getTimeOut(methods[21]), stubinfo1.getRemoteRef().getObjectID());
            // The flag is set only after all 22 descriptors exist. If classForName throws partway
            // through, the flag stays false, and the next constructor call repeats the whole build
            // instead of marking initialization done with some descriptors still null.
            initialized = true;
            return;
        }
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, which is an Error.
     * That lets the lookup sit inside the descriptor expressions above without a try block. The
     * original message is kept, but the exception is not attached as the cause.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Forwards the no-argument allocateEJBObject through slot 0. An empty array, not null, is sent
     * as the argument list, and the reply is cast to EJBObject.
     */
    public final EJBObject allocateEJBObject()
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[0];
            return (EJBObject)remoteRef.invoke(null, descriptor0, aobj, methods[0]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            // Catch order matters. Error, RuntimeException and RemoteException are listed first so
            // they leave the method unchanged. Only what remains, such as a checked exception this
            // method does not declare, reaches this wrapper, which keeps the original as the
            // cause.
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * This overload takes one argument and is dispatched through slot 1. The argument travels as
     * element 0 whatever its runtime type, including null.
     */
    public final EJBObject allocateEJBObject(Object obj)
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[1];
            aobj[0] = obj;
            return (EJBObject)remoteRef.invoke(null, descriptor1, aobj, methods[1]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Creates a currency bean remotely through slot 2 and casts the reply to EBCurrency. A reply
     * of another type raises ClassCastException inside the try, and the RuntimeException branch
     * rethrows it unchanged.
     */
    public final EBCurrency create()
        throws RemoteException, CreateException
    {
        try
        {
            Object aobj[] = new Object[0];
            return (EBCurrency)remoteRef.invoke(null, descriptor2, aobj, methods[2]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(CreateException createexception)
        {
            // CreateException is the extra checked exception create declares, so it is passed
            // through here rather than wrapped by the Throwable branch below.
            throw createexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Obtains a Query through slot 3 with no arguments; the reply is cast to Query.
     */
    public final Query createQuery()
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[0];
            return (Query)remoteRef.invoke(null, descriptor3, aobj, methods[3]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Same pattern as createQuery but through slot 4, so the remote side can tell the two requests
     * apart only by descriptor.
     */
    public final Query createSqlQuery()
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[0];
            return (Query)remoteRef.invoke(null, descriptor4, aobj, methods[4]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Packs five arguments in declaration order. The receiving side reads them by position, so
     * reordering these assignments would mismatch them.
     */
    public final Object executePreparedQuery(String s, PreparedQuery preparedquery, Map map, Map map1, boolean flag)
        throws RemoteException, FinderException
    {
        try
        {
            Object aobj[] = new Object[5];
            aobj[0] = s;
            aobj[1] = preparedquery;
            aobj[2] = map;
            aobj[3] = map1;
            // The primitive flag is boxed into a Boolean because the argument array can hold only
            // objects.
            aobj[4] = new Boolean(flag);
            return (Object)remoteRef.invoke(null, descriptor5, aobj, methods[5]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(FinderException finderexception)
        {
            // FinderException is declared by this method, so it reaches the caller as is instead
            // of becoming a RemoteRuntimeException.
            throw finderexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * The three-argument executeQuery uses slot 6, and the four-argument overload below uses slot
     * 7. Swapping the descriptor numbers would invoke the wrong overload on the server.
     */
    public final Object executeQuery(String s, WLQueryProperties wlqueryproperties, boolean flag)
        throws RemoteException, FinderException
    {
        try
        {
            Object aobj[] = new Object[3];
            aobj[0] = s;
            aobj[1] = wlqueryproperties;
            aobj[2] = new Boolean(flag);
            return (Object)remoteRef.invoke(null, descriptor6, aobj, methods[6]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(FinderException finderexception)
        {
            throw finderexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Both boolean flags are boxed separately and sent as elements 2 and 3, after the query string
     * and the properties.
     */
    public final Object executeQuery(String s, WLQueryProperties wlqueryproperties, boolean flag, boolean flag1)
        throws RemoteException, FinderException
    {
        try
        {
            Object aobj[] = new Object[4];
            aobj[0] = s;
            aobj[1] = wlqueryproperties;
            aobj[2] = new Boolean(flag);
            aobj[3] = new Boolean(flag1);
            return (Object)remoteRef.invoke(null, descriptor7, aobj, methods[7]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(FinderException finderexception)
        {
            throw finderexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Fetches all currencies through slot 8 and returns the reply as a raw Collection, with no
     * element type checked here.
     */
    public final Collection findAllCurrencies()
        throws RemoteException, FinderException
    {
        try
        {
            Object aobj[] = new Object[0];
            return (Collection)remoteRef.invoke(null, descriptor8, aobj, methods[8]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(FinderException finderexception)
        {
            throw finderexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * The primary key is a String placed at element 0 and sent through slot 9. A FinderException
     * raised remotely, for example for a key with no match, reaches the caller unwrapped.
     */
    public final EBCurrency findByPrimaryKey(String s)
        throws RemoteException, FinderException
    {
        try
        {
            Object aobj[] = new Object[1];
            aobj[0] = s;
            return (EBCurrency)remoteRef.invoke(null, descriptor9, aobj, methods[9]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(FinderException finderexception)
        {
            throw finderexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Returns the remote string from slot 10 as received. A null reply is returned as null, since
     * casting null never fails.
     */
    public final String getDatabaseProductName()
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[0];
            return (String)remoteRef.invoke(null, descriptor10, aobj, methods[10]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Identical in shape to getDatabaseProductName but routed through slot 11.
     */
    public final String getDatabaseProductVersion()
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[0];
            return (String)remoteRef.invoke(null, descriptor11, aobj, methods[11]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Slot 12 returns the bean's EJBMetaData object as supplied by the server.
     */
    public final EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[0];
            return (EJBMetaData)remoteRef.invoke(null, descriptor12, aobj, methods[12]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Slot 13 yields a HomeHandle. The cast fails with ClassCastException, rethrown unchanged, if
     * the reply is any other type.
     */
    public final HomeHandle getHomeHandle()
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[0];
            return (HomeHandle)remoteRef.invoke(null, descriptor13, aobj, methods[13]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Sends no arguments through slot 14 and returns the reply cast to String.
     */
    public final String getIsIdenticalKey()
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[0];
            return (String)remoteRef.invoke(null, descriptor14, aobj, methods[14]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Sends one String through slot 15 and returns the String the server gives back.
     */
    public final String nativeQuery(String s)
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[1];
            aobj[0] = s;
            return (String)remoteRef.invoke(null, descriptor15, aobj, methods[15]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * The single-argument prepareQuery uses slot 16, and the overload with Properties uses slot
     * 17. Java picks between them at compile time by parameter count.
     */
    public final PreparedQuery prepareQuery(String s)
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[1];
            aobj[0] = s;
            return (PreparedQuery)remoteRef.invoke(null, descriptor16, aobj, methods[16]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * The Properties object is sent as element 1 after the query string.
     */
    public final PreparedQuery prepareQuery(String s, Properties properties)
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[2];
            aobj[0] = s;
            aobj[1] = properties;
            return (PreparedQuery)remoteRef.invoke(null, descriptor17, aobj, methods[17]);
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Removes by an arbitrary key object through slot 18. Java chooses between this and
     * remove(Handle) by the argument's static type, so a Handle held in an Object variable comes
     * here rather than to slot 19.
     */
    public final void remove(Object obj)
        throws RemoteException, RemoveException
    {
        try
        {
            Object aobj[] = new Object[1];
            aobj[0] = obj;
            // The invoke result is ignored because the method is void.
            remoteRef.invoke(null, descriptor18, aobj, methods[18]);
            return;
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(RemoveException removeexception)
        {
            // RemoveException is declared here and passed through like RemoteException.
            throw removeexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * The Handle-typed overload, dispatched through slot 19, with the handle as the only argument.
     */
    public final void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        try
        {
            Object aobj[] = new Object[1];
            aobj[0] = handle;
            remoteRef.invoke(null, descriptor19, aobj, methods[19]);
            return;
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(RemoveException removeexception)
        {
            throw removeexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Sends no arguments through slot 20 and discards any reply.
     */
    public final void undeploy()
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[0];
            remoteRef.invoke(null, descriptor20, aobj, methods[20]);
            return;
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * Sends no arguments through slot 21 and returns the reply as a primitive boolean.
     */
    public final boolean usesBeanManagedTx()
        throws RemoteException
    {
        try
        {
            Object aobj[] = new Object[0];
            // The reply is cast to Boolean and unboxed. A null reply throws NullPointerException
            // inside the try, which the RuntimeException branch rethrows to the caller unchanged.
            return ((Boolean)remoteRef.invoke(null, descriptor21, aobj, methods[21])).booleanValue();
        } catch(Error error)
        {
            throw error;
        } catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        } catch(RemoteException remoteexception)
        {
            throw remoteexception;
        } catch(Throwable throwable)
        {
            throw new RemoteRuntimeException((new StringBuilder()).append("Unexpected Exception").append("").toString(), throwable);
        }
    }

    /**
     * There is one descriptor per remote method, and its number matches the index into methods.
     * The fields are static, so all instances share them, and they stay null until the first
     * constructor runs ensureInitialized. Their declaration order follows the text order of the
     * names and has no effect on dispatch.
     */
    private static RuntimeMethodDescriptor descriptor0;
    private static RuntimeMethodDescriptor descriptor1;
    private static RuntimeMethodDescriptor descriptor10;
    private static RuntimeMethodDescriptor descriptor11;
    private static RuntimeMethodDescriptor descriptor12;
    private static RuntimeMethodDescriptor descriptor13;
    private static RuntimeMethodDescriptor descriptor14;
    private static RuntimeMethodDescriptor descriptor15;
    private static RuntimeMethodDescriptor descriptor16;
    private static RuntimeMethodDescriptor descriptor17;
    private static RuntimeMethodDescriptor descriptor18;
    private static RuntimeMethodDescriptor descriptor19;
    private static RuntimeMethodDescriptor descriptor2;
    private static RuntimeMethodDescriptor descriptor20;
    private static RuntimeMethodDescriptor descriptor21;
    private static RuntimeMethodDescriptor descriptor3;
    private static RuntimeMethodDescriptor descriptor4;
    private static RuntimeMethodDescriptor descriptor5;
    private static RuntimeMethodDescriptor descriptor6;
    private static RuntimeMethodDescriptor descriptor7;
    private static RuntimeMethodDescriptor descriptor8;
    private static RuntimeMethodDescriptor descriptor9;
    /**
     * Holds the home interface Class, filled lazily while the first descriptor is built and then
     * reused by all the others.
     */
    private static Class ebCurrencyHomeClass;
    /**
     * Written only inside the synchronized ensureInitialized. No code in this class resets it to
     * false once it is true.
     */
    private static boolean initialized;
    /**
     * Holds the reflected remote methods, shared by all instances. Each stub method passes its own
     * entry to invoke along with the matching descriptor.
     */
    private static Method methods[];
    /**
     * Taken from the StubInfo in the constructor. Every remote method sends its call through it,
     * passing null as the first invoke argument.
     */
    private final RemoteReference remoteRef;
    /**
     * The same StubInfo handed to the superclass. It is kept so getStubInfo can return it.
     */
    private final StubInfo stubinfo;

}
