/* Stand-in for WebLogic 10.3 weblogic.logging.Loggable: compile-only, see README. */
package weblogic.logging;

public class Loggable {
	/**
	 * Gives null here, unlike WebLogic, which returns the message text.
	 */
	public String getMessage() {
		return null;
	}
}
