/*
 * Stand-in for jBPM 1.x's org.jbpm.workflow.execution.ExecutionSessionLocal: plain, runs process
 * instances in memory for one user; see README.
 *
 * An instance has one flow, its root flow, which starts in the definition's first activity state
 * and is on the task list of the user who started it. Performing the activity moves the flow to
 * the next state (any user may do so); after the last state the flow ends and leaves the task
 * list. Nothing is persisted.
 */
package org.jbpm.workflow.execution;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jbpm.workflow.definition.ProcessDefinition;

public class ExecutionSessionLocal {

    /** Flows not yet ended, by id, in the order they started. */
    private static final Map FLOWS = new LinkedHashMap();

    private static long lastId;

    private final String userId;

    ExecutionSessionLocal(String userId) {
        this.userId = userId;
    }

    public ProcessInstance startProcessInstance(Long definitionId) {
        ProcessDefinition definition = ProcessDefinition.find(definitionId);
        synchronized (FLOWS) {
            ProcessInstance instance = new ProcessInstance(definition, new Long(++lastId), userId);
            FLOWS.put(instance.getRootFlow().getId(), instance.getRootFlow());
            return instance;
        }
    }

    /** Moves the flow on; returns the flows of its instance still active (empty once it ended). */
    public Collection performActivity(Long flowId, Map fieldValues) {
        synchronized (FLOWS) {
            Flow flow = (Flow) FLOWS.get(flowId);
            if (flow == null) {
                throw new IllegalArgumentException("No active flow with id " + flowId);
            }
            if (!flow.advance()) {
                FLOWS.remove(flowId);
                return Collections.EMPTY_LIST;
            }
            return Collections.singletonList(flow);
        }
    }

    /** The active flows (Flow) on this session's user's task list. */
    public Collection getTaskList() {
        synchronized (FLOWS) {
            Collection tasks = new ArrayList();
            for (Iterator i = FLOWS.values().iterator(); i.hasNext();) {
                Flow flow = (Flow) i.next();
                if (flow.getActorId().equals(userId)) {
                    tasks.add(flow);
                }
            }
            return tasks;
        }
    }

    /** Ends this session; it holds nothing but its user id, and the flows stay for other sessions. */
    public void remove() {
    }
}
