package com.welleto.example;

import com.welleto.base.uiinfra.common.ICommand;
import com.welleto.base.uiinfra.common.ICommonEventConstant;
import com.welleto.base.uiinfra.exception.CommandValidationException;

import java.util.HashMap;

/**
 * Access-profile command (settings AccessProfileRequired=true, AccessProfileCommandName): the
 * user "guest" may view but not post. CommonAction turns the command's
 * CommandValidationException into an AccessDeniedException (forward access_error).
 */
public class ExampleAccessCommand implements ICommand, ICommonEventConstant {
	public static final String READ_ONLY_USER = "guest";

	public String[][] getParameterDescriptor() {
		return new String[][] { { "USER_LOGIN_ID", "java.lang.String", GLOBAL_SCOPE },
				{ EVENT, "java.lang.String", REQUEST_SCOPE } };
	}

	public String[][] getResultDescriptor() {
		return new String[0][];
	}

	public HashMap doExecute(HashMap aParam) throws CommandValidationException {
		// Both tests must hold, so guest may still run prepare and every other event. Equals is
		// called on the constants, so a missing user or event never matches.
		if (READ_ONLY_USER.equals(aParam.get("USER_LOGIN_ID")) && EVENT_UPDATE.equals(aParam.get(EVENT))) {
			throw new CommandValidationException("user " + READ_ONLY_USER + " may not run event " + EVENT_UPDATE);
		}
		// This command only checks and hands nothing back, in line with its empty result
		// descriptor.
		return new HashMap();
	}
}
