/* Stand-in for WebLogic 10.3 weblogic.ejb.container.EJBDebugService: compile-only, see README. */
package weblogic.ejb.container;

import weblogic.diagnostics.debug.DebugLogger;

public class EJBDebugService {
	public static DebugLogger cmpRuntimeLogger;
}
