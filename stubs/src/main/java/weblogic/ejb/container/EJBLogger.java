/* Stand-in for WebLogic 10.3 weblogic.ejb.container.EJBLogger: compile-only, see README. */
package weblogic.ejb.container;

import weblogic.logging.Loggable;

public class EJBLogger {
	/**
	 * Every method here returns null, while WebLogic's return a Loggable carrying the message.
	 */
	public static Loggable logbeanDoesNotExistLoggable(String ejbName, String primaryKey) {
		return null;
	}

	public static Loggable logcannotCallSetOnPkLoggable() {
		return null;
	}

	public static Loggable logduplicateKeyFoundLoggable(String primaryKey) {
		return null;
	}

	public static Loggable logfinderReturnedMultipleValuesLoggable(String finderName) {
		return null;
	}

	public static Loggable lognoSuchEntityExceptionLoggable(String primaryKey) {
		return null;
	}

	public static Loggable logpkNotSetLoggable(String ejbName, String fieldName) {
		return null;
	}
}
