/* Stand-in for WebLogic 10.3 weblogic.common.T3ShutdownDef: compile-only, see README. */
package weblogic.common;

import java.util.Hashtable;

public interface T3ShutdownDef {
	void setServices(T3ServicesDef services);

	String shutdown(String name, Hashtable args) throws Exception;
}
