/* Stand-in for WebLogic 10.3 weblogic.ejb.container.internal.AllowedMethodsHelper: compile-only, see README. */
package weblogic.ejb.container.internal;

public class AllowedMethodsHelper {
	public static void pushBean(Object bean) {
	}

	public static void popBean() {
	}
}
