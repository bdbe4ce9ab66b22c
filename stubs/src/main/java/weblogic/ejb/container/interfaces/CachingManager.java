/* Stand-in for WebLogic 10.3 weblogic.ejb.container.interfaces.CachingManager: compile-only, see README. */
package weblogic.ejb.container.interfaces;

public interface CachingManager {
}
