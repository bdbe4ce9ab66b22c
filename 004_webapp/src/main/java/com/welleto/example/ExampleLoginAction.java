package com.welleto.example;

import com.welleto.base.uiinfra.common.Constants;
import com.welleto.base.uiinfra.common.ICommonEventConstant;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The example's login step (login.do?user=..&amp;language=..&amp;country=..): it takes the user id
 * as given, puts it and the chosen locale into the session's global scope and notes the session
 * as the user's latest one for ExampleMultiLoginController.
 */
public class ExampleLoginAction extends Action {
	/**
	 * Servlet context attribute: a Map of user id to the id of the user's latest session.
	 */
	public static final String LATEST_SESSIONS = "com.welleto.example.latestSessions";

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		String user = request.getParameter("user");
		// A blank user goes to the invalid-session forward before any session is made.
		if (user == null || user.trim().length() == 0) {
			return mapping.findForward(ICommonEventConstant.INVALID_SESSION_EXCEPTION);
		}

		String language = request.getParameter("language");
		String country = request.getParameter("country");
		// Without a language the request's locale is used. A missing country gives a language-only
		// locale, e.g. "de".
		Locale locale = (language == null) ? request.getLocale() : new Locale(language, (country == null) ? ""
				: country);

		HttpSession session = request.getSession(true);
		// The trimmed id is stored here and in LATEST_SESSIONS, so the controller's lookup by this
		// attribute finds the entry.
		session.setAttribute(Constants.SESSION_CHECK_USER_LOGIN_ID, user.trim());
		// The "global." prefix places the locale in the global scope, where the mapper and the
		// open-account command read it.
		session.setAttribute("global." + Constants.GLOBAL_LOCALE_KEY, locale);

		ServletContext context = session.getServletContext();
		// The lock keeps two concurrent first logins from each creating a map, where one would
		// replace the other.
		synchronized (context) {
			Map latest = (Map) context.getAttribute(LATEST_SESSIONS);
			if (latest == null) {
				latest = new HashMap();
				context.setAttribute(LATEST_SESSIONS, latest);
			}
			// A later login of the same user overwrites this id, so the controller turns the
			// earlier sessions away.
			latest.put(user.trim(), session.getId());
		}
		return mapping.findForward("success");
	}
}
