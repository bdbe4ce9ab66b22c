package com.welleto.base.businfra.workflow;

import java.util.Collection;

/**
 * Thin facade: each call fetches its implementation from WorkflowFactory and delegates to it, so
 * configuration changes apply per call.
 */
public class WorkflowManager {

    /**
     * Loads the process definition of the given workflow from its
     * configured repository path.
     * @param wfName is the name of the workflow process
     * @exception WorkflowException on system error
     */

    public void loadProcess(String wfName)
        throws WorkflowException {
            // The loader receives the repository path configured for wfName, not the name itself.
            IProcessDefinitionLoader loader = WorkflowFactory.getLoader();
            String location=RepositoryLocator.getRepositoryPath(wfName);
            loader.loadProcessDefinition(location);            
    }


    /**
     * Starts a new instance of processId and returns the new instance id produced by the
     * configured initiator.
     */
    public Long initialise(Long processId, WorkflowCredentials credentials)
        throws WorkflowException {
            IWorkflowInitiator initiator=WorkflowFactory.getInitiator();
            return(initiator.initialise(processId, credentials));
    }

    /**
     * To perform the process activity and move the process state
     * @param flowId is the process instance id to identify instance
     * @param requestItem is the parameters to be passed to the process
     *               variables
     * @param credentials is the credentials of the user who perform the activity
     * @return list of remaining activities that are active
     * @exception WorkflowException on system error
     */
    public Collection performActivity(
            Long flowId, 
            WorkflowItem requestItem, 
            WorkflowCredentials credentials) 
        throws WorkflowException {
            // Any WorkflowException from looking up or running the manager propagates unchanged.
            IProcessManager manager=WorkflowFactory.getProcessManager();
            return(manager.performActivity(flowId, requestItem, credentials));
    }


    /**
     * Gets the pendingTaskList depending upon user's credentials
     * and process id
     * @return the the pending tasks list
     * @exception WorkflowException on system error
     */

    public Collection getPendingTaskList(Long flowId, WorkflowCredentials credentials)
        throws WorkflowException {
            // The monitor is looked up on each call, so a misconfigured class fails here rather
            // than at startup.
            IProcessMonitor processMon=WorkflowFactory.getProcessMonitor();
            return(processMon.getPendingTaskList(flowId, credentials));
    }

    
    /**
     * Gets the pendingTaskList depending upon user's credentials
     * @return the the pending tasks list
     * @exception WorkflowException on system error
     */

    public Collection getPendingTaskList(WorkflowCredentials credentials)
        throws WorkflowException {
            IProcessMonitor processMon=WorkflowFactory.getProcessMonitor();
            return(processMon.getPendingTaskList(credentials));
    }
}
