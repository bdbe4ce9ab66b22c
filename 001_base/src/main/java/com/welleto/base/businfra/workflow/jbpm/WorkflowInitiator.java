/*
 * Starts a new process instance of the given definition for the credentials' user and returns the
 * id of its root flow. A session bean is created per call and removed in finally through
 * ProcessMonitor.removeSession.
 */
package com.welleto.base.businfra.workflow.jbpm;

import com.welleto.base.businfra.workflow.IWorkflowInitiator;
import com.welleto.base.businfra.workflow.WorkflowCredentials;
import com.welleto.base.businfra.workflow.WorkflowException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.jbpm.util.Jndi;
import org.jbpm.workflow.execution.ExecutionSessionLocal;
import org.jbpm.workflow.execution.ExecutionSessionLocalHome;
import org.jbpm.workflow.execution.Flow;
import org.jbpm.workflow.execution.ProcessInstance;

public class WorkflowInitiator implements IWorkflowInitiator {
	
	private static WorkflowInitiator singletonInstance = null;

	public static WorkflowInitiator getInstance () {
		if (singletonInstance == null) {
			singletonInstance = new WorkflowInitiator();
		}
		return singletonInstance;
	}
	
	private WorkflowInitiator() {
	}

	public Long initialise(Long workflowID, WorkflowCredentials wfcred) throws WorkflowException {

		ExecutionSessionLocal workflowExecutionSession = null;

		try {
			
			String userId = wfcred.getUserId();

			workflowExecutionSession = getExecutionSessionLocal(userId);        

			// workflowID selects the process definition to instantiate; the new instance is
			// started under the session created for userId.
			ProcessInstance processInstance = workflowExecutionSession.startProcessInstance(workflowID);

			Flow rootFlow = processInstance.getRootFlow();
			
			// Only the root flow's id is returned; the ProcessInstance itself is not kept.
			return rootFlow.getId();
		}
		catch (Throwable t) {
			// A null credential, a lookup failure or a start failure all end here as a
			// WorkflowException with that failure as its cause.
			t.printStackTrace();
			throw new WorkflowException(t);
 		}
		finally {
			// Runs on both success and failure; a null session, left when creation failed, is
			// skipped.
			ProcessMonitor.removeSession(workflowExecutionSession);
		}
		
	}

	/**
	 * Same lookup as in ProcessManager and ProcessMonitor: one new bean per call, owned by the
	 * caller.
	 */
	private ExecutionSessionLocal getExecutionSessionLocal(String userId) throws CreateException, NamingException {
		ExecutionSessionLocalHome executionSessionLocalHome = (ExecutionSessionLocalHome) Jndi.lookupLocalHome(ExecutionSessionLocalHome.class);        
		return executionSessionLocalHome.create(userId);        
	}
	

}
