package com.welleto.base.uiinfra.tag;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.jsp.PageContext;

/**
 * Abstract base class for tags that format their output according to a locale.
 */
public abstract class LocaleTag extends ExTagSupport {
	/**
	 * Shared by every tag instance and keyed by the exact spec string, so "en_US" and "en-US" get
	 * separate entries.
	 */
	static final Hashtable localesCache = new Hashtable();

	/**
	 * Name of the init parameter containing the locale which uses the ISO
	 * language and country identifiers joined by "_".
	 */
	public static final String LOCAL_INIT_PARAM = "locale";

	/**
	 * globalLocale will define if Locale information should be taken directly
	 * from the global Locale in the session or not default value is set to
	 * true. if true, then the global Locale in the session will be taken
	 * otherwise the Locale set in the tag will be used as passed.
	 */
	protected boolean globalLocale = true;

	public boolean getGlobalLocale() {
		return globalLocale;
	}

	public void setGlobalLocale(boolean globalLocale) {
		this.globalLocale = globalLocale;
	}

	protected Locale locale = null;

	/**
	 * Set an instance of Locale as the locale to use. If parameter is not a
	 * {@link java.util.Locale locale} object, the the toString() is called on
	 * the parameter to determine the locale.
	 * <br>
	 * <br>
	 * If a locale is set, it is used when retrieving the actual locale to use.
	 * 
	 * @param l the instance of
	 * {@link java.util.Locale locale} to use.
	 * @see #getLocale
	 */
	public void setLocale(Object l) {
		if (l instanceof Locale) {
			this.locale = (Locale) l;
		}
		else {
			// Any non-Locale object is parsed from toString(); null throws NullPointerException.
			this.locale = localeFromString(l.toString());
		}
	}

	protected Locale getLocale() {
		// With globalLocale on, the session's "global.LOCALE" always replaces any locale set on
		// the tag, even when it is null.
		if (globalLocale) {
			locale = (Locale) pageContext.getAttribute("global.LOCALE", PageContext.SESSION_SCOPE);
			if (locale == null) {
				DefaultLogger
						.debug(this,
								" >>>>>>>>> LocaleTag : global Locale not found. Please set locale in the session. with key 'LOCALE'");
			}
			else {
				DefaultLogger.debug(this, "locale retrieved is " + locale + ", country is " + locale.getCountry());
			}
		}

		// The fallback order is tag or session locale, then the "locale" init parameter, then the
		// request locale.
		if (null != locale) {
			return locale;
		}
		else {
			Locale l = null;

			String localId = this.findInitParameter(LOCAL_INIT_PARAM);

			if (null != localId) {
				l = this.localeFromString(localId);
				DefaultLogger.debug(this, "localeFromString :: " + l);
			}

			if (null == l) {
				l = pageContext.getRequest().getLocale();
				DefaultLogger.debug(this, "localeFromPageContext :: " + l);
			}

			return l;
		}

	}

	/**
	 * Builds a locale from a "language_country" or "language-country"
	 * specification, caching the result.
	 * 
	 * @param spec the locale specification.
	 * @return the instance of the Locale
	 */
	protected Locale localeFromString(String spec) {
		// do not create new objects if they already exist
		Locale rc = (Locale) localesCache.get(spec);
		if (null != rc) {
			return rc;
		}
		else {
			// "-" and "_" both split the spec, so "en_US" and "en-US" give the same Locale; a spec
			// with one part, like "en", makes the second nextToken throw.
			StringTokenizer st = new StringTokenizer(spec.toString().trim(), "-_");
			String language = st.nextToken();
			String country = st.nextToken();

			rc = new java.util.Locale(language, country);
			// A constructor never returns null, so the default-locale branch never runs.
			if (null == rc) {
				rc = Locale.getDefault();
			}

			localesCache.put(spec, rc);
		}

		return rc;
	}

	/**
	 * Clears the tag locale so a pooled instance goes back to global or fallback lookup.
	 */
	protected void clearProperties() {
		this.locale = null;

		// Mandatory call to super
		super.clearProperties();
	}
}
