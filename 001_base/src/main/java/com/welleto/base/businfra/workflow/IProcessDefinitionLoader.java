package com.welleto.base.businfra.workflow;

/**
 * Definition of the interface to load the workflow process into the system
 */

public  interface IProcessDefinitionLoader {


    /**
     * To load the workflow process defintion into the system
     * @param wfName is the repository location of the workflow process
     * @exception throws WorkflowException on system error
     *
     */
    public void loadProcessDefinition( String wfName)
        throws WorkflowException;
}
