/* Stand-in for WebLogic 10.3 weblogic.ejb.PreparedQuery: compile-only, see README. */
package weblogic.ejb;

public interface PreparedQuery {
}
