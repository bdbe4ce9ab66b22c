/* Stand-in for WebLogic 10.3 weblogic.ejb.container.cache.QueryCacheKey: compile-only, see README. */
package weblogic.ejb.container.cache;

public class QueryCacheKey {
}
