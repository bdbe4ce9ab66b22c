package com.welleto.base.businfra.login;

/**
 * <p>Wrapper class for all LDAP-specific properties. This class is helpful
 * for remembering the exact seatings of the properties file so that application
 * programmers do not have to remember the exact names and structure of the 
 * aforesaid location.
 *
 */

public class LDAPConstant {
	/**
	 * These three are fixed values used when creating entries.
	 */
	public static final String LDAP_OBJECT_CLASS = "objectclass";
	public static final String LDAP_OBJECT_TOP = "top";
	public static final String LDAP_OBJECT_OU = "organizationalUnit";
	/**
	 * The rest are property keys, not values; they are passed to PropertyManager to read the
	 * settings.
	 */
	public static String LDAP_ROOT = "welleto.login.ldap.root";
	public static String HOST = "welleto.login.ldap.host";
	public static String PORT = "welleto.login.ldap.port";
	public static String INIT_CTX = "welleto.login.ldap.ctxfactory";
	public static String PRINCIPAL = "welleto.login.ldap.principal";
	public static String PASSWORD = "welleto.login.ldap.password";
	/**
	 * Prefixes; a name is appended to form the full property key.
	 */
	public static String PERSISTENT_ENTITY_SUFFIX = "welleto.login.persistententity.";
	public static String MAPPER_SUFFIX = "welleto.login.mapper.";

}
