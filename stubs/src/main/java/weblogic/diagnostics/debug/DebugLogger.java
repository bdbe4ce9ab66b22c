/* Stand-in for WebLogic 10.3 weblogic.diagnostics.debug.DebugLogger: compile-only, see README. */
package weblogic.diagnostics.debug;

public class DebugLogger {
	/**
	 * Always false here, unlike WebLogic, where it follows the debug setting.
	 */
	public boolean isDebugEnabled() {
		return false;
	}

	public void debug(String message) {
	}

	public void debug(String message, Throwable t) {
	}
}
