package com.welleto.base.businfra.workflow;

import java.util.Collection;

/**
 * This is the interface definition for the process monitor
 */

public interface IProcessMonitor {

    /**
     * Gets the pendingTaskList depending upon user's credentials
     * @return list of pending tasks
     */
    public Collection getPendingTaskList(WorkflowCredentials userId)
        throws WorkflowException;
    
    /**
     * Gets the pendingTaskList depending upon users credentials
     *   and process id
     * @return list of pending tasks 
     */
    public Collection getPendingTaskList( Long flowId, WorkflowCredentials userId)
        throws WorkflowException;

}
