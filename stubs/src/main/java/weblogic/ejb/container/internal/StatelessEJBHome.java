/* Stand-in for WebLogic 10.3 weblogic.ejb.container.internal.StatelessEJBHome: compile-only, see README. */
package weblogic.ejb.container.internal;

public class StatelessEJBHome extends BaseEJBHome {
	public StatelessEJBHome(Class ejbObjectClass) {
		super(ejbObjectClass);
	}

	public Object create(MethodDescriptor descriptor) {
		return null;
	}
}
