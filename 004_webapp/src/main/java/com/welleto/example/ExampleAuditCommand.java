/*
 * Logs each event a user runs and keeps a running count of events. The count is read from the
 * global scope, increased by one and handed back in the result map under the same global key.
 */
package com.welleto.example;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.uiinfra.common.ICommand;
import com.welleto.base.uiinfra.common.ICommonEventConstant;

import java.util.HashMap;

/**
 * Post-process command of every CommonAction (setting PostProcessCommands): logs each event a
 * user runs and counts them in the global scope.
 */
public class ExampleAuditCommand implements ICommand, ICommonEventConstant {
	public static final String EVENT_COUNT = "eventCount";

	public String[][] getParameterDescriptor() {
		return new String[][] { { "USER_LOGIN_ID", "java.lang.String", GLOBAL_SCOPE },
				{ EVENT, "java.lang.String", REQUEST_SCOPE },
				{ EVENT_COUNT, "java.lang.Integer", GLOBAL_SCOPE } };
	}

	public String[][] getResultDescriptor() {
		return new String[][] { { EVENT_COUNT, "java.lang.Integer", GLOBAL_SCOPE } };
	}

	public HashMap doExecute(HashMap aParam) {
		Integer count = (Integer) aParam.get(EVENT_COUNT);
		DefaultLogger.info(this, "user " + aParam.get("USER_LOGIN_ID") + " ran event " + aParam.get(EVENT));

		HashMap resultMap = new HashMap();
		// A user's first event finds no count, so the count starts at 1. In ExampleActionTest the
		// login's page and one update bring it to 2.
		resultMap.put(EVENT_COUNT, new Integer((count == null) ? 1 : count.intValue() + 1));
		HashMap returnMap = new HashMap();
		returnMap.put(COMMAND_RESULT_MAP, resultMap);
		return returnMap;
	}
}
