/* Stand-in for WebLogic 10.3 weblogic.rmi.internal.MethodDescriptor: compile-only, see README. */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

public class MethodDescriptor implements RuntimeMethodDescriptor {
	/**
	 * Ignores its arguments, while WebLogic's keeps them.
	 */
	public MethodDescriptor(Method method, Class remoteInterface, boolean flag1, boolean flag2, boolean flag3,
			boolean flag4, int timeOut, int objectID) {
	}
}
