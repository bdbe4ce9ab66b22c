package com.welleto.base.businfra.workflow;

/**
 * Interface definition to initialise a new instance of the workflow process
 */
public interface IWorkflowInitiator {

/**
 * To initialise a new instance of the workflow process in persistence
 *   storage
 * @param processId is the unique id of the process
 * @param userId is the credentials of the user initialising the process
 * @return is the unique id of the process instance
 * @exception WorkflowException on system error
 */

    public Long initialise(Long processId, WorkflowCredentials userId)
        throws WorkflowException;

}
