package com.welleto.base.businfra.workflow;

import java.util.Collection;

/**
 * This is the interface definition to manage an instance of a process
 */
public interface IProcessManager {

    /**
     * To perform the process activity and move the process state
     * @param flowId is the process instance id to identify instance
     * @param requestItem is the parameters to be passed to the process
     *               variables
     * @param userId is the credentials of the user performing the activity
     * @return list of remaining activities that are active
     * @exception WorkflowException on system error
     */
    public Collection performActivity(Long flowId, WorkflowItem requestItem, WorkflowCredentials userId) throws WorkflowException;

}
