package com.welleto.base.uiinfra.tag;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class extends javax.servlet.jsp.tagext.TagSupport, and gives a release()
 * that calls clearServiceState() and clearProperties() before making the call
 * to the super release(). If any state changes are done to the object in the
 * request scope, the changes should be cleared in these methods. This helps in
 * pooling tag instances.
 */
public abstract class ExTagSupport extends TagSupport {
	/**
	 * Clears the per-request state and delegates to the super doEndTag().
	 */
	public int doEndTag() throws JspException {
		clearServiceState();

		return super.doEndTag();
	}

	/**
	 * Release state.
	 */
	public void release() {
		clearServiceState();
		clearProperties();
		super.release();
	}

	public void resetCustomProperties() {
		clearProperties();
	}

	/**
	 * Subclasses clear their own attributes here and then call super, so each level of the chain
	 * is cleared.
	 */
	protected void clearProperties() {
	}

	/**
	 * Resets the protected variables for each request. Subclasses that
	 * override this should end with a call to super. In a subclass method body:
	 * 
	 * <pre>
	 * myAttribute = null;
	 * ...
	 * // Mandatory call to super
	 * super.clearServiceState();
	 * </pre>
	 */
	protected void clearServiceState() {
	}

	/**
	 * Returns the value of an initialization parameter that can be specified
	 * at the servlet's ServletConfig or ServletContext levels.
	 * <p>
	 * First the ServletConfig is searched by calling
	 * <tt>getServletConfig().getInitParameter(name)</tt> If a parameter is found,
	 * its value is returned, otherwise, the ServletContext is searched by
	 * calling <tt>getServletContext().getInitParameter(name)</tt>. If a
	 * parameter is found, its value is returned, otherwise <tt>null</tt> is
	 * returned by this method.
	 * </p>
	 * 
	 * @param name A String specifying the name of the initialization
	 * parameter
	 * @return a String with the parameter value, or <tt>null</tt> if no such
	 * parameter is defined.
	 */
	protected String findInitParameter(String name) {
		// Scope 1 is the servlet config and is searched first; scope 4, the servlet context, is
		// the fallback.
		String value = getInitParameter(name, 1);

		if (null != value) {
			return value;
		}

		return getInitParameter(name, 4);
	}

	/**
	 * Returns the value of the named initialization parameter as a String.
	 * 
	 * @param name A <code>String</code> specifying the name of the
	 * initialization parameter
	 * @return A <code>String</code> with the value, or <code>null</code> if
	 * there is no such parameter.
	 */
	protected String getInitParameter(String name) {
		return getInitParameter(name, 4);
	}

	/**
	 * Returns the names of the initialization parameters, as an
	 * <code>Enumeration</code> of <code>String</code> objects, or an empty
	 * <code>Enumeration</code> if there are no such parameters.
	 * 
	 * @return The names of the initialization parameters, as an Enumeration of
	 * String objects.
	 */
	protected Enumeration getInitParameterNames() {
		return getInitParameterNamesForScope(4);
	}

	/**
	 * Returns the value of a named initialization parameter for the given
	 * scope: 1 for the ServletConfig, 4 for the ServletContext.
	 * 
	 * @param name the name of the property
	 * @return The value of the specified property, or null
	 */
	protected String getInitParameter(String name, int scope) {
		// Only scopes 1 and 4 are supported; any other value throws IllegalArgumentException.
		switch (scope) {
		case 1:
			return getServletConfig().getInitParameter(name);
		case 4:
			return getServletContext().getInitParameter(name);
		}

		throw new IllegalArgumentException("Illegal scope");
	}

	/**
	 * Returns the names of the initialization parameters for the given
	 * scope: 1 for the ServletConfig, 4 for the ServletContext.
	 * 
	 * @return The names of the initialization parameters
	 */
	protected Enumeration getInitParameterNamesForScope(int scope) {
		// The scope values match those of getInitParameter(String, int); others throw.
		switch (scope) {
		case 1:
			return getServletConfig().getInitParameterNames();
		case 4:
			return getServletContext().getInitParameterNames();
		}

		throw new IllegalArgumentException("Illegal scope");
	}

	/**
	 * Convenience method to get access to the ServletContext.
	 * 
	 * @return The servlet context
	 */
	protected ServletContext getServletContext() {
		// Needs pageContext, so it only works while the tag is attached to a page.
		return pageContext.getServletContext();
	}

	/**
	 * Convenience method to get access to the ServletConfig.
	 * 
	 * @return The servlet config
	 */
	protected ServletConfig getServletConfig() {
		return pageContext.getServletConfig();
	}

	/**
	 * Delegate debug to Logger
	 */
	protected void debug(String message) {
		DefaultLogger.debug(this, message);
	}

	/**
	 * Delegate debug to Logger
	 */
	protected void debug(Object originator, String message) {
		DefaultLogger.debug(originator, message);
	}

	/**
	 * Delegate info to Logger
	 */
	protected void info(String message) {
		DefaultLogger.info(this, message);
	}

	/**
	 * Delegate info to Logger
	 */
	protected void info(Object originator, String message) {
		DefaultLogger.info(originator, message);
	}

	/**
	 * Delegate warn to Logger
	 */
	protected void warn(String message) {
		DefaultLogger.warn(this, message);
	}

	/**
	 * Delegate warn to Logger
	 */
	protected void warn(Object originator, String message) {
		DefaultLogger.warn(originator, message);
	}

	/**
	 * Delegate error to Logger
	 */
	protected void error(String message) {
		DefaultLogger.error(this, message);
	}

	/**
	 * Delegate error to Logger
	 */
	protected void error(Object originator, String message) {
		DefaultLogger.error(originator, message);
	}

	/**
	 * Delegate error to Logger
	 */
	protected void error(Object originator, String message, Exception e) {
		DefaultLogger.error(originator, message, e);
	}

	/**
	 * Delegate fatal error to Logger
	 */
	protected void fatal(String message) {
		DefaultLogger.fatal(this, message);
	}

	/**
	 * Delegate fatal error to Logger
	 */
	protected void fatal(Object originator, String message) {
		DefaultLogger.fatal(originator, message);
	}

	/**
	 * Delegate echo to Logger
	 */
	protected void echo(Object originator, String message) {
		// The originator is ignored and the message is logged at debug level under this tag.
		DefaultLogger.debug(this, message);
	}

	/**
	 * Delegate echo to Logger
	 */
	protected void echo(String message) {
		DefaultLogger.debug(this, message);
	}
}
