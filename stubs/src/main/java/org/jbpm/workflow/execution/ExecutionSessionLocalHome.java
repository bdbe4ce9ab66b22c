/* Stand-in for jBPM 1.x's org.jbpm.workflow.execution.ExecutionSessionLocalHome: plain, makes in-memory execution sessions for a user; see README. */
package org.jbpm.workflow.execution;

import javax.ejb.CreateException;

public class ExecutionSessionLocalHome {

    public ExecutionSessionLocalHome() {
    }

    public ExecutionSessionLocal create(String userId) throws CreateException {
        if (userId == null) {
            throw new CreateException("An execution session needs a user id");
        }
        return new ExecutionSessionLocal(userId);
    }
}
