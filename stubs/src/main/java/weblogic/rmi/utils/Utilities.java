/* Stand-in for WebLogic 10.3 weblogic.rmi.utils.Utilities: compile-only, see README. */
package weblogic.rmi.utils;

import java.lang.reflect.Method;

public class Utilities {
	public static Method[] getRemoteRMIMethods(Class[] interfaces) {
		return null;
	}
}
