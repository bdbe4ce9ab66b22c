/*
 * Represents a profile master, a named and typed profile owned by a company. Its ID, version and
 * permission list are kept in OBProfile, and toString puts company, name and type ahead of the
 * parent's output.
 */
package com.welleto.base.businfra.accessprofile;

import java.util.List;

/**
 * A concrete implementation of a profile master.
 *
 * <p>
 * For profile master, companyID, name, and type attribute will be used.
 */
public class OBAccessProfileMaster extends OBProfile implements IAccessProfileMaster {
	private String _name = null;

	private String _type = null;

	private String _companyID = null;

	/**
	 * Starts with the empty permission list that OBProfile creates.
	 */
	public OBAccessProfileMaster(String profileID, String name, String type, String companyID, long version) {
		super(profileID, version);
		_name = name;
		_type = type;
		_companyID = companyID;
	}

	/**
	 * The permissions are copied into a new list in the parent; passing null replaces the empty
	 * list with null.
	 */
	public OBAccessProfileMaster(String profileID, String name, String type, String companyID, List perms, long version) {
		this(profileID, name, type, companyID, version);
		setPermissionList(perms);
	}

	public String getName() {
		return _name;
	}

	public String getType() {
		return _type;
	}

	public String getCompanyID() {
		return _companyID;
	}

	public void setName(String name) {
		_name = name;
	}

	public void setType(String type) {
		_type = type;
	}

	public void setCompanyID(String companyID) {
		_companyID = companyID;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(" CompanyID: ").append(getCompanyID()).append("\n");
		buf.append(" Name: ").append(getName()).append("\n");
		buf.append(" Type: ").append(getType()).append("\n");
		buf.append(super.toString());
		return buf.toString();
	}
}
