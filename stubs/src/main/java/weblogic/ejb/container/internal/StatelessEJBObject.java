/* Stand-in for WebLogic 10.3 weblogic.ejb.container.internal.StatelessEJBObject: compile-only, see README. */
package weblogic.ejb.container.internal;

public class StatelessEJBObject extends BaseEJBObject {
}
