/*
 * Client-side delegate that forwards each authorization call to a remote session bean chosen by
 * the parameter's transaction type. Every public operation first gets the remote handle from
 * getAuthzManager. That method reads a property key built from the type, falls back to the
 * DEFAULT_TRX key and then to a fixed JNDI name, and fetches the bean through BeanController with
 * the SBAuthzManagerHome home interface. Declared checked authorization exceptions pass through
 * unchanged, while a RemoteException from the remote call is wrapped in an AuthorizationException.
 */
package com.welleto.base.businfra.authz;

import com.welleto.base.businfra.authz.authzgroup.OBAuthorizer;
import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

public class SBAuthzManagerFactoryBean extends SBAuthzManagerBean {
	/**
	 * PREFIX and JNDI_SB wrap the transaction type to form the property key that holds the remote
	 * bean's JNDI name.
	 */
	private static final String PREFIX = "welleto.authzmanager.";
	private static final String JNDI_SB = ".jndi.sbhome";
	private static final String DEFAULT_TRX = "DEFAULT_TRX";
	/**
	 * JNDI name used when neither the type-specific key nor the DEFAULT_TRX key is set.
	 */
	private static final String DEFAULT_TRX_JNDI = "SBDefaultAuthzManager";
	/**
	 * Fully qualified home interface name passed to BeanController.getEJB together with the
	 * resolved JNDI name.
	 */
	private static final String HOME_NAME = "com.welleto.base.businfra.authz.SBAuthzManagerHome";

	public boolean authorize(IAuthzParameter parameter,
			IAuthzChallenge challenge, IAuthzInput input)
			throws AuthzParameterException, AuthorizationException {
		DefaultLogger.debug(this, "in authorize...");
		// A null parameter or a null transaction type never reaches the null check below, because
		// getAuthzManager throws AuthzParameterException for both first.
		SBAuthzManager sb = getAuthzManager(parameter);
		if (null == sb)
			throw new AuthzParameterException("Unable to get SBAuthzManager Handle!");

		// Declared checked exceptions are rethrown as they are, and only RemoteException is
		// converted, so callers handle the authorization exception types alone.
		try {
			return sb.authorize(parameter,challenge,input);
		} catch (AuthzParameterException ex) {
			throw ex;
		} catch (AuthorizationException ex) {
			throw ex;
		} catch (java.rmi.RemoteException remex) {
			throw new AuthorizationException("Caught Remote Exception: " + remex.toString());
		}
	}

	public OBAuthorizer[] getNextLevelAuthorizer(IAuthzParameter parameter)
			throws NoAuthorizerReturnedException,
			InsufficientAuthorizerException, AuthzParameterException,
			AuthorizationException {
		DefaultLogger.debug(this, "in getNextLevelAuthorizer...");
		SBAuthzManager sb = getAuthzManager(parameter);
		if (null == sb)
			throw new AuthzParameterException("Unable to get SBAuthzManager Handle!");

		try {

			// NoAuthorizerReturnedException and InsufficientAuthorizerException reach the caller
			// unwrapped, so it can tell these outcomes apart from a general
			// AuthorizationException.
			return sb.getNextLevelAuthorizer(parameter);

		} catch (NoAuthorizerReturnedException ex) {
			throw ex;
		} catch (InsufficientAuthorizerException ex) {
			throw ex;
		} catch (AuthzParameterException ex) {
			throw ex;
		} catch (AuthorizationException ex) {
			throw ex;
		} catch (java.rmi.RemoteException remex) {
			throw new AuthorizationException("Caught Remote Exception: " + remex.toString());
		}
	}

	public IAuthzChallenge getAuthzChallenge(IAuthzParameter parameter)
			throws NoChallengeRequiredException, AuthzParameterException,
			AuthorizationException {
		DefaultLogger.debug(this, "in getAuthzChallenge...");
		SBAuthzManager sb = getAuthzManager(parameter);
		if (null == sb)
			throw new AuthzParameterException("Unable to get SBAuthzManager Handle!");

		try {
			return sb.getAuthzChallenge(parameter);
		} catch (NoChallengeRequiredException ex) {
			throw ex;
		} catch (AuthzParameterException ex) {
			throw ex;
		} catch (AuthorizationException ex) {
			throw ex;
		} catch (java.rmi.RemoteException remex) {
			throw new AuthorizationException("Caught Remote Exception: " + remex.toString());
		}
	}

	public void rollback(IAuthzParameter parameter)
			throws AuthzParameterException, NoAuthzRollbackRequiredException,
			AuthorizationException {
		DefaultLogger.debug(this, "in rollback...");
		SBAuthzManager sb = getAuthzManager(parameter);
		if (null == sb)
			throw new AuthzParameterException("Unable to get SBAuthzManager Handle!");

		try {
			sb.rollback(parameter);
			return;
		} catch (NoAuthzRollbackRequiredException ex) {
			throw ex;
		} catch (AuthzParameterException ex) {
			throw ex;
		} catch (AuthorizationException ex) {
			throw ex;
		} catch (java.rmi.RemoteException remex) {
			throw new AuthorizationException("Caught Remote Exception: " + remex.toString());
		}
	}

	/**
	 * @return IAuthzProcess[]
	 */
	public IAuthzProcess[] getAuthzProcesses() {
		return null;
	}

	// Looks up the JNDI name for the transaction type, falling back to the default transaction, then to a fixed name.
	private SBAuthzManager getAuthzManager(IAuthzParameter parameter)
			throws AuthzParameterException, AuthorizationException {
		DefaultLogger.debug(this, "in getAuthzManager...");

		if (null == parameter) {
			throw new AuthzParameterException("IAuthzParameter is null!");
		}
		String trxType = parameter.getTransactionType();
		if (null == trxType) {
			throw new AuthzParameterException("Transaction Type is null!");
		}
		DefaultLogger.debug(this, "trxType : " + trxType);
		// Key is built as PREFIX + type + JNDI_SB, e.g. type "LOAN" reads
		// "welleto.authzmanager.LOAN.jndi.sbhome".
		String className = PropertyManager.getValue(PREFIX + trxType + JNDI_SB);
		DefaultLogger.debug(this, "JNDI 1: " + className);
		// Example: with no welleto.authzmanager.LOAN.jndi.sbhome key but
		// welleto.authzmanager.DEFAULT_TRX.jndi.sbhome set, that second value is used, and with
		// neither key set the name is SBDefaultAuthzManager.
		if (null == className) {
			className = PropertyManager.getValue(PREFIX + DEFAULT_TRX + JNDI_SB);
			DefaultLogger.debug(this, "JNDI 2: " + className);
			if (null == className) {
				className = DEFAULT_TRX_JNDI;
				DefaultLogger.debug(this, "JNDI 3: " + className);
			}
		}
		// The handle is looked up again on every call and is not cached. Whatever getEJB returns
		// is cast to SBAuthzManager, and a null result is left for the callers' null checks.
		SBAuthzManager sb = (SBAuthzManager) BeanController.getEJB(className,HOME_NAME);
		return sb;
	}
}
