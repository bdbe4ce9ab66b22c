/* Stand-in for jBPM 1.x's org.jbpm.workflow.execution.ProcessInstance: plain, one run of a process definition in memory; see README. */
package org.jbpm.workflow.execution;

import org.jbpm.workflow.definition.ProcessDefinition;

public class ProcessInstance {

    private final ProcessDefinition definition;

    private final Flow rootFlow;

    ProcessInstance(ProcessDefinition definition, Long rootFlowId, String actorId) {
        this.definition = definition;
        this.rootFlow = new Flow(rootFlowId, this, actorId);
    }

    public Flow getRootFlow() {
        return rootFlow;
    }

    public ProcessDefinition getProcessDefinition() {
        return definition;
    }
}
