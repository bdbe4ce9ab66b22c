package com.welleto.base.businfra.login;

import java.io.Serializable;

/**
 * <p>Provides a set of getters to capture the basic login id and password 
 * details of a login id and password sent along in a authentication object
 * along with extra fields that can be used by the using applications.
 */

public interface ICredentials extends Serializable {

	/**
	 * Retrieves a clear text representation of the password of this credentials
	 * in case this has special requirements. Classes should implement the
	 * algorithm in this method to return the password in clear.
	 * @return String
	 */
	public String getClearTextPassword();

	/**
	 * Returns the company id linked with this credentials object. According to
	 * the framework, this is an optional field and may be present or not based
	 * on the particular application
	 * @return 
	 */
	public String getCompanyId();

	/**
	 * Returns the last login IP address of this credentials. Classes implementing
	 * this should not make any assumptions about nulls in the response.
	 * @return
	 */
	public String getLastLoginIp();

	/** 
    * Returns the last logout IP address of this credentials. Classes implementing
    * this should not make any assumptions about nulls in the response.
    * @return
    */
	public String getLastLogoutIp();

	/** 
    * Returns the login id of this credentials 
    * @return
    */
	public String getLoginId();

	/** 
    * Returns the password of this credentials. Classes implementing
    * this should be aware of which hashing scheme is used to hash this password.
    * @return
    */
	public String getPassword();

	/** 
    * Returns the PIN type of this credentials. Classes implementing
    * this should be aware of which PIN type is used. 
    * @return
    */
	public String getPinType();

	/**
	 * Returns the realm for of this credentials. Classes implementing
	 * getter should not make any assumptions about nulls in the response or what the
	 * actual value of it should be.
	 */
	public String getRealm();

	/** 
    * Returns the role of this credentials. In a nutshell, this should be a reference
    * to a role object which links to a particular credentials object.
    * @return
    */
	public String getRole();

	/** 
    * Sets the last login IP address for this credentials. This method may be used
    * by a persistent implementation of a credentials object.
    */
	public void setLastLoginIp(String lastLoginIp);

	/** 
    * Sets the last logout IP address for this credentials. This method may be used
    * by a persistent implementation of a credentials object.
    */
	public void setLastLogoutIp(String lastLogoutIpIp);

}
