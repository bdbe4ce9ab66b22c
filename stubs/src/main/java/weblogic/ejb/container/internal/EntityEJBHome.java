/* Stand-in for WebLogic 10.3 weblogic.ejb.container.internal.EntityEJBHome: compile-only, see README. */
package weblogic.ejb.container.internal;

import java.lang.reflect.Method;
import java.util.Properties;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.Query;

/**
 * Also gives the generated entity homes the weblogic.ejb.QueryHome methods they declare.
 */
public class EntityEJBHome extends BaseEJBHome {
	public EntityEJBHome(Class ejbObjectClass) {
		super(ejbObjectClass);
	}

	/**
	 * These methods return null without creating a bean or running a query, unlike WebLogic's
	 * home.
	 */
	public Object create(MethodDescriptor descriptor, Method createMethod, Method postCreateMethod, Object[] args) {
		return null;
	}

	public Object findByPrimaryKey(MethodDescriptor descriptor, Object primaryKey) {
		return null;
	}

	public Object finder(MethodDescriptor descriptor, Object[] args, int finderType) {
		return null;
	}

	public Query createQuery() {
		return null;
	}

	public Query createSqlQuery() {
		return null;
	}

	public String getDatabaseProductName() {
		return null;
	}

	public String getDatabaseProductVersion() {
		return null;
	}

	public String nativeQuery(String query) {
		return null;
	}

	public PreparedQuery prepareQuery(String query) {
		return null;
	}

	public PreparedQuery prepareQuery(String query, Properties properties) {
		return null;
	}
}
