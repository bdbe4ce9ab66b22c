package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

/**
 * <p>
 * This is an OB implementation of the Credentials object.
 * </p>
 * 
 */

public class OBCredentials implements ICredentials {
	private static final String ENCRYPTION_PROPERTY = "password.encryption.needed";

	private static final String ENCRYPTION_PROPERTY_VALUE = "true";

	static final long serialVersionUID = -7592972463876431797L;

	private String loginId;

	private String password;

	/**
	 * This field is transient, so the cleartext password is not kept when the object is
	 * serialized.
	 */
	private transient String clearTextPassword;

	private String pinType;

	private String role;

	private String companyId;

	private String realm;

	private String lastLoginIp;

	private String lastLogoutIp;

	/**
	 * Creates empty credentials.
	 */
	public OBCredentials() {
	}

	/**
	 * Constructor which stores the cleartext password & sets the password hash
	 * value
	 * 
	 * @param loginId
	 * @param password
	 * @param realm
	 */
	public OBCredentials(String loginId, String password, String realm) {
		this.loginId = loginId;
		this.realm = realm;
		clearTextPassword = password;
		// loginId must already be set when setPassword runs, because it may salt the hash.
		setPassword(password);

	}

	public OBCredentials(String loginId, String password, String pinType, String realm) {
		this.loginId = loginId;
		clearTextPassword = password;
		this.pinType = pinType;
		this.realm = realm;
		// The assignment order matters for the same reason: loginId is set before the password is
		// hashed.
		setPassword(password);

	}

	/**
	 * Method getClearTextPassword.
	 * <p>
	 * 
	 * @return String
	 */
	public String getClearTextPassword() {
		return clearTextPassword;
	}

	/**
	 * get unique company ID
	 * 
	 * @return company Id
	 */
	public String getCompanyId() {
		return companyId;
	}

	/**
	 * get login IP
	 * 
	 * @return login ip
	 */
	public String getLastLoginIp() {
		return lastLoginIp;
	}

	/**
	 * get logout IP
	 * 
	 * @return logout ip
	 */
	public String getLastLogoutIp() {
		return lastLogoutIp;
	}

	/**
	 * Method getLoginId.
	 * <p>
	 * 
	 * @return String
	 */
	public String getLoginId() {
		return loginId;
	}

	/**
	 * Method getPassword.
	 * <p>
	 * 
	 * @return String
	 */
	public String getPassword() {
		return password;
	}

	public String getPinType() {
		return pinType;
	}

	/**
	 * Method getRealm.
	 * <p>
	 * 
	 * @return String
	 */
	public String getRealm() {
		return realm;
	}

	public String getRole() {
		return role;
	}

	/**
	 * set unique company ID
	 * 
	 * @param companyId
	 */
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * set login IP address of user
	 * 
	 * @param lastLoginIp
	 */
	public void setLastLoginIp(String lastLoginIp) {
		this.lastLoginIp = lastLoginIp;
	}

	/**
	 * set logout IP
	 * 
	 * @param lastLogoutIp
	 */
	public void setLastLogoutIp(String lastLogoutIp) {
		this.lastLogoutIp = lastLogoutIp;
	}

	/**
	 * Method setLoginId.
	 * <p>
	 * 
	 * @param loginId
	 */
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	/**
	 * Stores the hash of the password, salted with the login id when
	 * password encryption is enabled.
	 * <p>
	 * 
	 * @param password
	 */
	public void setPassword(String password) {
		// The property is read every time this is called, so changing it later changes new hashes.
		// Only the exact string "true" turns on salting.
		if ((PropertyManager.getValue(ENCRYPTION_PROPERTY) != null)
				&& ENCRYPTION_PROPERTY_VALUE.equals(PropertyManager.getValue(ENCRYPTION_PROPERTY))) {
			// If loginId is null, the string concatenation appends "null".
			this.password = PasswordUtil.getPasswordHash(password + getLoginId());
		}
		else {
			this.password = PasswordUtil.getPasswordHash(password);
		}
	}

	public void setPinType(String pinType) {
		this.pinType = pinType;
	}

	/**
	 * Method setRealm.
	 * <p>
	 * 
	 * @param realm
	 */
	public void setRealm(String realm) {
		this.realm = realm;
	}

	/**
	 * Method setRole.
	 * <p>
	 * 
	 * @param role
	 */
	public void setRole(String role) {
		this.role = role;
	}

}
