/* Stand-in for jBPM 1.x's org.jbpm.util.Jndi: plain, hands back the in-memory session homes, no JNDI or container; see README. */
package org.jbpm.util;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import org.jbpm.workflow.definition.DefinitionSessionLocalHome;
import org.jbpm.workflow.execution.ExecutionSessionLocalHome;

public class Jndi {

    private static final Map HOMES = new HashMap();

    static {
        HOMES.put(DefinitionSessionLocalHome.class, new DefinitionSessionLocalHome());
        HOMES.put(ExecutionSessionLocalHome.class, new ExecutionSessionLocalHome());
    }

    private Jndi() {
    }

    /** The home of that type; the two session homes are the only ones known. */
    public static Object lookupLocalHome(Class homeType) throws NamingException {
        Object home = HOMES.get(homeType);
        if (home == null) {
            throw new NameNotFoundException("No local home " + (homeType == null ? null : homeType.getName()));
        }
        return home;
    }
}
