package com.welleto.base.businfra.accessprofile;

/**
 * to be implemented by an EntityBean to indicate that access control will be
 * performed.
 * 
 * <p>
 * the calling session will generally have to first call the isAllowedAccess
 * method to check whether this particular transaction (action(s)) is allowed to
 * be performed. if it is allowed, the session will then call the filterData
 * method to retrieve only the allowed data items from the entity bean.
 */
public interface IAccessControl {
	/**
	 * Call this first; only if it allows access should filterData be used to narrow the data.
	 */
	public boolean isAllowedAccess(IAccessContext context)
			throws AccessContextException, AccessDeniedException
			, AccessControlException;

	/**
	 * Returns the subset of data that the context may see.
	 */
	public IAccessData filterData(IAccessContext context, IAccessData data)
			throws AccessContextException, AccessDataException, FilterException
			, AccessControlException;
}
