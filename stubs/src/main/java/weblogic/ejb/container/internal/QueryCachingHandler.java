/* Stand-in for WebLogic 10.3 weblogic.ejb.container.internal.QueryCachingHandler: compile-only, see README. */
package weblogic.ejb.container.internal;

public interface QueryCachingHandler {
}
