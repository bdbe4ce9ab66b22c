/*
 * Client-side proxy for the country home, turning every home and query call into a remote
 * invocation through one RemoteReference. The constructor keeps the StubInfo and its remote
 * reference, then runs ensureInitialized. On the first construction only, that method looks up the
 * remote methods and builds one static MethodDescriptor per method. Each public method packs its
 * arguments into an Object array, passes the array, its descriptor and the matching entry of
 * methods to invoke, and casts the reply to its declared return type. Errors, runtime exceptions,
 * RemoteException and each method's declared checked exceptions pass through unchanged; any other
 * Throwable is wrapped in RemoteRuntimeException.
 */
package com.welleto.base.businfra.contact;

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

/**
 * WebLogic RMI stub for the EBCountry home interface.
 */
public final class EBCountry_72n20g_HomeImpl_1030_WLStub extends Stub implements StubInfoIntf, EBCountryHome, EJBHome,
		QueryHome, QueryHandler, RemoteHome {

	/**
	 * Descriptor for the no-argument allocateEJBObject. Like every descriptor below, it is built
	 * once in ensureInitialized and shared by all instances of this class, not owned by one stub.
	 */
	static private RuntimeMethodDescriptor allocateEJBObjectDescriptor;

	static private RuntimeMethodDescriptor allocateEJBObjectByKeyDescriptor;

	static private RuntimeMethodDescriptor createDescriptor;

	static private RuntimeMethodDescriptor createQueryDescriptor;

	static private RuntimeMethodDescriptor createSqlQueryDescriptor;

	static private RuntimeMethodDescriptor executePreparedQueryDescriptor;

	/**
	 * Descriptors for the two executeQuery overloads: this one for three arguments, the next for
	 * four. Only their index into methods tells them apart.
	 */
	static private RuntimeMethodDescriptor executeQueryWithPropertiesDescriptor;

	static private RuntimeMethodDescriptor executeQueryWithFlagsDescriptor;

	static private RuntimeMethodDescriptor findAllCountriesDescriptor;

	static private RuntimeMethodDescriptor findByPrimaryKeyDescriptor;

	static private RuntimeMethodDescriptor getDatabaseProductNameDescriptor;

	static private RuntimeMethodDescriptor getDatabaseProductVersionDescriptor;

	static private RuntimeMethodDescriptor getEJBMetaDataDescriptor;

	static private RuntimeMethodDescriptor getHomeHandleDescriptor;

	static private RuntimeMethodDescriptor getIsIdenticalKeyDescriptor;

	static private RuntimeMethodDescriptor nativeQueryDescriptor;

	static private RuntimeMethodDescriptor prepareQueryDescriptor;

	static private RuntimeMethodDescriptor prepareQueryWithPropertiesDescriptor;

	/**
	 * Key-based remove uses this descriptor; the Handle-based remove uses the next one.
	 */
	static private RuntimeMethodDescriptor removeByPrimaryKeyDescriptor;

	static private RuntimeMethodDescriptor removeByHandleDescriptor;

	static private RuntimeMethodDescriptor undeployDescriptor;

	static private RuntimeMethodDescriptor usesBeanManagedTxDescriptor;

	/**
	 * Remote methods as returned by Utilities.getRemoteRMIMethods. Each wrapper hard-codes an
	 * index into this array, from 0 for allocateEJBObject to 21 for usesBeanManagedTx, and builds
	 * its descriptor from that same index. The array must therefore hold the methods in exactly
	 * that order for a call to reach the intended server method.
	 */
	static private Method[] methods;

	/**
	 * Per-instance reference read from the StubInfo in the constructor; every call in this class
	 * is sent through it, unlike the descriptors, which are static.
	 */
	private final RemoteReference remoteReference;

	/**
	 * Kept so getStubInfo returns exactly the object the constructor received.
	 */
	private final StubInfo stubinfo;

	/**
	 * Home interface class, loaded on first need inside ensureInitialized and then reused by every
	 * later descriptor.
	 */
	static private Class ebCountryHomeClass;

	/**
	 * Read and written only under the class lock in ensureInitialized. Once true, later
	 * constructors skip all lookups and reuse the descriptors already built.
	 */
	static private boolean initialized;

	/**
	 * Hands stubInfo to the superclass, keeps it and its remote reference, then makes sure the
	 * shared descriptors exist. A home interface class that cannot be loaded surfaces here as
	 * NoClassDefFoundError.
	 */
	public EBCountry_72n20g_HomeImpl_1030_WLStub(StubInfo stubInfo) {
		super(stubInfo);
		stubinfo = stubInfo;
		remoteReference = stubinfo.getRemoteRef();
		ensureInitialized(stubinfo);
	}

	public StubInfo getStubInfo() {
		return stubinfo;
	}

	/**
	 * Synchronized on the class so two stubs built at the same moment cannot both fill the static
	 * fields. Because the descriptors are static, the timeouts from getTimeOut and the object ID
	 * come from whichever StubInfo arrives first, and every later instance shares them.
	 */
	synchronized static private void ensureInitialized(StubInfo stubinfo) {

		// Exit early on every construction after a completed first one.
		if (initialized) {
			return;
		}

		// Must run before any descriptor is built, since each descriptor takes its Method and
		// timeout from an entry of this array.
		methods = Utilities.getRemoteRMIMethods(stubinfo.getInterfaces());

		// The ternary loads the home interface class only while the cache is still null, then
		// reuses it for the other 21 descriptors. All 22 descriptors pass the same four boolean
		// flags and the same object ID; they differ only in their Method and that method's
		// timeout.
		allocateEJBObjectDescriptor = new MethodDescriptor(methods[0], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false,
																true, false, false, stubinfo.getTimeOut(methods[0]), stubinfo.getRemoteRef()
																																.getObjectID());

		// Index 1 is the one-argument allocateEJBObject overload; index 0 above is the no-argument
		// form.
		allocateEJBObjectByKeyDescriptor = new MethodDescriptor(methods[1], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false,
																		true, false, false, stubinfo.getTimeOut(methods[1]), stubinfo.getRemoteRef()
																																		.getObjectID());

		createDescriptor = new MethodDescriptor(methods[2], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true, false,
														false, stubinfo.getTimeOut(methods[2]), stubinfo.getRemoteRef().getObjectID());

		createQueryDescriptor = new MethodDescriptor(methods[3], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true, false, false,
															stubinfo.getTimeOut(methods[3]), stubinfo.getRemoteRef().getObjectID());

		createSqlQueryDescriptor = new MethodDescriptor(methods[4], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true, false, false,
															stubinfo.getTimeOut(methods[4]), stubinfo.getRemoteRef().getObjectID());

		executePreparedQueryDescriptor = new MethodDescriptor(methods[5], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false,
																true, false, false, stubinfo.getTimeOut(methods[5]), stubinfo.getRemoteRef()
																																.getObjectID());

		executeQueryWithPropertiesDescriptor = new MethodDescriptor(methods[6], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass,
																		false, true, false, false, stubinfo.getTimeOut(methods[6]), stubinfo.getRemoteRef()
																																		.getObjectID());

		// Index 7 belongs to the four-argument executeQuery, index 6 above to the three-argument
		// one; exchanging them would pair each wrapper with the other overload's Method.
		executeQueryWithFlagsDescriptor = new MethodDescriptor(methods[7], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false,
																	true, false, false, stubinfo.getTimeOut(methods[7]), stubinfo.getRemoteRef()
																																	.getObjectID());

		findAllCountriesDescriptor = new MethodDescriptor(methods[8], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true,
															false, false, stubinfo.getTimeOut(methods[8]), stubinfo.getRemoteRef().getObjectID());

		findByPrimaryKeyDescriptor = new MethodDescriptor(methods[9], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true, false,
															false, stubinfo.getTimeOut(methods[9]), stubinfo.getRemoteRef().getObjectID());

		getDatabaseProductNameDescriptor = new MethodDescriptor(methods[10], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true,
																	false, false, stubinfo.getTimeOut(methods[10]), stubinfo.getRemoteRef().getObjectID());

		getDatabaseProductVersionDescriptor = new MethodDescriptor(methods[11], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true,
																		false, false, stubinfo.getTimeOut(methods[11]), stubinfo.getRemoteRef().getObjectID());

		getEJBMetaDataDescriptor = new MethodDescriptor(methods[12], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true,
															false, false, stubinfo.getTimeOut(methods[12]), stubinfo.getRemoteRef().getObjectID());

		getHomeHandleDescriptor = new MethodDescriptor(methods[13], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true, false,
														false, stubinfo.getTimeOut(methods[13]), stubinfo.getRemoteRef().getObjectID());

		getIsIdenticalKeyDescriptor = new MethodDescriptor(methods[14], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true,
																false, false, stubinfo.getTimeOut(methods[14]), stubinfo.getRemoteRef().getObjectID());

		nativeQueryDescriptor = new MethodDescriptor(methods[15], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true, false, false,
														stubinfo.getTimeOut(methods[15]), stubinfo.getRemoteRef().getObjectID());

		prepareQueryDescriptor = new MethodDescriptor(methods[16], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true, false,
														false, stubinfo.getTimeOut(methods[16]), stubinfo.getRemoteRef().getObjectID());

		// Index 17 is the prepareQuery overload that also takes Properties; index 16 above takes
		// only the query string.
		prepareQueryWithPropertiesDescriptor = new MethodDescriptor(methods[17], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass,
																		false, true, false, false, stubinfo.getTimeOut(methods[17]), stubinfo.getRemoteRef()
																																		.getObjectID());

		removeByPrimaryKeyDescriptor = new MethodDescriptor(methods[18], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true,
																false, false, stubinfo.getTimeOut(methods[18]), stubinfo.getRemoteRef().getObjectID());

		// Index 19 is the Handle-based remove, index 18 above the key-based one.
		removeByHandleDescriptor = new MethodDescriptor(methods[19], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true,
															false, false, stubinfo.getTimeOut(methods[19]), stubinfo.getRemoteRef().getObjectID());

		undeployDescriptor = new MethodDescriptor(methods[20], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true, false,
													false, stubinfo.getTimeOut(methods[20]), stubinfo.getRemoteRef().getObjectID());

		usesBeanManagedTxDescriptor = new MethodDescriptor(methods[21], ebCountryHomeClass == null ? (ebCountryHomeClass = loadClass("com.welleto.base.businfra.contact.EBCountryHome")) : ebCountryHomeClass, false, true,
															false, false, stubinfo.getTimeOut(methods[21]), stubinfo.getRemoteRef().getObjectID());

		// Set last, so if a class load above throws, the flag stays false and the next constructor
		// repeats the whole setup.
		initialized = true;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping its message.
	 * This lets ensureInitialized call it inside expressions without a throws clause.
	 * Class.forName resolves the name through the class loader of this class.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Sends an empty argument array. The reply is cast to EJBObject, so a reply of another type
	 * fails with ClassCastException, which the RuntimeException clause rethrows unchanged.
	 */
	final public EJBObject allocateEJBObject() throws RemoteException {
		try {
			Object[] $args = new Object[0];
			return (EJBObject) remoteReference.invoke(null, allocateEJBObjectDescriptor, $args, methods[0]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Same path as the no-argument overload, but ships primaryKey as the single element. A null
	 * key is sent as null; nothing here checks it.
	 */
	final public EJBObject allocateEJBObject(Object primaryKey) throws RemoteException {
		try {
			Object[] $args = new Object[1];
			$args[0] = primaryKey;
			return (EJBObject) remoteReference.invoke(null, allocateEJBObjectByKeyDescriptor, $args, methods[1]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * CreateException has its own clause, so a creation failure reaches the caller as the declared
	 * checked type. For example, a FinderException arriving here would fall to the Throwable
	 * clause and come out as RemoteRuntimeException.
	 */
	final public EBCountry create() throws RemoteException, CreateException {
		try {
			Object[] $args = new Object[0];
			return (EBCountry) remoteReference.invoke(null, createDescriptor, $args, methods[2]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (CreateException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Sends no arguments and returns whatever Query object comes back, cast to Query.
	 */
	final public Query createQuery() throws RemoteException {
		try {
			Object[] $args = new Object[0];
			return (Query) remoteReference.invoke(null, createQueryDescriptor, $args, methods[3]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Same shape as createQuery but dispatched with index 4 and its own descriptor.
	 */
	final public Query createSqlQuery() throws RemoteException {
		try {
			Object[] $args = new Object[0];
			return (Query) remoteReference.invoke(null, createSqlQueryDescriptor, $args, methods[4]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * The five arguments go in signature order, from name at position 0 to flag at position 4.
	 * FinderException passes through unwrapped, as the method declares it.
	 */
	final public Object executePreparedQuery(java.lang.String name, PreparedQuery preparedQuery, Map firstMap, Map secondMap, boolean flag)
			throws RemoteException, FinderException {
		try {
			Object[] $args = new Object[5];
			$args[0] = name;
			$args[1] = preparedQuery;
			$args[2] = firstMap;
			$args[3] = secondMap;
			// The primitive flag is boxed because the argument array holds only objects, so the
			// receiving side gets a Boolean.
			$args[4] = new Boolean(flag);
			return (Object) remoteReference.invoke(null, executePreparedQueryDescriptor, $args, methods[5]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (FinderException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Three-argument overload dispatched with methods[6]. The query string and properties fill
	 * positions 0 and 1, and the boxed flag fills position 2.
	 */
	final public Object executeQuery(java.lang.String query, WLQueryProperties properties, boolean flag) throws RemoteException,
			FinderException {
		try {
			Object[] $args = new Object[3];
			$args[0] = query;
			$args[1] = properties;
			$args[2] = new Boolean(flag);
			return (Object) remoteReference.invoke(null, executeQueryWithPropertiesDescriptor, $args, methods[6]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (FinderException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Both flags are boxed separately and placed at positions 2 and 3, after the query string and
	 * properties. For example, a call with true and false sends Boolean.TRUE then Boolean.FALSE.
	 */
	final public Object executeQuery(java.lang.String query, WLQueryProperties properties, boolean firstFlag, boolean secondFlag)
			throws RemoteException, FinderException {
		try {
			Object[] $args = new Object[4];
			$args[0] = query;
			$args[1] = properties;
			$args[2] = new Boolean(firstFlag);
			$args[3] = new Boolean(secondFlag);
			return (Object) remoteReference.invoke(null, executeQueryWithFlagsDescriptor, $args, methods[7]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (FinderException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * The reply is returned as received, cast only to Collection. FinderException keeps its
	 * declared type instead of being wrapped.
	 */
	final public Collection findAllCountries() throws RemoteException, FinderException {
		try {
			Object[] $args = new Object[0];
			return (Collection) remoteReference.invoke(null, findAllCountriesDescriptor, $args, methods[8]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (FinderException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * The key here is a String, while allocateEJBObject and remove take an Object key. The reply
	 * is cast to EBCountry.
	 */
	final public EBCountry findByPrimaryKey(java.lang.String primaryKey) throws RemoteException, FinderException {
		try {
			Object[] $args = new Object[1];
			$args[0] = primaryKey;
			return (EBCountry) remoteReference.invoke(null, findByPrimaryKeyDescriptor, $args, methods[9]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (FinderException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Returns the server's reply cast to String; a null reply comes back as null.
	 */
	final public String getDatabaseProductName() throws RemoteException {
		try {
			Object[] $args = new Object[0];
			return (String) remoteReference.invoke(null, getDatabaseProductNameDescriptor, $args, methods[10]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Same pattern as getDatabaseProductName, with index 11 and its own descriptor.
	 */
	final public String getDatabaseProductVersion() throws RemoteException {
		try {
			Object[] $args = new Object[0];
			return (String) remoteReference.invoke(null, getDatabaseProductVersionDescriptor, $args, methods[11]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Sends no arguments and casts the reply to EJBMetaData.
	 */
	final public EJBMetaData getEJBMetaData() throws RemoteException {
		try {
			Object[] $args = new Object[0];
			return (EJBMetaData) remoteReference.invoke(null, getEJBMetaDataDescriptor, $args, methods[12]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Sends no arguments and casts the reply to HomeHandle.
	 */
	final public HomeHandle getHomeHandle() throws RemoteException {
		try {
			Object[] $args = new Object[0];
			return (HomeHandle) remoteReference.invoke(null, getHomeHandleDescriptor, $args, methods[13]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Sends no arguments; the reply is cast to String.
	 */
	final public String getIsIdenticalKey() throws RemoteException {
		try {
			Object[] $args = new Object[0];
			return (String) remoteReference.invoke(null, getIsIdenticalKeyDescriptor, $args, methods[14]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Sends the query text as the single argument and returns the server's String reply.
	 */
	final public String nativeQuery(java.lang.String query) throws RemoteException {
		try {
			Object[] $args = new Object[1];
			$args[0] = query;
			return (String) remoteReference.invoke(null, nativeQueryDescriptor, $args, methods[15]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * One-argument form dispatched with methods[16]; the overload below also sends Properties and
	 * uses methods[17].
	 */
	final public PreparedQuery prepareQuery(java.lang.String query) throws RemoteException {
		try {
			Object[] $args = new Object[1];
			$args[0] = query;
			return (PreparedQuery) remoteReference.invoke(null, prepareQueryDescriptor, $args, methods[16]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	final public PreparedQuery prepareQuery(String query, Properties properties) throws RemoteException {
		try {
			Object[] $args = new Object[2];
			$args[0] = query;
			$args[1] = properties;
			return (PreparedQuery) remoteReference.invoke(null, prepareQueryWithPropertiesDescriptor, $args, methods[17]);
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Void call: the reply of invoke is ignored, and the explicit return only ends the try block.
	 * RemoveException is rethrown as declared.
	 */
	final public void remove(Object primaryKey) throws RemoteException, RemoveException {
		try {
			Object[] $args = new Object[1];
			$args[0] = primaryKey;
			remoteReference.invoke(null, removeByPrimaryKeyDescriptor, $args, methods[18]);
			return;
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (RemoveException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Handle-based overload dispatched with methods[19] and its own descriptor, not the key-based
	 * entry at index 18.
	 */
	final public void remove(Handle handle) throws RemoteException, RemoveException {
		try {
			Object[] $args = new Object[1];
			$args[0] = handle;
			remoteReference.invoke(null, removeByHandleDescriptor, $args, methods[19]);
			return;
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (RemoveException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	/**
	 * Sends nothing and ignores the reply. Only Error, RuntimeException and RemoteException leave
	 * this method unwrapped.
	 */
	final public void undeploy() throws RemoteException {
		try {
			Object[] $args = new Object[0];
			remoteReference.invoke(null, undeployDescriptor, $args, methods[20]);
			return;
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

	final public boolean usesBeanManagedTx() throws RemoteException {
		try {
			Object[] $args = new Object[0];
			// The reply is cast to Boolean and unboxed. A null reply would throw
			// NullPointerException, which the RuntimeException clause passes on unchanged.
			return (boolean) ((Boolean) remoteReference.invoke(null, usesBeanManagedTxDescriptor, $args, methods[21])).booleanValue();
		}
		catch (Error e) {
			throw e;
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Throwable $t) {
			throw new RemoteRuntimeException("Unexpected Exception", $t);
		}

	}

}
