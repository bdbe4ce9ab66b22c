/* Stand-in for jBPM 1.x's org.jbpm.workflow.definition.ProcessDefinition: plain, a named list of activity states kept in memory; see README. */
package org.jbpm.workflow.definition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessDefinition {

    /** Every definition added, by id. */
    private static final Map DEFINITIONS = new HashMap();

    private static long lastId;

    private final Long id;

    private final String name;

    private final List states;

    private ProcessDefinition(Long id, String name, List states) {
        this.id = id;
        this.name = name;
        this.states = Collections.unmodifiableList(new ArrayList(states));
    }

    static synchronized ProcessDefinition add(String name, List states) {
        ProcessDefinition definition = new ProcessDefinition(new Long(++lastId), name, states);
        DEFINITIONS.put(definition.id, definition);
        return definition;
    }

    /** The definition with that id; for the execution session. */
    public static synchronized ProcessDefinition find(Long id) {
        ProcessDefinition definition = (ProcessDefinition) DEFINITIONS.get(id);
        if (definition == null) {
            throw new IllegalArgumentException("No process definition with id " + id);
        }
        return definition;
    }

    public Long getId() {
        return id;
    }

    /** The activity states in order; for the execution session. */
    public List getStates() {
        return states;
    }

    public String toString() {
        return name + " (" + id + ")";
    }
}
