/* Stand-in for jBPM 1.x's org.jbpm.workflow.definition.DefinitionSessionLocalHome: plain, makes in-memory definition sessions; see README. */
package org.jbpm.workflow.definition;

import javax.ejb.CreateException;

public class DefinitionSessionLocalHome {

    public DefinitionSessionLocalHome() {
    }

    public DefinitionSessionLocal create() throws CreateException {
        return new DefinitionSessionLocal();
    }
}
