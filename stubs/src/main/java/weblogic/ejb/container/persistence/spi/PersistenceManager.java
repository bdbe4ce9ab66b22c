/* Stand-in for WebLogic 10.3 weblogic.ejb.container.persistence.spi.PersistenceManager: compile-only, see README. */
package weblogic.ejb.container.persistence.spi;

public interface PersistenceManager {
}
