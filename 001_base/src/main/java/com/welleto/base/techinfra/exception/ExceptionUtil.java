package com.welleto.base.techinfra.exception;

import com.welleto.base.businfra.common.exception.VersionMismatchException;
import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;

public abstract class ExceptionUtil {

	/**
	 * find out wheter the root cause of the exception is concurrent update exception. 
	 * root cause can be ConcurrentUpdateException, WorkflowConcurrentUpdateException
	 * @param ex the exception to inspect
	 * @return true if the exception or its root cause is a concurrent update exception
	 */
	public static boolean isOneOfConcurrentUpdateException (Exception ex) {
		// A direct match is tested first, because getRootCause only looks at causes, never at ex
		// itself.
		if (ex instanceof ConcurrentUpdateException) return true;
		Throwable rootCause = getRootCause(ex);
		if (rootCause instanceof ConcurrentUpdateException) return true;
		// Only the deepest cause is checked; a match partway down the chain returns false.
		if (rootCause instanceof WorkflowConcurrentUpdateException) return true;
		return false;
	}
	
	/**
	 * wrap the root cause of the caught exception into an exception of a given type 
	 * @param caughtException the caught exception
	 * @param wrappedExceptionClazz must be subtype of OFAException, and have a constructor which
	 * takes a message and a cause 
	 * @param wrappedExceptionMessage message of the wrapping exception
	 * @throws IllegalArgumentException if wrappedExceptionClazz is not OFAException or its sub instance
	 * @throws OFAException of a wrapped exception of generic type OFAException
	 */
	public static void wrapRootCause (Exception caughtException, Class wrappedExceptionClazz, 
			String wrappedExceptionMessage) {
		// The Class objects are resolved by name once and cached in static fields; the race on
		// first use is benign.
		if (!(ofaExceptionClass == null ? (ofaExceptionClass = ExceptionUtil
				.classForName("com.welleto.base.techinfra.exception.OFAException")) : ofaExceptionClass)
				.isAssignableFrom(wrappedExceptionClazz)) {
			throw new IllegalArgumentException("exception [" + wrappedExceptionClazz
					+ "]supposedly to be wrapped is not instance of OFAException");
		}
		
		// Only the deepest cause is wrapped, so intermediate messages are lost; the caught
		// exception itself is wrapped when there is no cause.
		final Throwable deepestCause = getRootCause(caughtException);
		final Throwable rootCause = (deepestCause != null) ? deepestCause : caughtException;

		OFAException wrapped;
		try {
			Constructor constructor = wrappedExceptionClazz
					.getConstructor(new Class[] { stringClass == null ? (stringClass = ExceptionUtil
							.classForName("java.lang.String")) : stringClass,
							throwableClass == null ? (throwableClass = ExceptionUtil
									.classForName("java.lang.Throwable")) : throwableClass}); 
			
			// Needs a public (String, Throwable) constructor, otherwise this becomes an
			// IllegalStateException.
			wrapped = (OFAException) constructor.newInstance(new Object[] {wrappedExceptionMessage, rootCause});
		} catch (Throwable t) {
			// not able to get the constructor
			IllegalStateException ise = new IllegalStateException("not able to construct [" + wrappedExceptionClazz
					+ "] with message [" + wrappedExceptionMessage + "]");
			ise.initCause(t);
			throw ise;
		}
		// The method always ends by throwing; it never returns normally.
		throw wrapped;

	}

	/**
	 * Returns null when e has no cause, not e itself. For A caused by B caused by C it returns C.
	 */
	public static Throwable getRootCause(Exception e) {
		Throwable rootCause = null;
		Throwable cause = e.getCause();
		// Stops when a throwable is its own cause, the default Throwable behaviour.
		while (cause != null && cause != rootCause) {
			rootCause = cause;
			cause = cause.getCause();
		}
		
		return rootCause;
	}

	static Class	ofaExceptionClass;

	static Class	stringClass;

	static Class	throwableClass;
	
	/**
	 * handle the remote exception, which have nested the true cause of the exceptions
	 * @param e the remote exception
	 */
	public static void handleRemoteException(RemoteException e) {
		final Throwable cause = e.getCause() != null ? e.getCause() : e;
		
		// if it is an error, just throw it
		if (cause instanceof Error) { 	
			// A direct Error cause is rethrown unchanged.
			throw (Error) cause;
		}
		else {
			// Without a nested cause the remote exception itself is categorized.
			Exception causeException = (Exception)cause;
			Throwable rootCause = getRootCause(causeException);
			
			if (rootCause != null) {
				if (rootCause instanceof Error) {
					throw (Error)rootCause;
				}
				// The deepest cause replaces the direct cause for the type checks below.
				causeException = (Exception)rootCause;
			}
			
			// Both optimistic-lock failures map to WorkflowConcurrentUpdateException, which is
			// unchecked.
			if (causeException instanceof VersionMismatchException) {
				throw new WorkflowConcurrentUpdateException("version mismatched, message: " + causeException.getMessage());
			}
			else if (causeException instanceof ConcurrentUpdateException) {
				throw new WorkflowConcurrentUpdateException(causeException.getMessage());
			}
			else if (causeException instanceof RuntimeException) { 
				throw (RuntimeException)causeException;
			}
		
			// Remaining checked exceptions are reported with the direct cause's class, not the
			// root's.
			IllegalStateException ise = new IllegalStateException("uncategorized checked exception from remote exception ? [" + cause.getClass() + "]");
			ise.initCause(cause);
			throw ise;

		}
	}
	
	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);

			} catch (ClassNotFoundException e) {
				NoClassDefFoundError error = new NoClassDefFoundError();
				error.initCause(e);

				throw error;
			}

		} catch (Throwable t) {
			// Rethrows the checked or unchecked throwable without declaring it; the return below
			// is never reached.
			sneakyThrow(t);
		}

		return null;
	}
	
	/**
	 * The unchecked cast to T is erased, so any throwable passes the compiler's checked-exception
	 * rules.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T)thrown;
	}
}
