/* Stand-in for WebLogic 10.3 weblogic.ejb.container.manager.BaseEntityManager: compile-only, see README. */
package weblogic.ejb.container.manager;

public class BaseEntityManager {
}
