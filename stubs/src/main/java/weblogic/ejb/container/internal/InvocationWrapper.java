/* Stand-in for WebLogic 10.3 weblogic.ejb.container.internal.InvocationWrapper: compile-only, see README. */
package weblogic.ejb.container.internal;

public class InvocationWrapper {
	public Object getBean() {
		return null;
	}
}
