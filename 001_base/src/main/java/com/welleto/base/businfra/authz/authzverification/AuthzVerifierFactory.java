package com.welleto.base.businfra.authz.authzverification;

import com.welleto.base.businfra.authz.AuthzVerificationException;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.lang.reflect.Constructor;

/**
 * Builds the IAuthzVerifier implementation named by the property "com.welleto.authzverifier";
 * when that property is unset, both factory methods return null rather than throwing.
 */
public class AuthzVerifierFactory {

    private final static String PREFIX = "com.welleto.authzverifier";

    public AuthzVerifierFactory() {
    }

	/**
	 * This method returns an instance of a IAuthzVerifier impl.
	 *
	 * @param pParamClasses - Array of classes that matches the parameters of
	 *                      the required constructor.
	 * @param pParamValues  - Array of Objects that will instantiate the
	 *                      parameters that will be passed to the constructor.
	 * @return the desired IAuthzVerifier interface.
	 */
	public static IAuthzVerifier getAuthzVerifier(Class[] pParamClasses, Object[] pParamValues)
			throws AuthzVerificationException {
		String clazz = PropertyManager.getValue(PREFIX);
		if (null == clazz) {
			return null;
		}
		// Falls back to the no-arg constructor when either array is null, even if the other one is
		// given.
		if (null == pParamClasses || null == pParamValues) {
			return getAuthzVerifier();
		}

		try {
			Class c = Class.forName(clazz);
			// getDeclaredConstructor needs an exact match on the parameter types, so a subclass
			// type in pParamClasses will not find a constructor declared with its supertype.
			Constructor con = c.getDeclaredConstructor(pParamClasses);
			IAuthzVerifier ret = (IAuthzVerifier) con.newInstance(pParamValues);
			return ret;
		}
		catch (Exception e) {
			throw new AuthzVerificationException(e.toString(), e);
		}
	}

	/**
	 * This method returns an instance of a IAuthzVerifier impl.
	 *
	 * @return the desired IAuthzVerifier interface.
	 */
	public static IAuthzVerifier getAuthzVerifier() throws AuthzVerificationException {
		String clazz = PropertyManager.getValue(PREFIX);
		if (null == clazz) {
			return null;
		}

		try {
			Class c = Class.forName(clazz);
			// Class.newInstance needs an accessible no-arg constructor; the named class must also
			// implement IAuthzVerifier, or the cast fails and is wrapped below.
			IAuthzVerifier ret = (IAuthzVerifier) c.newInstance();
			return ret;
		}
		catch (Exception e) {
			throw new AuthzVerificationException(e.toString(), e);
		}
	}
}
