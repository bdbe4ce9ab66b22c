/* Stand-in for WebLogic 10.3 weblogic.ejb.container.persistence.RSInfoImpl: compile-only, see README. */
package weblogic.ejb.container.persistence;

import java.sql.ResultSet;

public class RSInfoImpl {
	public RSInfoImpl(ResultSet resultSet, int groupIndex, int offset, Object primaryKey) {
	}
}
