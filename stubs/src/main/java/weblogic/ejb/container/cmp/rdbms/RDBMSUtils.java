/* Stand-in for WebLogic 10.3 weblogic.ejb.container.cmp.rdbms.RDBMSUtils: compile-only, see README. */
package weblogic.ejb.container.cmp.rdbms;

import weblogic.utils.StackTraceUtils;

/**
 * Gives throwable2StackTrace through StackTraceUtils.
 */
public class RDBMSUtils extends StackTraceUtils {
}
