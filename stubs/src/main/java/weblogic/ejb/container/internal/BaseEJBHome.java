/* Shared base of the WebLogic 10.3 stand-ins EntityEJBHome and StatelessEJBHome: compile-only, see README. */
package weblogic.ejb.container.internal;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

/**
 * Calls shared by the generated homes of entity and stateless session beans.
 */
public class BaseEJBHome {
	public BaseEJBHome(Class ejbObjectClass) {
	}

	public EJBMetaData getEJBMetaData(MethodDescriptor descriptor) {
		return null;
	}

	public HomeHandle getHomeHandle(MethodDescriptor descriptor) {
		return null;
	}

	public void remove(MethodDescriptor descriptor, Object primaryKeyOrHandle) {
	}
}
