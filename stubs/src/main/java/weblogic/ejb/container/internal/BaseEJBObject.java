/* Shared base of the WebLogic 10.3 stand-ins EntityEJBObject_Activatable and StatelessEJBObject: compile-only, see README. */
package weblogic.ejb.container.internal;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Calls shared by the generated EJB objects of entity and stateless session beans.
 */
public class BaseEJBObject {
	public InvocationWrapper preInvoke(MethodDescriptor descriptor, EJBContextHandler handler) {
		return null;
	}

	public boolean postInvokeTxRetry(InvocationWrapper wrapper, Throwable thrown) {
		return false;
	}

	public void postInvokeCleanup(InvocationWrapper wrapper, Throwable thrown) {
	}

	public void remove(MethodDescriptor descriptor) {
	}

	public EJBHome getEJBHome(MethodDescriptor descriptor) {
		return null;
	}

	public Handle getHandle(MethodDescriptor descriptor) {
		return null;
	}

	public Object getPrimaryKey(MethodDescriptor descriptor) {
		return null;
	}

	public boolean isIdentical(MethodDescriptor descriptor, EJBObject other) {
		return false;
	}

	public void operationsComplete() {
	}
}
