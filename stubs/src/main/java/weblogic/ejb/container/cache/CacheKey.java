/* Stand-in for WebLogic 10.3 weblogic.ejb.container.cache.CacheKey: compile-only, see README. */
package weblogic.ejb.container.cache;

import weblogic.ejb.container.interfaces.CachingManager;

public class CacheKey {
	public CacheKey(Object primaryKey, CachingManager manager) {
	}
}
