package com.welleto.base.businfra.contact;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.HomeHandle;

import weblogic.ejb.QueryHome;
import weblogic.ejb.container.internal.EntityEJBHome;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.utils.PlatformConstants;

/**
 * This is the "factory" for the EBCountry_72n20g EJB. It is used to create
 * instances of the EJB using <code>create</code> calls, and provides
 * <code>find</code> methods for locating existing instances.
 *
 * @see EBCountryHome
 */
@SuppressWarnings("all")
public final class EBCountry_72n20g_HomeImpl extends EntityEJBHome implements EBCountryHome, PlatformConstants,
        QueryHome {
    /**
     * These descriptors are handed to every container call below, and this class never assigns
     * them, so they must be set before any home method is called.
     */
    public MethodDescriptor md_ejbCreate;

    public MethodDescriptor md_ejbFindByPrimaryKey_S;

    public MethodDescriptor md_ejbFindAllCountries;

    private final static Method ejbCreateMethod;
    private final static Method postEjbCreateMethod;
    static {
        // Both lookups run once at class load, so a bean interface without a no-argument ejbCreate
        // or ejbPostCreate makes the class unusable rather than failing on the first create call.
        try {
            ejbCreateMethod = com.welleto.base.businfra.contact.EBCountry_72n20g_Intf.class
                    .getMethod("ejbCreate");
            postEjbCreateMethod = com.welleto.base.businfra.contact.EBCountry_72n20g_Intf.class
                    .getMethod("ejbPostCreate");
        } catch (Exception e) {
            // An AssertionError is thrown because a static initializer cannot throw checked
            // exceptions; the class then fails to initialize and every later use of it fails too.
            throw new java.lang.AssertionError(
                    "Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc.\n"
                            + "If this is a java.io.FilePermission exception and you are running under JACC security, "
                            + "then check your security policy file.\n  Exception: '" + e.getMessage() + "'");
        }

    }

    /**
     * Each descriptor is tied to one home operation; swapping two would route a call under the
     * other operation's settings.
     */
    public MethodDescriptor md_eo_remove;

    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;

    public MethodDescriptor md_ejbRemove_O;

    public MethodDescriptor md_getEJBMetaData;

    public MethodDescriptor md_getHomeHandle;

    public EBCountry_72n20g_HomeImpl() {
        // The EJB object implementation class is given to the container here, which ties this home
        // to that object type.
        super(com.welleto.base.businfra.contact.EBCountry_72n20g_EOImpl.class);
    }

    /**
     * Creates an instance of the EBCountry_72n20g EJB. To create an object, the
     * <code>create</code> method parameters defined in the Home interface
     * must match the signature parameters defined in the
     * <code>ejbCreate</code> method of the bean. The bean's
     * <code>ejbCreate</code> method must take precisely the same parameters
     * as its corresponding <code>ejbPostCreate</code> methods.
     *
     * <p>
     * If the bean also uses container-managed persistence, the <code>create</code>
     * will cause the container to transparently map the EJB to the database by
     * inserting a row into the database table and set the primary key fields.
     *
     * <p>
     * If the parent EJB container implements automatic database table creation
     * or automatic fk constraint creation, then when the EJB is deployed, any
     * necessary tables, columns, and/or a foreign key constraint will be
     * created in the database for the EJB parameters defined in the bean class
     * or the relationships between this bean and others.
     *
     * @return The new EJB object.
     *
     * @throws java.rmi.RemoteException
     *             Weblogic Server threw a system exception. When an EJB
     *             encounters a fatal problem, like being unable to connect to
     *             you database, it throws a RemoteException.
     * @throws javax.ejb.CreateException
     *             Developer threw an "expected exception" at the application
     *             level. When an EJB intentionally denies or cancels a create
     *             request, it throws a CreateException.
     */
    public EBCountry create() throws java.rmi.RemoteException, CreateException {
        try {
            // The create and post-create methods are passed together with an empty argument array,
            // since both take no parameters and create must match their signatures exactly.
            return (EBCountry) super.create(md_ejbCreate, ejbCreateMethod, postEjbCreateMethod, new Object[0]);
        } catch (Exception e) {
            // Checked exceptions declared by create are rethrown unchanged so callers can still
            // tell a system failure from an application refusal.
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) e;
            if (e instanceof CreateException)
                throw (CreateException) e;
            // Any other exception, including runtime ones, is wrapped as a CreateException, and
            // only its text is kept, not the original as a cause.
            throw new CreateException("Error while creating bean: " + e.toString());
        }
    }

    /**
     * A collection of queries to retrieve EJBs of this type.
     *
     * @param primaryKey
     *            Primary key of the EJB to be retrieved.
     *
     * @return The EJB that matches the input primary key.
     *
     * @throws java.rmi.RemoteException
     *             Weblogic Server threw a system exception. When an EJB
     *             encounters a fatal problem, like being unable to connect to
     *             you database, it throws a RemoteException.
     * @throws javax.ejb.FinderException
     *             Developer threw an "expected exception" at the application
     *             level. The application-defined query was not successfully
     *             performed.
     */
    public EBCountry findByPrimaryKey(java.lang.String primaryKey) throws java.rmi.RemoteException, FinderException {
        try {
            // The primary key is a String here, while remove takes any Object, so lookups and
            // removals do not share a key type check.
            return (EBCountry) super.findByPrimaryKey(md_ejbFindByPrimaryKey_S, primaryKey);
        } catch (Exception e) {
            // Rethrowing the declared types keeps "not found" and similar finder errors distinct
            // from container failures.
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) e;
            if (e instanceof FinderException)
                throw (FinderException) e;
            throw new FinderException("Error while finding bean: " + e.toString());
        }
    }

    /**
     * Retrieves all country EJBs.
     *
     * @return The collection of all country EJBs.
     *
     * @throws java.rmi.RemoteException
     *             Weblogic Server threw a system exception. When an EJB
     *             encounters a fatal problem, like being unable to connect to
     *             you database, it throws a RemoteException.
     * @throws javax.ejb.FinderException
     *             Developer threw an "expected exception" at the application
     *             level. The application-defined query was not successfully
     *             performed.
     */
    public java.util.Collection findAllCountries() throws java.rmi.RemoteException, FinderException {
        try {
            // The finder is given an empty argument array because findAllCountries takes no
            // parameters; the result is cast to a Collection, so a finder that returned something
            // else would fail here with a ClassCastException.
            return (java.util.Collection) super.finder(md_ejbFindAllCountries, new Object[] {}, 4);
        } catch (Exception e) {
            // The same order as in create applies: RemoteException first, then FinderException,
            // and everything else becomes a FinderException carrying only the message text.
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) e;
            if (e instanceof FinderException)
                throw (FinderException) e;
            throw new FinderException("Error while finding bean: " + e.toString());
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        // Unlike create and the finders, these calls let container exceptions pass through without
        // being wrapped.
        return super.getEJBMetaData(md_getEJBMetaData);
    }

    /**
     * Gets the Home handle for this EJB. Getting the EJB Home handle is the
     * first step in getting a handle on a remote EJB object. Once the Handle is
     * retrieved, it can be serialized and kept for later use.
     *
     * <p>
     * To reactivate the reference to the Remote interface of an EJB that has
     * been kept as a handle, use code like the following:
     *
     * <pre>
     * //Get a handle
     * Handle handle = remote.getHandle();
     * ...
     * //Re-obtain a reference
     * EBCountry remote = (EBCountry)
     * PortableRemoteObject.narrow(handle.getEJBObject(), EBCountry.class);
     * </pre>
     *
     * <p>
     * Alternatively, a reference to a Home handle can be converted into a
     * reference to the EJBHome of the EJB -- without first getting the remote
     * object -- by using code like the following:
     *
     * <pre>
     * //Get a handle to an EJBHome
     * HomeHandle handle = remoteHome.getHomeHandle();
     * ...
     * //Re-obtain a reference
     * EBCountryHome remoteHome = (EBCountryHome)
     * PortableRemoteObject.narrow(handle.getEJBHome(), EBCountryHome.class);
     * </pre>
     *
     * @throws java.rmi.RemoteException
     *             Weblogic Server threw a system exception. When an EJB
     *             encounters a fatal problem, like being unable to connect to
     *             you database, it throws a RemoteException.
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        return super.getHomeHandle(md_getHomeHandle);
    }

    /**
     * Removes an EJB from the container. This method allows a client to remove
     * an EJB using the Home EJB.
     *
     * @param primaryKey
     *            Primary key of the EJB to be removed.
     *
     * @throws java.rmi.RemoteException
     *             Weblogic Server threw a system exception. When an EJB
     *             encounters a fatal problem, like being unable to connect to
     *             you database, it throws a RemoteException.
     * @throws javax.ejb.RemoveException
     *             Developer threw an "expected exception" at the application
     *             level.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // This overload removes by primary key, while the one below removes by handle; each uses
        // its own descriptor.
        super.remove(md_ejbRemove_O, primaryKey);
    }

    /**
     * Removal by handle uses a separate descriptor from removal by key, even though both reach the
     * same container remove call.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        super.remove(md_ejbRemove_javax_ejb_Handle, handle);
    }

}
