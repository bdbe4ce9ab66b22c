package com.welleto.base.businfra.workflow;

import java.io.Serializable;

/**
 * The user on whose behalf a workflow is started, performed or monitored.
 */
public class WorkflowCredentials implements Serializable {

    private String userId;

    /**
     * The user id is fixed at construction, since there is no setter.
     */
    public WorkflowCredentials(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
