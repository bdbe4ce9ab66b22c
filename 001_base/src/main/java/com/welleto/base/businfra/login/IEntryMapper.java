/*
 * Declares how an entry is mapped: its DN, optionally built from a login id, its object class, and
 * checks on qualified attribute names.
 */
package com.welleto.base.businfra.login;

public interface IEntryMapper {

	public String getEntryDN();
	public String getEntryDN(String LoginId);
	public String getObjectClass();
    public boolean isMVAttribute(String qualifiedAttributeName);
	public boolean isKeyAttribute(String qualifiedAttributeName);
	public boolean isValidAttribute(String qualifiedAttributeName);

}
