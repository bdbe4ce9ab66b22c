package com.welleto.example;

import com.welleto.base.uiinfra.common.Constants;
import com.welleto.base.uiinfra.common.ICommonEventConstant;
import com.welleto.base.uiinfra.common.IMultiLoginController;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Multi-login controller (settings common.action.multi.login.disallow=true,
 * common.action.multi.login.controller): once a user logs in again, the user's earlier sessions
 * go to the multi_login_error forward.
 */
public class ExampleMultiLoginController implements IMultiLoginController {

	public String validate(HttpServletRequest req) {
		HttpSession session = req.getSession();
		Map latest = (Map) session.getServletContext().getAttribute(ExampleLoginAction.LATEST_SESSIONS);
		// With no map or no entry for this user the latest id is null and the request goes on.
		Object latestId = (latest == null) ? null : latest.get(session
				.getAttribute(Constants.SESSION_CHECK_USER_LOGIN_ID));

		// Only a known, different latest session is refused. Null lets the request continue.
		if (latestId != null && !latestId.equals(session.getId())) {
			return ICommonEventConstant.MULTI_LOGIN_EXCEPTION;
		}
		return null;
	}
}
