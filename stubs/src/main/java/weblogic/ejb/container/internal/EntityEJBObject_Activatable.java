/* Stand-in for WebLogic 10.3 weblogic.ejb.container.internal.EntityEJBObject_Activatable: compile-only, see README. */
package weblogic.ejb.container.internal;

public class EntityEJBObject_Activatable extends BaseEJBObject {
}
