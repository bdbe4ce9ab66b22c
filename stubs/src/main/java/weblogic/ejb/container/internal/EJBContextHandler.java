/* Stand-in for WebLogic 10.3 weblogic.ejb.container.internal.EJBContextHandler: compile-only, see README. */
package weblogic.ejb.container.internal;

public class EJBContextHandler {
	public EJBContextHandler(MethodDescriptor descriptor, Object[] args) {
	}
}
