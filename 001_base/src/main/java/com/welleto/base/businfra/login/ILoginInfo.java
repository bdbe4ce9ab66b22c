package com.welleto.base.businfra.login;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Provides a set of getters that returns extra information on an object
 * of type ICredentials. At the moment, these are usually used as return values
 * to ICredentials objects.
 * 
 */

public interface ILoginInfo extends Serializable {

	/**
	 * Get the session expiry value.
	 * @return 
	 */
	public int getSessionExpiry();
	
	/**
	 * Login details returned alongside the session expiry; the flags report which changes or
	 * warnings the login requires.
	 */
	public String getLoginId();
    public String getCompanyId();
    public Date getLastLoginTime();    
    public Date getLastLogoutTime();
    public String getStatus();
    public boolean getForcePasswordChange();
    public boolean getForceLoginIdChange();
    public boolean getForceSecondPasswordChange();
    public boolean getMaxAgePasswordChange();
    public boolean getMaxAgePasswordWarn();

}
