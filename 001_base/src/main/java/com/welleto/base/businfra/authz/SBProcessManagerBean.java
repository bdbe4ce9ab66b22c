/*
 * Session bean that serves the process manager operations by creating, on each call, an
 * AuthzManager class named in properties for the parameter's transaction type and delegating to
 * it. getAuthzManager checks the parameter and resolves the class name through a type-specific
 * key, then a DEFAULT_TRX key, then a fixed name. It then creates the instance by reflection.
 * Declared checked exceptions from the delegate pass through unchanged, and the lifecycle
 * callbacks do nothing beyond storing the session context.
 */
package com.welleto.base.businfra.authz;

import com.welleto.base.businfra.authz.authzgroup.OBAuthorizer;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p>
 * This is the Bean the provides remote Session interface for performing process
 * manager
 * operation. It instantiates the Process Manager either specified in the
 * property for the transaction type of the <code>
 *  IAuthzParameter </code> or the <code>
 *  DefaultProcessManager </code>. Once the process manager is created, the
 * call is delegated to it.
 */
public class SBProcessManagerBean extends AuthzManager implements SessionBean {
	/**
	 * PREFIX, the transaction type and CLASS_NAME form the property key that holds the fully
	 * qualified AuthzManager class to load.
	 */
	private static final String PREFIX = "welleto.authzmanager.";
	private static final String DEFAULT_TRX = "DEFAULT_TRX";
	private static final String CLASS_NAME = ".classname";
	/**
	 * Last fallback name, passed to Class.forName as it is, with no package prefix.
	 */
	private static final String DEFAULT_TRX_CLASS = "DefaultProcessManager";
	private SessionContext ctx;

	public boolean authorize(IAuthzParameter parameter,
			IAuthzChallenge challenge, IAuthzInput input)
			throws AuthzParameterException, AuthorizationException {
		DefaultLogger.debug(this, "in authorize...");
		// A new delegate instance is created on every call, so no instance state carries over
		// between operations through this bean.
		AuthzManager mgr = getAuthzManager(parameter);
		if (null == mgr)
			throw new AuthzParameterException(
					"Unable to get AuthzManager Handle!");

		// The delegate's methods declare no RemoteException, so nothing is wrapped here, and each
		// declared exception keeps its type for the caller.
		try {
			return mgr.authorize(parameter, challenge, input);
		} catch (AuthzParameterException ex) {
			throw ex;
		} catch (AuthorizationException ex) {
			throw ex;
		}
	}

	public OBAuthorizer[] getNextLevelAuthorizer(IAuthzParameter parameter)
			throws NoAuthorizerReturnedException,
			InsufficientAuthorizerException, AuthzParameterException,
			AuthorizationException {
		DefaultLogger.debug(this, "in getNextLevelAuthorizer...");
		AuthzManager mgr = getAuthzManager(parameter);
		if (null == mgr)
			throw new AuthzParameterException(
					"Unable to get AuthzManager Handle!");

		try {

			return mgr.getNextLevelAuthorizer(parameter);

		} catch (NoAuthorizerReturnedException ex) {
			throw ex;
		} catch (InsufficientAuthorizerException ex) {
			throw ex;
		} catch (AuthzParameterException ex) {
			throw ex;
		} catch (AuthorizationException ex) {
			throw ex;
		}
	}

	public IAuthzChallenge getAuthzChallenge(IAuthzParameter parameter)
			throws NoChallengeRequiredException, AuthzParameterException,
			AuthorizationException {
		DefaultLogger.debug(this, "in getAuthzChallenge...");
		AuthzManager mgr = getAuthzManager(parameter);
		if (null == mgr)
			throw new AuthzParameterException(
					"Unable to get AuthzManager Handle!");

		try {
			return mgr.getAuthzChallenge(parameter);
		} catch (NoChallengeRequiredException ex) {
			throw ex;
		} catch (AuthzParameterException ex) {
			throw ex;
		} catch (AuthorizationException ex) {
			throw ex;
		}
	}

	public void rollback(IAuthzParameter parameter)
			throws AuthzParameterException, NoAuthzRollbackRequiredException,
			AuthorizationException {
		DefaultLogger.debug(this, "in rollback...");
		AuthzManager mgr = getAuthzManager(parameter);
		if (null == mgr)
			throw new AuthzParameterException(
					"Unable to get AuthzManager Handle!");

		try {
			mgr.rollback(parameter);
			return;
		} catch (NoAuthzRollbackRequiredException ex) {
			throw ex;
		} catch (AuthzParameterException ex) {
			throw ex;
		} catch (AuthorizationException ex) {
			throw ex;
		}
	}

	/**
	 * @return IAuthzProcess[]
	 */
	public IAuthzProcess[] getAuthzProcesses() {
		return null;
	}

	/**
	 * The lifecycle callbacks hold no resources, because each delegate is created and dropped
	 * within one business call.
	 */
	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext sc) {
		ctx = sc;
	}

	private AuthzManager getAuthzManager(IAuthzParameter parameter)
			throws AuthzParameterException, AuthorizationException {
		DefaultLogger.debug(this, "in getAuthzManager...");

		// A null parameter or a null type is rejected as a parameter error before any property
		// lookup.
		if (null == parameter) {
			throw new AuthzParameterException("IAuthzParameter is null!");
		}
		String trxType = parameter.getTransactionType();
		if (null == trxType) {
			throw new AuthzParameterException("Transaction Type is null!");
		}
		DefaultLogger.debug(this, "trxType : " + trxType);
		// Key is PREFIX + type + CLASS_NAME, e.g. "welleto.authzmanager.LOAN.classname"; if
		// that is missing, DEFAULT_TRX is tried, then the bare DefaultProcessManager name.
		String className = PropertyManager
				.getValue(PREFIX + trxType + CLASS_NAME);
		DefaultLogger.debug(this, "ClassName: " + className);
		if (null == className) {
			className = PropertyManager.getValue(PREFIX + DEFAULT_TRX
					+ CLASS_NAME);
			DefaultLogger.debug(this, "ClassName: " + className);
			if (null == className) {
				className = DEFAULT_TRX_CLASS;
				DefaultLogger.debug(this, "ClassName: " + className);
			}
		}
		AuthzManager mgr;
		// Class.forName loads the class, and newInstance needs an accessible no-argument
		// constructor. The cast is inside the try, so a missing class, a failed construction or a
		// class that is not an AuthzManager all become an AuthorizationException carrying the
		// original exception's text.
		try {
			mgr = (AuthzManager) Class.forName(className).newInstance();
		} catch (Exception ex) {
			throw new AuthorizationException(ex.toString());
		}
		return mgr;
	}
}
