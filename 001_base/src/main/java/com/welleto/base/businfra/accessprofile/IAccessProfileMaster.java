package com.welleto.base.businfra.accessprofile;

/**
 * Type holds one of the constants below.
 */
public interface IAccessProfileMaster extends IProfile {
	public String TYPE_FAP = "FAP";

	public String TYPE_DAP = "DAP";

	public String TYPE_SETUP = "SETUP";

	public String getName();

	// to indicate whether it is a fap or dap
	public String getType();

	public String getCompanyID();
}
