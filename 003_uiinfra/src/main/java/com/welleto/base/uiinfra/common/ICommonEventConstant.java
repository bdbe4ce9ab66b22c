/*
 * Gathers the string constants shared across the UI layer: event names, scope names, error outcome
 * names, configuration property names and the keys under which settings are stored. A class that
 * implements this interface, as AbstractCommonMapper does, can use every name unqualified.
 * IntegroActionForward and IntegroActionMapping take several of these values as keys into their
 * property maps. So changing a value here changes the key both classes read and write.
 */
package com.welleto.base.uiinfra.common;

public interface ICommonEventConstant {
	/**
	 * Event names are all lowercase words, and the list continues further down with EVENT_SEARCH
	 * through EVENT_REMOVE.
	 */
	public static final String EVENT_PREPARE = "prepare";

	public static final String EVENT_CREATE = "create";

	public static final String EVENT_READ = "read";

	public static final String EVENT_DELETE = "delete";

	public static final String EVENT_UPDATE = "update";

	public static final String EVENT_VIEW = "view";

	public static final String EVENT_LIST = "list";

	public static final String EVENT_APPROVE = "approve";

	public static final String EVENT_REJECT = "reject";

	public static final String EVENT_PROCESS = "process";

	public static final String EVENT_SUBMIT = "submit";

	public static final String EVENT_FORWARD = "forward";

	/**
	 * Scope names; only SPECIAL_REQUEST_SCOPE holds a dotted value.
	 */
	public static final String FORM_SCOPE = "form";

	public static final String GLOBAL_SCOPE = "global";

	public static final String SERVICE_SCOPE = "service";

	public static final String REQUEST_SCOPE = "request";

	public static final String SPECIAL_REQUEST_SCOPE = "special.request";

	public static final String SPECIAL_ACTION_KEY = "ACTION_KEY";

	public static final String SPECIAL_EVENT_KEY = "EVENT_KEY";

	/**
	 * The value "event" matches the property name behind CommonForm's getEvent and setEvent.
	 */
	public static final String EVENT = "event";

	/**
	 * Names for error outcomes, one for each kind of failure, ending with the generic ERROR.
	 */
	public static final String UI_EXCEPTION = "ui_error";

	public static final String COMMAND_EXCEPTION = "command_error";

	public static final String ACCESS_DENIED_EXCEPTION = "access_error";

	public static final String INVALID_SESSION_EXCEPTION = "invalid_session_error";

	public static final String MULTI_LOGIN_EXCEPTION = "multi_login_error";

	public static final String CONCURRENT_UPDATE_EXCEPTION = "concurrent_error";

	public static final String ERROR = "error";

	public static final String EVENT_SEARCH = "search";

	public static final String EVENT_SEARCH_CHECKBOX = "search_checkbox";

	public static final String EVENT_CANCEL = "cancel";

	public static final String EVENT_EDIT = "edit";

	public static final String EVENT_ENTER = "enter";

	public static final String EVENT_REMOVE = "remove";

	/**
	 * Configuration property names, written in mixed case unlike the event names.
	 */
	public static final String IS_ACCESS_REQUIRED = "AccessProfileRequired";

	public static final String ACCESS_PROFILE_COMMAND_NAME = "AccessProfileCommandName";

	public static final String IS_TEMPLATE_REQUIRED = "TemplateRequired";

	public static final String TEMPLATE_COMMAND_NAME = "TemplateCommandName";

	public static final String COMMAND_RESULT_MAP = "commandResultMap";

	public static final String COMMAND_EXCEPTION_MAP = "commandExceptionMap";

	public static final String REQUEST_LOCALE = "request.locale";

	public static final String BUS_VALIDATION_EXCEPTION = "businessValidation";

	/**
	 * Spells out the fully qualified name of the IPin interface in this package. If IPin is moved
	 * or renamed, this string must be changed by hand.
	 */
	public static final String IPIN_CLASSNAME = "com.welleto.base.uiinfra.common.IPin";

	public static final String ACTION_FORWARD = "ActionForward";

	public static final String ACTION_PROPERTIES = "ACTION_PROPERTIES";

	/**
	 * TEMPLATE_NAME and CONTENT_JSP, and the block from LEFT_FRAME through ROLE_DESC, are the keys
	 * of the actionProp maps in IntegroActionForward and IntegroActionMapping.
	 */
	public static final String TEMPLATE_NAME = "templateName";

	public static final String CONTENT_JSP = "contentJSP";

	public static final String MESSAGE_RESOURCES = "MessageResources";

	public static final String PRE_PROCESS_COMMANDS = "PreProcessCommands";

	public static final String POST_PROCESS_COMMANDS = "PostProcessCommands";

	public static final String STOP_COMMAND_CHAIN = "stop";

	public static final String LEFT_FRAME = "leftFrame";

	public static final String RIGHT_FRAME = "rightFrame";

	public static final String RIGHT_FRAME_TAB = "rightFrameTab";

	public static final String SEARCH_RESULT = "searchResult";

	public static final String ALPHA_URL = "alphaURL";

	public static final String PAGEINDEX_URL = "pageIndexURL";

	public static final String SUBMIT_FLAG = "submitFlag";

	public static final String PAGE_SEARCH = "pageSearch";

	public static final String ALPHA_SEARCH = "alphaSearch";

	public static final String FORM_NAME = "formName";

	public static final String TITLE = "title";

	public static final String ROLE_DESC = "roleDesc";

	public static final String MESSAGE_LIST = "MessageList";

	public static final String IPIN_PATH = "IPinPath";
}
