/*
 * Runs each request of a Struts action through a resubmission guard and an event-driven command
 * pipeline. execute compares the single submitted token with the tokens kept in session. A repeat
 * of the last token replays the stored outcome, and a stale token goes to access_error. Any other
 * request runs performSynchro, then backs up the form, forward, errors and request attributes for
 * later replay. performSynchro resolves the event, cleans the session and runs the pre-process,
 * event and post-process commands through runCommand. It then maps their results into request,
 * form or session scopes and forwards to the page chosen by getNextPage, with each of its forwards
 * passing through setStrutsProperties and handleTokenAndForward.
 */
package com.welleto.base.uiinfra.common;

import com.welleto.base.techinfra.exception.ExceptionUtil;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.uiinfra.exception.AccessDeniedException;
import com.welleto.base.uiinfra.exception.CommandProcessingException;
import com.welleto.base.uiinfra.exception.CommandValidationException;
import com.welleto.base.uiinfra.exception.MapperException;
import com.welleto.base.uiinfra.exception.UISystemException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.taglib.html.Constants;

/**
 * (The real) 'base' action class from which application specific action
 * classes can be derived. This class implements common functionalities such as
 * the following:
 * <ol type="1" compact>
 * <li>prevent simultaneous access</li>
 * <li>cleanup session for scope-specific objects</li>
 * <li>synchronisation</li>
 * </ol>
 * <p>
 * It is an abstract class in that there are some methods to be implemented by
 * subclasses.
 * 
 */
public abstract class CommonAction extends Action implements ICommonEventConstant {
	/**
	 * Logger category used by most of the log calls in this class.
	 */
	private static final String COMMON_ACTION = CommonAction.class.getName();

	/**
	 * Session key for the token of the last request that got past the checks in execute. A new
	 * request carrying the same token while no server-side forward is pending is treated as a
	 * resubmission and replayed.
	 */
	private static final String CURRENT_TOKEN_KEY = "global.current.token";

	/**
	 * Session flag set by handleTokenAndForward when the chosen forward targets a .do path, and
	 * cleared when it targets a page. While it is set, the chained action may arrive with the same
	 * token (execute appends it) without being taken for a resubmission.
	 */
	private static final String SERVER_SIDE_FORWARD_IN_PROGRESS = "global.server.side.in.progress";

	/**
	 * Session key of a map holding a copy of every request attribute at the end of execute;
	 * performSynchroRecovery puts these back onto the request.
	 */
	private static final String BACKUP_REQUEST_ATTRS = "backup.request.attributes";

	/**
	 * Session keys for the form, forward and errors saved at the end of execute and replayed by
	 * performSynchroRecovery.
	 */
	private static final String KEY_FORM = "com.welleto.base.uiinfra.common.CommonAction.form";

	/**
	 * The forward stored under this key is the one performSynchro returned, before execute appends
	 * the token to it.
	 */
	private static final String KEY_FORWARD = "com.welleto.base.uiinfra.common.CommonAction.forward";

	/**
	 * Holds whatever sits under Globals.ERROR_KEY on the request, which is null when no errors
	 * were saved.
	 */
	private static final String KEY_ERROR = "com.welleto.base.uiinfra.common.CommonAction.error";

	/**
	 * Message key that performSynchroError adds under Globals.ERROR_KEY.
	 */
	private static final String ERROR_SYNCHRO = "error.synchronization";

	private static final String ACCESS_DENIED_FORWARD_USE_SUFFIX_KEY = "accessdenied.forward.usesuffix";

	/**
	 * Read once when the class loads. When true and an AccessDeniedException carries an error
	 * code, that code is added to the forward name as a suffix: code X gives access_error_X.
	 * Otherwise plain access_error is used.
	 */
	private static boolean ACCESS_DENIED_FORWARD_USE_SUFFIX = PropertyManager.getBoolean(
			ACCESS_DENIED_FORWARD_USE_SUFFIX_KEY, false);

	/**
	 * Returns the page to be shown next for the given event.
	 * 
	 * @param event
	 * @param resultMap
	 * @param exception
	 * @return IPage
	 */

	protected abstract IPage getNextPage(String event, HashMap resultMap, HashMap exception);

	/**
	 * 
	 * This abstract method has to be implemented by programmer with switch case
	 * which will return all the commands to be run for the event.
	 * 
	 * @param event
	 * @return ICommand[] commands of the event
	 * 
	 * 
	 */

	protected abstract ICommand[] getCommandChain(String event);

	/*
	 * (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		// Handed to performSynchro, which only adds to this instance on the expired-session path;
		// the logged-in path replaces it with a fresh one.
		ActionErrors thisErrors = new ActionErrors();

		// Creates a session when none exists, so the token lookups below always have one; whether
		// the user is logged in is decided later, in performSynchro.
		HttpSession session = request.getSession(true);

		// retrieve tokens
		String requestToken = null;
		// A token is accepted only when the parameter has exactly one value and that value is not
		// blank. A missing, repeated or empty token counts as null.
		String[] requestTokenArr = request.getParameterValues(Constants.TOKEN_KEY);
		if (requestTokenArr != null && requestTokenArr.length <= 1) {
			requestToken = request.getParameter(Constants.TOKEN_KEY);
			if (requestToken.equals("")) {
				requestToken = null;
			}
		}
		else {
			requestToken = null;
		}
		// Transaction token set by saveToken and compared by isTokenValid; the current token is
		// this class's own record of the last processed submission.
		String sessionToken = (String) session.getAttribute(Globals.TRANSACTION_TOKEN_KEY);
		String currentToken = (String) session.getAttribute(CURRENT_TOKEN_KEY);

		// debug
		DefaultLogger.debug(COMMON_ACTION, "request token = " + maskToken(requestToken));
		DefaultLogger.debug(COMMON_ACTION, "session token = " + maskToken(sessionToken));
		DefaultLogger.debug(COMMON_ACTION, "current token = " + maskToken(currentToken));
		DefaultLogger.debug(COMMON_ACTION, "action path = " + actionMapping.getPath());
		// Casts the form to CommonForm, so every action using this class must be mapped to a
		// CommonForm subclass.
		DefaultLogger.debug(COMMON_ACTION, "form event = " + ((CommonForm) actionForm).getEvent());

		// detect synchro recovery
		if (currentToken != null && currentToken.equals(requestToken)
				&& session.getAttribute(SERVER_SIDE_FORWARD_IN_PROGRESS) == null) {
			DefaultLogger.debug(COMMON_ACTION, "multiple submissions from same form.");
			return performSynchroRecovery(actionMapping, actionForm, request, response);
		}

		// token checking
		if (requestToken != null && sessionToken != null && !isTokenValid(request)) {
			DefaultLogger.debug(COMMON_ACTION, "token is invalid.");
			return performSynchroError(actionMapping, actionForm, request, response);
		}

		// Recorded before the pipeline runs, so a repeat of this submission is caught by the check
		// above. A null token is stored too, which clears the record.
		session.setAttribute(CURRENT_TOKEN_KEY, requestToken);

		ActionForward forward = performSynchro(request, actionMapping, actionForm, response, thisErrors);

		// synchro recovery - backup
		session = request.getSession(false);
		if (session != null) {

			// Saves the state performSynchroRecovery needs to answer a repeat of this submission
			// without running the commands again.
			session.setAttribute(KEY_FORM, actionForm);
			session.setAttribute(KEY_FORWARD, forward);
			session.setAttribute(KEY_ERROR, request.getAttribute(Globals.ERROR_KEY));

			// clear first, rebackup next time
			HashMap requestAttrMap = new HashMap();
			Enumeration enumeration = request.getAttributeNames();
			String attrName = null;
			while (enumeration.hasMoreElements()) {
				attrName = (String) enumeration.nextElement();
				requestAttrMap.put(attrName, request.getAttribute(attrName));
			}
			session.setAttribute(BACKUP_REQUEST_ATTRS, requestAttrMap);
		}

		// attach token to forward, for synchro recovery
		if (forward != null) {
			// When the next step is another action and this request had a token, the same token is
			// carried along. Example: /next.do becomes /next.do?TOKEN_KEY=T, and /next.do?a=1
			// becomes /next.do?a=1&TOKEN_KEY=T, where TOKEN_KEY is the Struts token parameter
			// name. handleTokenAndForward has already set the server-side flag, so the next action
			// accepts T.
			String path = forward.getPath();
			if (path.indexOf(".do") != -1 && requestToken != null) { // ?token=1111
				if (path.indexOf("?") == -1) {
					path = path + "?" + Constants.TOKEN_KEY + "=" + requestToken;
				}
				else {
					path = path + "&" + Constants.TOKEN_KEY + "=" + requestToken;
				}

				// A new forward is built instead of changing the one from the mapping, which is
				// shared configuration. The name and the redirect flag are copied over, so callers
				// still see the logical forward name.
				String forwardName = forward.getName();
				forward = new ActionForward(path, forward.getRedirect());
				forward.setName(forwardName);
			}
		}

		return forward;
	} // end method

	/**
	 * Hides the value of a token for logging.
	 * 
	 * @param token
	 * @return null if there is no token, otherwise a mask
	 */
	private static String maskToken(String token) {
		// Logs only whether a token is present, never its value.
		return (token == null) ? null : "****";
	}

	/**
	 * do the implementing-class-specific runCommand.
	 * 
	 * @param request
	 * @param actionMapping
	 * @param actionForm
	 * @param response
	 * @param thisErrors
	 * @return
	 */
	private ActionForward performSynchro(HttpServletRequest request, ActionMapping actionMapping,
			ActionForm actionForm, HttpServletResponse response, ActionErrors thisErrors) {

		String thisEvent = null;
		DefaultLogger.debug(COMMON_ACTION, "enter performSynchro()");

		// Everything inside this block runs only for a logged-in user. With no session, or a
		// session lacking global.USER_LOGIN_ID, control falls to the expired-session branch at the
		// end.
		HttpSession session = request.getSession(false);
		if (null != session && session.getAttribute("global.USER_LOGIN_ID") != null) { // detect
																						// possession
			// of session
			// property
			// before proceed
			try {

				// check if need to prevent multiple login by individual user
				if (true == PropertyManager.getBoolean("common.action.multi.login.disallow", false)) {

					// only proceed if there is a value ( full path class name )
					// defined for the key
					String className = PropertyManager.getValue("common.action.multi.login.controller", null);
					// The multi-login check runs only when common.action.multi.login.disallow is
					// true. Without a controller class name it is skipped with a warning.
					if (null == className) {

						DefaultLogger.warn(COMMON_ACTION, "common.action.multi.login.disallow value is true"
								+ ", but no class defined under key common.action.multi.login.controller. Multi Login"
								+ " prevent is disabled.");
					}
					else {
						// The controller is loaded and created through its no-argument constructor
						// on every request. validate returns a forward name when another login is
						// found, or null to continue.
						Class clz = Class.forName(className);
						IMultiLoginController ctrl = (IMultiLoginController) clz.newInstance();

						String forwardPage = ctrl.validate(request);
						DefaultLogger.debug(COMMON_ACTION, "FindForward from MultiLoginController: " + forwardPage);

						if (null != forwardPage) { // multiple subsequent
													// login is detected
							setStrutsProperties(request, actionMapping, forwardPage);

							return handleTokenAndForward(actionMapping.findForward(forwardPage), request);
						}
					}
				}
			}
			catch (ServletException ex) {
				// A ServletException from the controller leads to ui_error. Any other throwable,
				// including a missing class or a failed cast, leads to error. Both paths store the
				// cause under losException for the error page.
				DefaultLogger.error(COMMON_ACTION, "faield to validate the current request using MultiLoginController",
						ex);
				request.setAttribute("losException", ex);
				setStrutsProperties(request, actionMapping, "ui_error");
				return handleTokenAndForward(actionMapping.findForward("ui_error"), request);
			}
			catch (Throwable e) {
				DefaultLogger.error(COMMON_ACTION,
						"probably failed to retrieve the class or instantiate the MultiLoginController", e);
				request.setAttribute("losException", e);
				setStrutsProperties(request, actionMapping, "error");
				return handleTokenAndForward(actionMapping.findForward("error"), request);
			}

			// The event is read from the raw request parameter, not from the form. A missing or
			// empty event means the default event, which is prepare unless a subclass overrides
			// it.
			thisEvent = request.getParameter("event");
			// A fresh error set replaces the one passed in, so the errors collected here belong to
			// this request only.
			thisErrors = new ActionErrors();
			CommonForm cForm = (CommonForm) actionForm;
			Locale locale = request.getLocale();
			DefaultLogger.debug(COMMON_ACTION, "######Entered CommonAction with event ----->" + thisEvent);
			if (noEvent(thisEvent)) {
				thisEvent = getDefaultEvent();
				DefaultLogger.debug(COMMON_ACTION, "###### No event specified so default event is taken as ----->"
						+ thisEvent);
			}

			// Session cleanup runs before any command, so commands never see service-scope
			// attributes left behind by an unrelated action.
			cleanUpSession(request, actionMapping, thisEvent);
			// Exposes the pinned class name, which prefixes this action's service-scope session
			// keys, to the view.
			request.setAttribute("IPinPath", getPinnedClass());

			// Validation gets the trimmed event, while the other hooks get it untrimmed.
			if (isValidationRequired(thisEvent.trim())) {
				DefaultLogger.debug(COMMON_ACTION, "###### Is validation is done for " + thisEvent + " ----->true");
				ActionErrors inputErrors = validateInput(actionForm, locale);

				if (inputErrors != null) {
					thisErrors = inputErrors;
					DefaultLogger.warn(COMMON_ACTION, "###### after validation number of errors ----->"
							+ thisErrors.size());
				}
			}

			// Whether to reset is decided on the submitted event, and the reset happens after
			// validation, so validation sees the submitted values.
			if (isResetRequired(thisEvent)) {
				DefaultLogger.debug(COMMON_ACTION, "###### Resetting the form ");
				cForm.reset();
			}

			// Input errors are saved and the event is switched to the error event, which is also
			// written to the form; the commands then run for that event. Example: update fails
			// validation and the event becomes prepare, so the prepare chain runs. The form is not
			// reset, because reset was decided on update.
			if (thisErrors != null && thisErrors.size() > 0) {
				DefaultLogger.warn(COMMON_ACTION, "###### inside common action Got error" + thisErrors);

				saveErrors(request, thisErrors);
				thisEvent = getErrorEvent(thisEvent);

				DefaultLogger.debug(COMMON_ACTION, "########## Original Event = " + cForm.getEvent());

				cForm.setEvent(thisEvent);
				DefaultLogger.debug(COMMON_ACTION, "########## Error Event = " + cForm.getEvent());
			}
			DefaultLogger.debug(COMMON_ACTION, "########## Event from Form " + cForm.getEvent());

			HashMap resultMap = null;
			HashMap exceptionMap = null;
			try {
				// Returns the result map at index 0 and the exception map at index 1. The result
				// map is null when a command failed validation.
				Object[] hMapArray = runCommand(thisEvent, actionForm, request, thisErrors, thisEvent);
				resultMap = (HashMap) hMapArray[0];
				exceptionMap = (HashMap) hMapArray[1];
			}
			catch (UISystemException e) {
				// Each failure below stores the exception under losException and sends a named
				// forward. UI system errors go to ui_error, command failures to concurrent_error
				// or command_error, access denial to access_error or a variant of it, and anything
				// else to error.
				DefaultLogger.error(COMMON_ACTION, "uncategorized error encountered in ui system", e);
				request.setAttribute("losException", e);
				setStrutsProperties(request, actionMapping, "ui_error");

				return handleTokenAndForward(actionMapping.findForward("ui_error"), request);
			}
			catch (CommandProcessingException e) {
				DefaultLogger.error(COMMON_ACTION, "exception encountered when running web command", e);
				request.setAttribute("losException", e);

				// ExceptionUtil decides whether the failure was a concurrent update, which has its
				// own page.
				if (ExceptionUtil.isOneOfConcurrentUpdateException(e)) {
					setStrutsProperties(request, actionMapping, "concurrent_error");
					return handleTokenAndForward(actionMapping.findForward("concurrent_error"), request);
				}
				else {
					setStrutsProperties(request, actionMapping, "command_error");
					return handleTokenAndForward(actionMapping.findForward("command_error"), request);
				}
			}
			catch (AccessDeniedException e) {
				DefaultLogger.warn(COMMON_ACTION, "access is denied for event [" + thisEvent + "].", e);
				String forwardStr;

				// The change_pwd code is used as the forward name itself. Unlike the other
				// denials, it stores no exception on the request.
				if (e.getErrorCode() != null && e.getErrorCode().equals("change_pwd")) {
					forwardStr = e.getErrorCode();
				}
				else {
					request.setAttribute("losException", e);

					if (ACCESS_DENIED_FORWARD_USE_SUFFIX && null != e.getErrorCode()) {
						forwardStr = "access_error_" + e.getErrorCode();
					}
					else {
						forwardStr = "access_error";
					}

				}

				setStrutsProperties(request, actionMapping, forwardStr);

				return handleTokenAndForward(actionMapping.findForward(forwardStr), request);
			}
			catch (Throwable e) {
				DefaultLogger.error(COMMON_ACTION, "uncategorized error encountered in system", e);
				request.setAttribute("losException", e);
				setStrutsProperties(request, actionMapping, "error");
				return handleTokenAndForward(actionMapping.findForward("error"), request);
			}

			// Errors that the commands report, rather than throw, switch the event to the error
			// event before the next page is chosen. getNextPage therefore sees that event together
			// with the exception map.
			if (exceptionMap != null && exceptionMap.size() > 0) {
				thisEvent = getErrorEvent(thisEvent);
				DefaultLogger.debug(COMMON_ACTION, "###### After Business Validation error,"
						+ "error event selected " + thisEvent);
				cForm.setEvent(thisEvent);
			}

			DefaultLogger.debug(COMMON_ACTION, "########## Event from Form " + cForm.getEvent());

			// The subclass picks the page from the possibly switched event and from both maps.
			IPage page = getNextPage(thisEvent, resultMap, exceptionMap);

			DefaultLogger.debug(COMMON_ACTION, "###### page object" + page);

			// When commands reported errors, the chain for the error event runs a second time and
			// its results are merged into those of the first run. If the first run stopped on a
			// CommandValidationException, the result map is null and the second run's results are
			// not kept. The second run's exception map is not examined.
			if (exceptionMap != null && exceptionMap.size() > 0) {
				DefaultLogger.debug(COMMON_ACTION, "***********************Exception Map >>>>>>>>> size "
						+ exceptionMap.size());
				try {
					Object[] hMapArray = runCommand(thisEvent, actionForm, request, thisErrors, thisEvent);
					if (resultMap != null) {
						resultMap.putAll((HashMap) hMapArray[0]);
					}
				}
				catch (UISystemException e) {
					DefaultLogger.error(COMMON_ACTION, "uncategorized error encountered in ui system", e);
					request.setAttribute("losException", e);
					setStrutsProperties(request, actionMapping, "ui_error");

					return handleTokenAndForward(actionMapping.findForward("ui_error"), request);
				}
				catch (CommandProcessingException e) {
					DefaultLogger.error(COMMON_ACTION, "exception encountered when running web command", e);
					request.setAttribute("losException", e);

					if (ExceptionUtil.isOneOfConcurrentUpdateException(e)) {
						setStrutsProperties(request, actionMapping, "concurrent_error");
						return handleTokenAndForward(actionMapping.findForward("concurrent_error"), request);
					}
					else {
						setStrutsProperties(request, actionMapping, "command_error");
						return handleTokenAndForward(actionMapping.findForward("command_error"), request);
					}
				}
				catch (AccessDeniedException e) {
					DefaultLogger.warn(COMMON_ACTION, "access is denied for event [" + thisEvent + "].", e);

					request.setAttribute("losException", e);

					String forwardStr;

					if (ACCESS_DENIED_FORWARD_USE_SUFFIX && null != e.getErrorCode()) {
						forwardStr = "access_error_" + e.getErrorCode();
					}
					else {
						forwardStr = "access_error";
					}

					setStrutsProperties(request, actionMapping, forwardStr);

					return handleTokenAndForward(actionMapping.findForward(forwardStr), request);
				}
				catch (Throwable e) {
					DefaultLogger.error(COMMON_ACTION, "uncategorized error encountered in system", e);
					request.setAttribute("losException", e);
					setStrutsProperties(request, actionMapping, "error");
					return handleTokenAndForward(actionMapping.findForward("error"), request);
				}
			}

			// map result attributes to form / request / session

			if (resultMap != null) {
				// The chain is rebuilt, creating new pre-process and post-process command
				// instances, only to read each command's result descriptor. It is the chain for
				// the possibly switched event.
				ICommand[] chain = getCommandChain(thisEvent);
				try {
					chain = constructNewChain(getPreProcessCommandChain(), chain, getPostProcessCommandChain());
				}
				catch (Throwable e) {
					DefaultLogger.error(COMMON_ACTION, "failed to construct new command chain to existing, "
							+ "probably the pre/post process command.", e);
					request.setAttribute("losException", e);
					setStrutsProperties(request, actionMapping, "ui_error");

					return handleTokenAndForward(actionMapping.findForward("ui_error"), request);
				}

				// Rows pairing a form property with the mapper class that converts between the
				// form and the command's object.
				String[][] mapperName = cForm.getMapper();

				if (chain != null) {
					// Each command's result descriptor (property, class, scope) decides where the
					// merged results go. Every command is mapped against the same merged result
					// map.
					for (int i = 0; i < chain.length; i++) {
						String[][] result = chain[i].getResultDescriptor();
						try {
							setOutputAttributes(mapperName, result, resultMap, request, cForm, actionMapping, thisEvent);
						}
						catch (MapperException e) {
							DefaultLogger.error(COMMON_ACTION, "failed to map values between form-bean and "
									+ "object-bean", e);
							request.setAttribute("losException", e);
							setStrutsProperties(request, actionMapping, "ui_error");

							return handleTokenAndForward(actionMapping.findForward("ui_error"), request);
						}
					}
				}

				// These headers ask browsers and proxies not to cache the produced page.
				response.addHeader("Cache-Control", "no-cache");
				response.addHeader("Pragma", "no-cache");
				response.addIntHeader("Expires", -1);
				DefaultLogger.debug(COMMON_ACTION, "###### Page reference" + page.getPageReference());
				setStrutsProperties(request, actionMapping, page.getPageReference());

				// A page reference with no matching forward falls back to badflow_error, the same
				// forward that setStrutsProperties remapped to.
				ActionForward ff = actionMapping.findForward(page.getPageReference());

				if (ff == null) {
					return handleTokenAndForward(actionMapping.findForward("badflow_error"), request);
				}
				return handleTokenAndForward(actionMapping.findForward(page.getPageReference()), request);
			}
			else {
				setStrutsProperties(request, actionMapping, "error");
				return handleTokenAndForward(actionMapping.findForward("error"), request);
			}
		}

		// Reached when there is no session or no global.USER_LOGIN_ID. The failure is reported as
		// an AccessDeniedException, plus a session-timeout message under invalid_session_error.
		DefaultLogger.warn(COMMON_ACTION, "Http Session has expired!");
		AccessDeniedException e = new AccessDeniedException("Http Session has expired!");
		request.setAttribute("losException", e);

		setStrutsProperties(request, actionMapping, "invalid_session_error");

		thisErrors.add("invalid_session_error", new ActionMessage("error.string.login.session.timeout"));
		saveErrors(request, thisErrors);

		return handleTokenAndForward(actionMapping.findForward("invalid_session_error"), request);

	}

	/**
	 * handle the token for the given forward and return the forward.
	 * 
	 * @param forward
	 * @param request
	 * @return ActionForward
	 */
	private ActionForward handleTokenAndForward(ActionForward forward, HttpServletRequest request) {
		// Without a session nothing changes, and the forward is returned as is.
		HttpSession session = request.getSession(false);

		String sessionToken = null;
		String requestToken = null;
		String currentToken = null;
		// handling token
		if (session != null) {
			sessionToken = (String) session.getAttribute(Globals.TRANSACTION_TOKEN_KEY);
			// Same token parsing as in execute: exactly one non-blank value, otherwise null.
			String[] requestTokenArr = request.getParameterValues(Constants.TOKEN_KEY);
			if (requestTokenArr != null && requestTokenArr.length <= 1) {
				requestToken = request.getParameter(Constants.TOKEN_KEY);
				if (requestToken.equals("")) {
					requestToken = null;
				}
			}
			else {
				requestToken = null;
				DefaultLogger.debug(COMMON_ACTION, "there are 0 or > 1 request tokens.");
			}

			DefaultLogger.debug(COMMON_ACTION, "before handling, session token = " + maskToken(sessionToken));
			DefaultLogger.debug(COMMON_ACTION, "before handling, request token = " + maskToken(requestToken));
			// A forward to a page (no .do in its path) ends the request cycle. A new transaction
			// token is saved when the request had one or the session had none, and the server-side
			// flag is cleared. A forward to another action keeps the token and sets the flag, so
			// that action is not treated as a resubmission. A null forward changes nothing.
			if (forward != null) {
				String path = forward.getPath();
				if (path.indexOf(".do") == -1) {
					// generate a new token if one came with the request or
					// none is in session yet
					if (requestToken != null || sessionToken == null) {
						saveToken(request);
					}
					session.removeAttribute(SERVER_SIDE_FORWARD_IN_PROGRESS);
					DefaultLogger.debug(COMMON_ACTION, "removed server-side-fip attribute.");
				}
				else {
					session.setAttribute(SERVER_SIDE_FORWARD_IN_PROGRESS, new Boolean(true));
					DefaultLogger.debug(COMMON_ACTION, "added server-side-fip attribute.");
				}
			}
			// Read again only to log the token after a possible renewal.
			sessionToken = (String) session.getAttribute(Globals.TRANSACTION_TOKEN_KEY);
			DefaultLogger.debug(COMMON_ACTION, "after handling, session token = " + maskToken(sessionToken));
			// don't set current token here
		}
		else {
			DefaultLogger.debug(COMMON_ACTION, "in handleTokenAndForward, session is null.");
		}

		return forward;
	}

	/**
	 * Provide synchro recovery.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	private ActionForward performSynchroRecovery(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		DefaultLogger.debug(COMMON_ACTION, "entering performSynchroRecovery()");

		// Answers a repeated submission from the backup written at the end of execute. No command
		// runs and the token is not renewed.
		HttpSession session = request.getSession();

		// restore form
		form = (ActionForm) session.getAttribute(KEY_FORM);

		// A request-scoped form is put on the request. A session-scoped form is stored as a
		// BeanUtils clone, so the session form and the backup are separate objects. A failed clone
		// leads to ui_error.
		if ("request".equals(mapping.getScope())) {
			request.setAttribute(mapping.getAttribute(), form);
		}
		else {
			if (form != null) {
				try {
					session.setAttribute(mapping.getAttribute(), BeanUtils.cloneBean(form));
				}
				catch (Throwable e) {
					DefaultLogger.debug(COMMON_ACTION, "caught exception when cloning form.", e);
					request.setAttribute("losException", e);
					setStrutsProperties(request, mapping, "ui_error");

					return handleTokenAndForward(mapping.findForward("ui_error"), request);
				}
			}
		}

		// restore errors
		saveErrors(request, (ActionErrors) session.getAttribute(KEY_ERROR));

		// forward
		ActionForward forward = (ActionForward) session.getAttribute(KEY_FORWARD);

		// restore request attrs
		HashMap map = (HashMap) session.getAttribute(BACKUP_REQUEST_ATTRS);
		// Request attributes saved by execute are put back, so the replayed page renders with the
		// same data.
		if (map != null) {
			Set attrNameSet = map.keySet();
			String attrName = null;
			Iterator iter = attrNameSet.iterator();
			while (iter.hasNext()) {
				attrName = (String) iter.next();
				request.setAttribute(attrName, map.get(attrName));
			}
		}
		DefaultLogger.debug(COMMON_ACTION, "exiting performSynchroRecovery()");
		// This is the forward stored before execute appended the token, so a replayed forward to
		// an action carries no token.
		return forward;
	}

	/**
	 * Provide synchro error.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	private ActionForward performSynchroError(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		// retrieve tokens
		String requestToken = null;
		// Tokens are read again here only for logging.
		String[] requestTokenArr = request.getParameterValues(Constants.TOKEN_KEY);
		if (requestTokenArr != null && requestTokenArr.length <= 1) {
			requestToken = request.getParameter(Constants.TOKEN_KEY);
			if (requestToken.equals("")) {
				requestToken = null;
			}
		}
		else {
			requestToken = null;
			DefaultLogger.debug(COMMON_ACTION, "there are 0 or > 1 request tokens.");
		}
		String sessionToken = (String) request.getSession().getAttribute(Globals.TRANSACTION_TOKEN_KEY);

		DefaultLogger.debug(COMMON_ACTION, "request token = " + maskToken(requestToken));
		DefaultLogger.debug(COMMON_ACTION, "session token = " + maskToken(sessionToken));

		// add synchro error to actionerrors
		ActionErrors errors = new ActionErrors();
		// One synchronization error is saved. No token is renewed and no backup is written,
		// because execute returns before recording the current token.
		errors.add(Globals.ERROR_KEY, new ActionMessage(ERROR_SYNCHRO));
		saveErrors(request, errors);

		setStrutsProperties(request, mapping, "access_error");

		// Goes straight to access_error without passing through handleTokenAndForward.
		return mapping.findForward("access_error");
	}

	/**
	 * Called with the name of the forward about to be returned. It puts onto the request that
	 * forward's action properties, the message resources and the form name. An unknown name falls
	 * back to badflow_error, and every forward used must be an IntegroActionForward, as the cast
	 * requires.
	 */
	private void setStrutsProperties(HttpServletRequest request, ActionMapping actionMapping, String pageReference) {

		DefaultLogger.debug(COMMON_ACTION, "pageReference used to findForward is " + pageReference);

		ActionForward forward = actionMapping.findForward(pageReference);

		DefaultLogger.debug(COMMON_ACTION, "ActionForward returned is " + forward);
		if (forward == null) {
			DefaultLogger.debug(COMMON_ACTION, "Remapping to global forward badflow because forward is null");
			forward = actionMapping.findForward("badflow_error");
		}

		request.setAttribute("ACTION_PROPERTIES", ((IntegroActionForward) forward).getActionProp());
		request.setAttribute("MessageResources", getResources(request));
		request.setAttribute("formName", actionMapping.getName());
	}

	/**
	 * Ignores the event and returns the default event, so errors rerun the default event's chain
	 * unless a subclass overrides this.
	 */
	protected String getErrorEvent(String event) {
		String errorEvent = getDefaultEvent();
		return errorEvent;
	}

	/**
	 * check if it is needed to do validation for particular event
	 * 
	 * @param event String
	 * @return boolean
	 */
	protected boolean isValidationRequired(String event) {
		// By default only the exact, case-sensitive events update and create are validated.
		boolean result = false;
		if (event.equals("update") || event.equals("create")) {
			result = true;
		}
		return result;
	}

	/**
	 * Checks if no event is specified, that is, null or blank string.
	 * 
	 * @param event String
	 * @return boolean
	 */
	private boolean noEvent(String event) {
		// A whitespace-only event is not treated as empty.
		return (event == null || event.equals(""));
	}

	/**
	 * Maps the form to an object using the mapper class named in the second
	 * element of the mapper descriptor.
	 * 
	 * @param cForm CommonForm
	 * @param mapperName String[] property name and mapper class name
	 * @param request HttpServletRequest
	 * @param lastEvent String
	 * @return Object
	 */

	private Object getFromFormScope(CommonForm cForm, String[] mapperName, HttpServletRequest request, String lastEvent)
			throws MapperException {
		// Converts the form into an object with the mapper class named in the descriptor's second
		// column. The mapper's own parameters are resolved with no form descriptors and no
		// results, so only the request, service, global and special.request scopes fill them. A
		// ClassCastException is printed and yields null; any other failure becomes a
		// MapperException.
		DefaultLogger.debug(COMMON_ACTION, "########## Event from Form " + cForm.getEvent());

		Object obj = null;

		DefaultLogger.debug(COMMON_ACTION, "###### Inside getFromFormScope");
		try {
			String mapper = mapperName[1];
			try {
				IMapper imapper = (IMapper) Class.forName(mapper).newInstance();
				String[][] mapperPara = imapper.getParameterDescriptor();

				HashMap hm = new HashMap();
				if (mapperPara != null) {
					hm = constructParameter((String[][]) null, mapperPara, request, cForm, null, lastEvent);
					validateParameter(mapperPara, hm);
				}
				obj = imapper.mapFormToOB(cForm, hm);
			}
			catch (ClassCastException eex) {
				eex.printStackTrace();
			}

		}
		catch (Exception e) {
			e.printStackTrace();
			DefaultLogger.debug(COMMON_ACTION, e.toString());
			throw new MapperException(e.getMessage(), e);
		}
		DefaultLogger.debug(COMMON_ACTION, "###### Going out of getFromFormScope");
		return obj;
	}

	/**
	 * The event property returns the event actually being run, which may be the switched error
	 * event rather than the submitted one. request.locale returns the request locale. Any other
	 * name gives the first value of that request parameter, or null.
	 */
	private Object getFromRequestScope(HttpServletRequest request, String property, String lastEvent) {
		// special handling for event param
		if ("event".equals(property)) {
			return lastEvent;
		}

		if ("request.locale".equals(property)) {
			return request.getLocale();
		}
		
		return request.getParameter(property);
	}

	/**
	 * ACTION_KEY gives the servlet path between the leading slash and the first dot: /customer.do
	 * gives customer. EVENT_KEY gives the query string. For GET this is the real query string or,
	 * when it is absent, the copy stored by setOutputAttributes. For other methods it is rebuilt
	 * from the parameters, as in a=1&a=2&b=3, without URL encoding. Other names give null.
	 */
	private Object getFromSpecialRequestScope(HttpServletRequest request, String property) {
		DefaultLogger.debug(COMMON_ACTION, "Getting from Special Request Scope...");

		if ("ACTION_KEY".equals(property)) {
			String action = request.getServletPath();
			DefaultLogger.debug(COMMON_ACTION, "Action before substring: " + action);
			if (null == action) {
				return null;
			}
			action = action.substring(1, action.indexOf("."));
			DefaultLogger.debug(COMMON_ACTION, "Action after substring: " + action);

			return action;
		}
		else if ("EVENT_KEY".equals(property)) {
			String query = null;
			DefaultLogger.debug(COMMON_ACTION, "Method: " + request.getMethod());
			if (request.getMethod().equalsIgnoreCase("GET")) {
				query = request.getQueryString();
				if (query == null) {
					// setOutputAttributes stores this attribute earlier in the same request, so it
					// covers a forwarded request whose query string is null.
					query = (String) request.getAttribute("GET_REQUEST_QUERY_STRING");
					DefaultLogger.debug("CommonAction.getFromSpecialRequestScope",
							">>>>>>>>> >> Get query from request.getAttribute");
				}
			}
			else {
				StringBuffer buf = new StringBuffer();
				for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
					String name = (String) e.nextElement();

					String[] temp = request.getParameterValues(name);

					if (temp != null && temp.length > 0) {
						for (int i = 0; i < temp.length; i++) {
							buf.append(name);
							buf.append("=");
							buf.append(temp[i]);
							buf.append("&");
						}
					}
				}
				query = buf.toString();
				// Drops the trailing separator left by the loop.
				if (query.lastIndexOf("&") == query.length() - 1) {
					query = query.substring(0, query.length() - 1);
				}
			}

			DefaultLogger.debug(COMMON_ACTION, "Query: " + query);
			return query;
		}
		return null;
	}

	/**
	 * to be overridden to define which event is to be used as default if no
	 * event is specified by presentation layer (e.g. tags). Default is
	 * "prepare". Override however you wish.
	 * 
	 * @return String
	 */
	protected String getDefaultEvent() {
		// Also returned by getErrorEvent. As prepare, it is by default the only event that resets
		// the form.
		return "prepare";
	}

	/**
	 * to be overridden if validation is needed before running command. By
	 * default, it returns null, which means no errors. Override however you wish.
	 * 
	 * @param aForm ActionForm
	 * @param locale Locale
	 * @return ActionErrors
	 */
	protected ActionErrors validateInput(ActionForm aForm, Locale locale) {
		return null;
	}

	/**
	 * Builds the parameter map for the given parameter descriptors, taking
	 * each value from its scope (form, request, service, global or
	 * special.request).
	 * 
	 * @param inputDesc String[][] mapper descriptors of the form
	 * @param param String[][] parameter descriptors
	 * @param request HttpServletRequest
	 * @param cForm CommonForm
	 * @param resultMap HashMap results of previous commands, may be null
	 * @param lastEvent String
	 * @return HashMap
	 * @throws UISystemException
	 * 
	 */

	private HashMap constructParameter(String[][] inputDesc, String[][] param, HttpServletRequest request,
			CommonForm cForm, HashMap resultMap, String lastEvent) throws UISystemException {
		// Each descriptor row is (property, class, scope). The first row for a property wins, and
		// later duplicates are skipped.
		DefaultLogger.debug(COMMON_ACTION, "########## Event from Form " + cForm.getEvent());

		DefaultLogger.debug(COMMON_ACTION, "###### Inside Construct Parameter");
		HashMap paraMap = new HashMap();
		for (int j = 0; j < param.length; j++) {
			String property = param[j][0];
			String scope = param[j][2];
			if (!paraMap.containsKey(property)) {

				try {
					// Form scope is resolved only when mapper descriptors are given. The property
					// must match a mapper row, otherwise it is left out of the map rather than set
					// to null; with several matching rows, the last one wins.
					if (inputDesc != null) {
						if ("form".equals(scope)) {
							for (int i = 0; i < inputDesc.length; i++) {
								if (inputDesc[i][0].equals(property)) {
									Object obj = getFromFormScope(cForm, inputDesc[i], request, lastEvent);
									paraMap.put(property, obj);
								}
							}
						}
					}
					// The other scopes put the property into the map even when its value is null.
					// An unknown scope adds nothing.
					if ("request".equals(scope)) {
						Object obj = getFromRequestScope(request, property, lastEvent);
						paraMap.put(property, obj);
					}
					if ("service".equals(scope)) {
						Object obj = getFromServiceScope(request, property);
						paraMap.put(property, obj);
					}
					// Global values come from earlier commands' results first and from the session
					// second, both as deep clones. Example: the first command outputs customer and
					// the second declares customer in global scope. The second command then
					// receives a copy of the first one's output, not the session's.
					if ("global".equals(scope)) {
						Object obj;
						if (null != resultMap) {
							obj = getFromGlobalScope(request, property, resultMap);
							if (null == obj) {
								obj = getFromGlobalScope(request, property);
							}
						}
						else {
							obj = getFromGlobalScope(request, property);
						}
						paraMap.put(property, obj);
					}
					if ("special.request".equals(scope)) {
						Object obj = getFromSpecialRequestScope(request, property);
						paraMap.put(property, obj);
					}
				}
				catch (Exception e) {
					// Any failure, including a failed clone, is rethrown as a UISystemException.
					e.printStackTrace();
					throw new UISystemException(e.getMessage(), e);
				}
			}
		}
		DefaultLogger.debug(COMMON_ACTION, "###### Going out of Construct Parameter");
		return paraMap;
	}

	/**
	 * Service scope is the session attribute named after the pinned class plus the property, such
	 * as P.cart for pinned class P. The session object itself is returned, not a copy.
	 */
	private Object getFromServiceScope(HttpServletRequest request, String property) {
		HttpSession session = request.getSession();
		return session.getAttribute(preparePropertyString(property, "service"));
	}

	/**
	 * Reads the session attribute global.property and returns a serialization copy, so a command
	 * that changes it leaves the session untouched until the result is written back. A missing
	 * attribute gives null; a failed clone gives a RuntimeException.
	 */
	private Object getFromGlobalScope(HttpServletRequest request, String property) {
		HttpSession session = request.getSession();
		try {
			Object obj = session.getAttribute(preparePropertyString(property, "global"));
			Object clone = null;
			if (null != obj) {
				clone = deepClone(obj);
			}
			else {
				DefaultLogger.debug(COMMON_ACTION, "Unable to find object in global scope for property:"
						+ preparePropertyString(property, "global"));
			}

			DefaultLogger.debug(COMMON_ACTION, "###### Going out of getFromGlobalScope");
			return clone;
		}
		catch (Exception e) {
			DefaultLogger.error(COMMON_ACTION, "Caught Exception in CommonAction.getFromGlobalScope()!", e);
			throw new RuntimeException("Caught Exception in CommonAction.getFromGlobalScope(): " + e, e);
		}
	}

	/**
	 * Looks the property up in the accumulated results and returns a deep copy. Absence gives
	 * null, which makes constructParameter fall back to the session.
	 */
	private Object getFromGlobalScope(HttpServletRequest request, String property, HashMap resultMap)
			throws UISystemException {
		try {
			DefaultLogger.debug(COMMON_ACTION, "PropertyKey: " + property);
			Object obj = resultMap.get(property);
			if (null == obj) {
				DefaultLogger.debug(COMMON_ACTION, "Object is not found in global scope of resultMap");
			}
			Object clone = null;
			if (null != obj) {
				clone = deepClone(obj);
			}
			DefaultLogger.debug(COMMON_ACTION, "###### Going out of getFromGlobalScope" + "(request, property, resultMap)"
					+ ";");

			return clone;
		}
		catch (Exception e) {
			throw new UISystemException("failed to deep clone global scope object ", e);
		}
	}

	/**
	 * Stores the current query string for the EVENT_KEY fallback, then routes each declared result
	 * that is present in the result map. Request scope sets an attribute when the value is
	 * non-null, form scope maps the value into the form, and service and global scopes write
	 * session attributes. Absent properties are skipped, so a global attribute is removed only
	 * when a command put an explicit null.
	 */
	private void setOutputAttributes(String[][] mapperName, String[][] result, HashMap resultMap,
			HttpServletRequest request, CommonForm cForm, ActionMapping mapping, String lastEvent)
			throws MapperException {
		DefaultLogger.debug(COMMON_ACTION, "########## Event from Form " + cForm.getEvent());

		DefaultLogger.debug(COMMON_ACTION, "###### Inside setOutputAttributes");
		request.setAttribute("GET_REQUEST_QUERY_STRING", request.getQueryString());

		for (int j = 0; j < result.length; j++) {
			String property = result[j][0];
			String scope = result[j][2];
			try {
				if ("request".equals(scope) && resultMap.containsKey(property)) {
					Object tObj = resultMap.get(property);
					if (tObj != null) {
						request.setAttribute(property, resultMap.get(property));
					}
				}

				// The mapped form may be a new instance, so it is stored again under the action's
				// form attribute, in the mapping's scope.
				if ("form".equals(scope) && resultMap.containsKey(property)) {
					cForm = setToFormScope(cForm, mapperName, resultMap.get(property), property, request, lastEvent);
					if ("request".equals(mapping.getScope())) {
						request.setAttribute(mapping.getAttribute(), cForm);
					}
					else {
						request.getSession().setAttribute(mapping.getAttribute(), cForm);
					}
				}

				if ("service".equals(scope) && resultMap.containsKey(property)) {
					setToServiceScope(request, property, resultMap.get(property));
				}
				if ("global".equals(scope) && resultMap.containsKey(property)) {
					setToGlobalScope(request, property, resultMap.get(property));
				}

			}
			catch (Exception e) {
				e.printStackTrace();
				throw new MapperException(e.getMessage(), e);
			}
		}
		DefaultLogger.debug(COMMON_ACTION, "###### going out of setOutputAttributes");
	}

	/**
	 * Stored under the pinned-class key; with a null value, the servlet session removes the
	 * attribute.
	 */
	private void setToServiceScope(HttpServletRequest request, String property, Object aObj) {
		HttpSession session = request.getSession();
		session.setAttribute(preparePropertyString(property, "service"), aObj);
	}

	private void setToGlobalScope(HttpServletRequest request, String property, Object aObj)
			throws ClassNotFoundException {
		DefaultLogger.debug(COMMON_ACTION, "###### Inside setToGlobalScope");

		// A null result removes the global attribute. Otherwise the object is stored as is, not
		// cloned, although readers get clones.
		if (aObj == null) { // for removing global scope from session
			request.getSession().removeAttribute(preparePropertyString(property, "global"));
			return;
		}

		HttpSession session = request.getSession();
		session.setAttribute(preparePropertyString(property, "global"), aObj);
		DefaultLogger.debug(COMMON_ACTION, "###### Goin out of lsetToGlobalScope");
	}

	/**
	 * Uses the first mapper row whose property matches the result name and returns the form the
	 * mapper produces. On a ClassCastException it logs a warning and tries the next matching row.
	 * A null object, or no matching row, leaves the form unchanged. The mapper's parameters are
	 * resolved as in getFromFormScope, without results.
	 */
	private CommonForm setToFormScope(CommonForm cForm, String[][] mapperName, Object ob, String inprop,
			HttpServletRequest request, String lastEvent) throws MapperException {
		Object obj = null;
		DefaultLogger.debug(COMMON_ACTION, "###### Inside setToFormScope");
		if (ob == null) {
			DefaultLogger.debug(COMMON_ACTION, "###### Setting form scope failed for " + inprop
					+ "because the ob is null");
			return cForm;
		}
		try {
			for (int i = 0; i < mapperName.length; i++) {
				String property = mapperName[i][0];
				if (property.equals(inprop)) {
					String mapper = mapperName[i][1];
					DefaultLogger.debug(COMMON_ACTION, "Mapper class name" + mapper);
					try {
						IMapper imapper = (IMapper) Class.forName(mapper).newInstance();
						String[][] mapperPara = imapper.getParameterDescriptor();

						HashMap hm = new HashMap();
						if (mapperPara != null) {
							hm = constructParameter((String[][]) null, mapperPara, request, cForm, null, lastEvent);
							validateParameter(mapperPara, hm);
						}
						obj = imapper.mapOBToForm(cForm, ob, hm);
						return (CommonForm) obj;
					}
					catch (ClassCastException e) {
						DefaultLogger.warn(COMMON_ACTION, "failed to cast mapper class; cause is " + e
								+ "; to be ignored.");
					}
				}
			}

			DefaultLogger.debug(COMMON_ACTION, "###### Setting form scope failed for " + inprop
					+ " because of key mismatch");
		}
		catch (Exception e) {
			e.printStackTrace();
			DefaultLogger.debug(COMMON_ACTION, e.toString());
			throw new MapperException(e.getMessage(), e);
		}
		DefaultLogger.debug(COMMON_ACTION, "###### going out of setToFormScope");
		return cForm;
	}

	/**
	 * Execute the commands, building each with the previous outputs mapped to
	 * the inputs of the next command (for commands that are chained)
	 * 
	 * @param event String
	 * @param actionForm ActionForm
	 * @param request HttpServletRequest
	 * @param thisErrors ActionErrors
	 * @param lastEvent String
	 * @return Object[] 0 - HashMap for the Result 1 - HashMap for the Exception
	 * @throws UISystemException
	 * @throws CommandProcessingException
	 * @throws AccessDeniedException
	 */

	private Object[] runCommand(String event, ActionForm actionForm, HttpServletRequest request,
			ActionErrors thisErrors, String lastEvent) throws UISystemException, CommandProcessingException,
			AccessDeniedException {

		Object[] hMapArray = new Object[2];

		DefaultLogger.debug(COMMON_ACTION, "###### Inside Run command");
		CommonForm cForm = (CommonForm) actionForm;
		String[][] mapperName = cForm.getMapper();
		ICommand[] tChain = getCommandChain(event);
		ICommand[] chain;
		try {
			// The chain runs pre-process commands from the properties first, then the event's
			// commands, then the post-process commands. Any failure to create them becomes a
			// UISystemException.
			chain = constructNewChain(getPreProcessCommandChain(), tChain, getPostProcessCommandChain());
		}
		catch (ClassNotFoundException e) {
			throw new UISystemException("failed to retrieve pre process and/or post process command", e);
		}
		catch (InstantiationException e) {
			throw new UISystemException("failed to retrieve pre process and/or post process command", e);
		}
		catch (IllegalAccessException e) {
			throw new UISystemException("failed to retrieve pre process and/or post process command", e);
		}
		catch (Exception e) {
			throw new UISystemException("failed to retrieve pre process and/or post process command", e);
		}

		HashMap resultMap = new HashMap();
		HashMap exceptionMap = new HashMap();
		HashMap commandResultMap = new HashMap();
		List messageList = new ArrayList();
		ActionMessages messages = new ActionMessages();

		// controlled thru property file.
		String isAccessRequired = PropertyManager.getValue("AccessProfileRequired");
		// When AccessProfileRequired is true, the command named by AccessProfileCommandName runs
		// before the chain. It is created once to read its descriptor and again to execute. Its
		// results are discarded, and a CommandValidationException from it becomes an
		// AccessDeniedException.
		if (isAccessRequired != null && isAccessRequired.equals("true")) {
			String accessProfileCmd = PropertyManager.getValue("AccessProfileCommandName");
			try {
				String[][] param = ((ICommand) Class.forName(accessProfileCmd).newInstance()).getParameterDescriptor();
				HashMap parameterMap = constructParameter(mapperName, param, request, cForm, null, lastEvent);
				validateParameter(param, parameterMap);
				((ICommand) Class.forName(accessProfileCmd).newInstance()).doExecute(parameterMap);
			}
			catch (ClassNotFoundException e) {
				throw new UISystemException("class not found for access profile command [" + accessProfileCmd + "]", e);
			}
			catch (InstantiationException e) {
				throw new UISystemException("failed to instantiate access profile command [" + accessProfileCmd + "]",
						e);
			}
			catch (IllegalAccessException e) {
				throw new UISystemException("failed to access profile command [" + accessProfileCmd + "]", e);
			}
			catch (CommandValidationException e) {
				DefaultLogger.warn(COMMON_ACTION, "access profile command [" + accessProfileCmd
						+ "] failed validation.", e);
				throw new AccessDeniedException("access profile command [" + accessProfileCmd
						+ "] failed validation: " + e.getMessage());
			}
			catch (Exception e) {
				throw new UISystemException("failed at access profile command [" + accessProfileCmd + "]", e);
			}
		}

		if (chain != null) {
			DefaultLogger.debug(COMMON_ACTION, "###### Command chain length" + chain.length);
			for (int i = 0; i < chain.length; i++) {
				// For each command, parameters are built from the declared scopes and checked
				// against the descriptor. Every result so far is then copied over them, so an
				// earlier command's output replaces a declared parameter of the same name.
				HashMap tMap = new HashMap();
				String[][] param = chain[i].getParameterDescriptor();

				String[][] result = chain[i].getResultDescriptor();

				try {
					HashMap parameterMap = constructParameter(mapperName, param, request, cForm, resultMap, lastEvent);

					validateParameter(param, parameterMap);
					parameterMap.putAll(resultMap);
					tMap = chain[i].doExecute(parameterMap);
					validateParameter(result, tMap);
					// The returned map carries commandResultMap, and optionally
					// commandExceptionMap and MessageList.
					commandResultMap = (HashMap) tMap.get("commandResultMap");

					// A command's exception map replaces the previous one rather than merging with
					// it, and its entries become action errors. A stop key ends the chain before
					// this command's results are merged.
					if (tMap.containsKey("commandExceptionMap")) {
						exceptionMap = (HashMap) tMap.get("commandExceptionMap");
						accumulateActionErrors(request, exceptionMap, thisErrors);
						if (isBreakRequired(exceptionMap)) {
							break;
						}
					}

					Object messageObj = null;
					// MessageList may be ActionErrors, which are merged into the request errors at
					// once, or ActionMessages, which replace the messages collected so far. It may
					// also be a List of messages or message keys, which are added to those
					// messages.
					if (tMap.containsKey("MessageList")) {
						messageObj = (Object) tMap.get("MessageList");

						if (messageObj != null) {
							if (messageObj instanceof ActionErrors) {
								ActionErrors messageErrs = (ActionErrors) messageObj;
								Iterator propItr = messageErrs.properties();
								while (propItr.hasNext()) {
									String prop = propItr.next().toString();
									Iterator messageItr = messageErrs.get(prop);
									while (messageItr.hasNext()) {
										thisErrors.add(prop, (ActionMessage) messageItr.next());
									}
								}
								saveErrors(request, thisErrors);
							}
							else if (messageObj instanceof ActionMessages) {
								messages = (ActionMessages) messageObj;
							}
							else if (messageObj instanceof List) {
								messageList = (List) messageObj;
								accumulateActionMessage(request, messageList, messages);
							}
						}
					}

				}
				catch (CommandValidationException e) {
					// A validation failure is recorded under Error and nulls the results.
					// performSynchro then reruns the error event's chain and goes to the error
					// forward.
					exceptionMap.put("Error", e);
					resultMap = null;
					break;
				}

				// Merged results reach later commands both as parameters and through global-scope
				// lookups.
				resultMap.putAll(commandResultMap);

			}
		}

		hMapArray[0] = resultMap;
		hMapArray[1] = exceptionMap;

		// Messages are saved once, after the whole chain has run.
		if (messages.size() > 0) {
			addMessages(request, messages);
		}

		DefaultLogger.debug(COMMON_ACTION, "###### Going out of Run command");
		return hMapArray;
	}

	/**
	 * Entries that are ActionMessage instances are added as they are. Any other non-null entry is
	 * taken as a message key string. All of them go under the global message property.
	 */
	private void accumulateActionMessage(HttpServletRequest request, List messageList, ActionMessages messages) {
		Object messageObj = null;
		DefaultLogger.debug(this, "###### Detected Message from Command. Size : " + messageList.size());
		if (messageList != null && messageList.size() > 0) {
			for (int j = 0; j < messageList.size(); j++) {
				messageObj = messageList.get(j);
				if (messageObj != null) {
					if (messageObj instanceof ActionMessage) {
						messages.add(ActionMessages.GLOBAL_MESSAGE, (ActionMessage) messageObj);
					}
					else {
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage((String) messageObj));
						DefaultLogger.debug(this, "###### adding message resource in Messages List"
								+ messageList.get(j).toString());

					}
				}
			}
		}
	}

	/**
	 * Removes every session attribute except four kinds: those starting with global (login id,
	 * current token, server-side flag, global scope); those starting with the pinned class name,
	 * unless the event is a gateway event; Struts attributes such as the transaction token; and
	 * the action's own form attribute. The backup keys used by execute are removed here and
	 * written again at the end of execute. Names are gathered first and removed afterwards, so the
	 * enumeration is never changed while it is being read.
	 */
	private void cleanUpSession(HttpServletRequest request, ActionMapping mapping, String event) {
		DefaultLogger.debug(COMMON_ACTION, "Starting session cleanup");

		HttpSession session = request.getSession();
		Enumeration names = session.getAttributeNames();

		ArrayList toCleanup = new ArrayList();

		while (names.hasMoreElements()) {

			String s = (String) names.nextElement();

			if (s.trim().startsWith("global")) {
				continue;
			}

			// Example: with pinned class P, the attribute P.cart survives while Q.list is removed.
			// A gateway event removes both.
			if (s.trim().startsWith(getPinnedClass()) && !isGatewayEvent(event)) {

				continue;
			}

			if (s.trim().startsWith("org.apache.struts")) {
				continue;
			}

			if (s.trim().equals(mapping.getAttribute())) {
				continue;
			}

			toCleanup.add(s);
		}

		for (Iterator iterator = toCleanup.iterator(); iterator.hasNext();) {
			String ss = (String) iterator.next();
			DefaultLogger.debug(COMMON_ACTION, "Cleaning key: " + ss);
			session.removeAttribute(ss);
		}

		DefaultLogger.debug(COMMON_ACTION, "Ending session cleanup");
	}

	/**
	 * Walks from the runtime class up through its superclasses and returns the highest one that is
	 * still assignable to IPin. Example: C extends B, B implements IPin, and B's superclass A does
	 * not; the result is B's name, so all actions under B share one service scope. If IPin is not
	 * in the hierarchy, or cannot be loaded, the runtime class name is used. The name is worked
	 * out anew on each call.
	 */
	private String getPinnedClass() {

		String thisPinnedClassName = null;
		Class ipin = null;
		Class currClass;

		if (thisPinnedClassName != null) {
			return thisPinnedClassName;
		}

		DefaultLogger.debug(COMMON_ACTION, "Getting pinned class");

		try {
			ipin = Class.forName("com.welleto.base.uiinfra.common.IPin");
		}
		catch (ClassNotFoundException e) {
			DefaultLogger.debug(COMMON_ACTION, "###### Class cast exception in getPinnedClass");
			return this.getClass().getName().trim();
		}

		currClass = this.getClass();

		while (true) {
			if (ipin.isAssignableFrom(currClass)) {
				thisPinnedClassName = currClass.getName().trim();
			}
			else {
				if (thisPinnedClassName != null) {
					break;
				}
			}

			currClass = currClass.getSuperclass();

			if (currClass == null) { // no IPin sub-class
				thisPinnedClassName = this.getClass().getName().trim();
				break;
			}
		}

		DefaultLogger.debug(COMMON_ACTION, "Pinned class is " + thisPinnedClassName);

		return thisPinnedClassName;
	}

	/**
	 * Global keys are global.property and service keys are pinnedclass.property, both with the
	 * property trimmed. Any other scope gives null.
	 */
	private String preparePropertyString(String property, String scope) {
		if ("global".equals(scope)) {
			return "global." + property.trim();
		}
		else {
			if ("service".equals(scope)) {
				return getPinnedClass() + "." + property.trim();
			}
		}

		return null;
	}

	/**
	 * check if it is needed to reset the form
	 * 
	 * @param event String
	 * @return boolean
	 */
	protected boolean isResetRequired(String event) {
		// By default only prepare resets the form.
		boolean result = false;
		if (event.equals("prepare")) {
			result = true;
		}
		return result;
	}

	/**
	 * When this returns true, cleanUpSession also removes the pinned class's service-scope
	 * attributes, so the event starts with an empty service scope.
	 */
	protected boolean isGatewayEvent(String event) {
		return false;
	}

	/**
	 * Each key of the exception map becomes the error property, and its value must be an
	 * ActionMessage. The whole error set is saved again afterwards.
	 */
	private void accumulateActionErrors(HttpServletRequest req, HashMap exceptionMap, ActionErrors thisErrors) {

		Set temp = exceptionMap.keySet();
		Iterator it = temp.iterator();
		while (it.hasNext()) {
			String errorKey = (String) it.next();
			DefaultLogger.debug(COMMON_ACTION, "###### >>>>>>>>>>>>>>>>>>>>>>.accumulating  error" + errorKey);
			thisErrors.add(errorKey, (ActionMessage) exceptionMap.get(errorKey));
		}
		saveErrors(req, thisErrors);
	}

	private ICommand[] getPreProcessCommandChain() throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {

		String preProCmd = PropertyManager.getValue("PreProcessCommands");

		// allow individual action override on top of the common. Should the
		// same class appear in either individual or common, the first being
		// called, would be the one inside the individual command chain
		String actionSpecificPreProCmd = PropertyManager.getValue(this.getClass().getName() + "."
				+ "PreProcessCommands", null);
		String fullPreProCmd = null;

		// Example: an action-specific list A,B and a common list C give A,B,C. A blank common list
		// leaves just the action-specific list.
		if (actionSpecificPreProCmd != null && preProCmd != null && preProCmd.trim().length() > 0) {
			fullPreProCmd = actionSpecificPreProCmd + "," + preProCmd;
		}
		else if (actionSpecificPreProCmd != null) {
			fullPreProCmd = actionSpecificPreProCmd;
		}
		else {
			fullPreProCmd = preProCmd;
		}

		DefaultLogger.debug(COMMON_ACTION, "fullPreProCmd is " + fullPreProCmd);

		return getCommandArray(fullPreProCmd);
	}

	private ICommand[] getPostProcessCommandChain() throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {

		// Post-process commands come only from the common list; there is no action-specific list.
		String postProCmd = PropertyManager.getValue("PostProcessCommands");

		return getCommandArray(postProCmd);
	}

	/**
	 * Splits the comma-separated class names and creates a new instance of each. Null or blank
	 * input gives null.
	 */
	private ICommand[] getCommandArray(String cmdChain) throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {
		if (cmdChain != null && cmdChain.trim().length() > 0) {
			StringTokenizer st = new StringTokenizer(cmdChain, ",");
			ICommand[] chain = new ICommand[st.countTokens()];
			for (int i = 0; i < chain.length; i++) {
				String cmdName = (String) st.nextToken();
				chain[i] = (ICommand) Class.forName(cmdName).newInstance();
			}

			return chain;
		}
		return null;
	}

	/**
	 * Concatenates pre, current and post in that order, treating null as empty. The result is
	 * never null but may be empty. Example: one pre-process, two event and one post-process
	 * command give four entries.
	 */
	private ICommand[] constructNewChain(ICommand[] pre, ICommand[] current, ICommand[] post) {
		int len = 0;
		if (pre != null) {
			len = pre.length;
		}
		if (current != null) {
			len += current.length;
		}
		if (post != null) {
			len += post.length;
		}

		ICommand[] temp = new ICommand[len];
		int i = 0;
		if (pre != null && pre.length > 0) {
			for (i = 0; i < pre.length; i++) {
				temp[i] = pre[i];
			}
		}

		if (current != null && current.length > 0) {

			for (int j = 0; j < current.length; j++, i++) {
				temp[i] = current[j];
			}
		}
		if (post != null && post.length > 0) {
			for (int k = 0; k < post.length; i++, k++) {
				temp[i] = post[k];
			}
		}
		return temp;
	}

	/**
	 * A stop key in a command's exception map ends the chain.
	 */
	private boolean isBreakRequired(HashMap hm) {
		if (hm.containsKey("stop")) {
			return true;
		}
		return false;
	}

	/**
	 * Each declared property with a non-null value must hold an instance of the class named in the
	 * descriptor's second column. Null or missing values pass, and a class name that cannot be
	 * loaded fails with a UISystemException.
	 */
	private void validateParameter(String[][] param, HashMap resultMap) throws UISystemException {
		DefaultLogger.debug(COMMON_ACTION, "######Enetered validateParameter");
		for (int j = 0; j < param.length; j++) {
			String property = param[j][0];
			String className = param[j][1];
			String scope = param[j][2];
			try {
				if (resultMap.get(property) != null
						&& !Class.forName(className).isAssignableFrom(resultMap.get(property).getClass())) {
					throw new UISystemException(
							">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> HashMap to/from Command's doExecute Method doesnot fit with Parameter/ResultDescriptor");
				}
			}
			catch (ClassNotFoundException e) {
				DefaultLogger.debug("######className from Array", className);
				DefaultLogger.debug("######className from HashMap", resultMap.get(property).getClass().getName());
				throw new UISystemException(
						">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>Class Not found exception in Validate parameter",
						e);
			}

		}
		DefaultLogger.debug(COMMON_ACTION, "######Going out of validateParameter");
	}

	/**
	 * Returns a shallow copy of the result map; the event and page are not consulted.
	 */
	private HashMap filterResultPage(String event, IPage page, HashMap resultMap) {
		DefaultLogger.debug(COMMON_ACTION, "Enetered filterResultPage" + resultMap.size());
		// copies all attributes of the result map
		HashMap filterMap = new HashMap();

		filterMap.putAll(resultMap);

		return filterMap;
	}

	/**
	 * deep clone an object
	 * 
	 * @param input Object -- serializable object to be cloned
	 * @return Object
	 * @throws java.io.IOException
	 * @throws java.lang.ClassNotFoundException
	 * 
	 */
	public Object deepClone(Object input) throws IOException, ClassNotFoundException {

		// Copies by serializing the input to a byte array and reading it back, so the whole object
		// graph must be Serializable or writeObject throws. The copy is a separate object graph
		// from the input.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(input);

		byte[] byteArry = bos.toByteArray();

		ByteArrayInputStream in = new ByteArrayInputStream(byteArry);
		ObjectInputStream iis = new ObjectInputStream(in);

		return iis.readObject();
	}

}
