/* Stand-in for WebLogic 10.3 weblogic.utils.StackTraceUtils: compile-only, see README. */
package weblogic.utils;

public class StackTraceUtils {
	/**
	 * Always gives null here, unlike WebLogic, which returns the stack trace as text.
	 */
	public static String throwable2StackTrace(Throwable t) {
		return null;
	}
}
