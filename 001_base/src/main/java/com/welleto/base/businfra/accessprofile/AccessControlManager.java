package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.logger.DefaultLogger;

public abstract class AccessControlManager implements IAccessControl {

	/**
	 * Resolved once, when the class initialises; if the named class is absent, loading this class
	 * fails with NoClassDefFoundError.
	 */
	public static final Class CACHE_CLASS = loadClass("com.welleto.base.businfra.accessprofile.dap.AbstractDAPFilter");

	public abstract IAccessControl[] getAccessControlList();

	/**
	 *
	 * @param pContext the context
	 * @return true to indicate allowed access
	 * @throws com.welleto.base.businfra.accessprofile.AccessContextException
	 * @throws com.welleto.base.businfra.accessprofile.AccessDeniedException
	 * @throws com.welleto.base.businfra.accessprofile.AccessControlException
	 */
	public boolean isAllowedAccess(IAccessContext pContext) throws AccessContextException, AccessDeniedException, AccessControlException {
		try {
			DefaultLogger.debug(this, "in isAllowedAccess...");

			// Each control only signals denial by throwing, so the loop stops at the first control
			// that throws and the remaining controls are never asked.
			IAccessControl[] acl = getAccessControlList();
			for (int i=0;i<acl.length;i++) {
				acl[i].isAllowedAccess(pContext);
			}
		}
		catch(AccessContextException e) {
			throw e;
		}
		catch(AccessDeniedException e) {
			throw e;
		}
		catch(AccessControlException e) {
			throw e;
		}
		catch(Exception e) {
			throw new AccessControlException(e);
		}
		// Reached only when every control returned without throwing; an empty list therefore
		// allows access.
		return true;
	}

	/**
	 *
	 * @param pContext the context
	 * @param pData the data
	 * @return the filtered data
	 * @throws AccessContextException
	 * @throws AccessDataException
	 * @throws FilterException
	 * @throws AccessControlException
	 */
	public IAccessData filterData(IAccessContext pContext, IAccessData pData) throws AccessContextException, AccessDataException, FilterException, AccessControlException {
		try {
			DefaultLogger.debug(this, "in flterData...");

			IAccessControl[] acl = getAccessControlList();
			IAccessData aData = pData;
			// Each control filters the output of the one before it, so the order of the list
			// decides the order of filtering.
			for (int i=0;i<acl.length;i++) {
				aData = acl[i].filterData(pContext, aData);
			}
			// Applied once, after every control has run.
			aData.setObjectList(null, CACHE_CLASS);
			return aData;
		}
		catch(AccessContextException e) {
			throw e;
		}
		catch(AccessDataException e) {
			throw e;
		}
		catch(FilterException e) {
			throw e;
		}
		catch(AccessControlException e) {
			throw e;
		}
		catch(Exception e) {
			throw new AccessControlException(e);
		}
	}


	// Loads a class by name; a missing class is rethrown as NoClassDefFoundError.
	private static Class loadClass(String pClassName) {
        try {
		    return Class.forName(pClassName);
        }
        catch(ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
	}
}
