/* Stand-in for WebLogic 10.3 weblogic.utils.PlatformConstants: compile-only, see README. */
package weblogic.utils;

public interface PlatformConstants {
	String EOL = System.getProperty("line.separator");
}
