/* Stand-in for WebLogic 10.3 weblogic.ejb.container.internal.EntityEJBContextImpl: compile-only, see README. */
package weblogic.ejb.container.internal;

import javax.ejb.EntityContext;

public abstract class EntityEJBContextImpl implements EntityContext {
	public Object __WL_getPrimaryKey() {
		return null;
	}
}
