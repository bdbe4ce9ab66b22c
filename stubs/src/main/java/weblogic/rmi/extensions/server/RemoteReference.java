/* Stand-in for WebLogic 10.3 weblogic.rmi.extensions.server.RemoteReference: compile-only, see README. */
package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;

public interface RemoteReference {
	Object invoke(Object stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method) throws Exception;

	int getObjectID();
}
