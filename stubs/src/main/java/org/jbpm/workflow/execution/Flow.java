/* Stand-in for jBPM 1.x's org.jbpm.workflow.execution.Flow: plain, where a process instance stands and whose task it is; see README. */
package org.jbpm.workflow.execution;

import java.util.List;

public class Flow {

    private final Long id;

    private final ProcessInstance processInstance;

    private final String actorId;

    /** Index into the definition's states; the flow has ended when it is past the last. */
    private volatile int state;

    Flow(Long id, ProcessInstance processInstance, String actorId) {
        this.id = id;
        this.processInstance = processInstance;
        this.actorId = actorId;
    }

    public Long getId() {
        return id;
    }

    public ProcessInstance getProcessInstance() {
        return processInstance;
    }

    String getActorId() {
        return actorId;
    }

    /** To the next state; false when there is none and the flow has ended. */
    boolean advance() {
        state++;
        return state < states().size();
    }

    private List states() {
        return processInstance.getProcessDefinition().getStates();
    }

    public String toString() {
        return "flow " + id + " of " + processInstance.getProcessDefinition()
                + (state < states().size() ? " at " + states().get(state) : " ended");
    }
}
