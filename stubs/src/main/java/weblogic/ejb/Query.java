/* Stand-in for WebLogic 10.3 weblogic.ejb.Query: compile-only, see README. */
package weblogic.ejb;

public interface Query {
}
