/*
 * Moves a workflow task forward. performActivity creates an execution session bean for the
 * credentials' user, passes the task flow id and the item's input parameters to the engine, and
 * returns the engine's collection unchanged. The bean is removed in finally through
 * ProcessMonitor.removeSession whether the call succeeds or fails.
 */
package com.welleto.base.businfra.workflow.jbpm;

import com.welleto.base.businfra.workflow.IProcessManager;
import com.welleto.base.businfra.workflow.WorkflowCredentials;
import com.welleto.base.businfra.workflow.WorkflowException;
import com.welleto.base.businfra.workflow.WorkflowItem;

import java.util.Collection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.jbpm.util.Jndi;
import org.jbpm.workflow.execution.ExecutionSessionLocal;
import org.jbpm.workflow.execution.ExecutionSessionLocalHome;

public class ProcessManager implements IProcessManager {
	
	private static ProcessManager singletonInstance = null;

	public static ProcessManager getInstance () {
		if (singletonInstance == null) {
			singletonInstance = new ProcessManager();
		}
		return singletonInstance;
	}
	
	private ProcessManager() {
	}

	public Collection performActivity(Long taskFlowID, WorkflowItem wfitem, WorkflowCredentials wfcred) throws WorkflowException {


		ExecutionSessionLocal workflowExecutionSession = null;
		try {
			workflowExecutionSession = getExecutionSessionLocal(wfcred.getUserId());
			
			Map fieldValues = wfitem.getInputParameters();
			// A null map and an empty map are both sent as null, so the engine sees a single form
			// for no input.
			if (fieldValues == null || fieldValues.size() == 0) {
				return workflowExecutionSession.performActivity(taskFlowID, null);
			}
			else {
				return workflowExecutionSession.performActivity(taskFlowID, fieldValues);
			}
		}
		catch (Throwable t) {
			// The cause is printed and attached to the WorkflowException that is thrown.
			t.printStackTrace();
			throw new WorkflowException(t);
 		}
		finally {
			// The session is still null if lookup or creation failed; removeSession skips null.
			ProcessMonitor.removeSession(workflowExecutionSession);
		}
		
	}

	/**
	 * Creates a fresh session bean bound to userId on every call.
	 */
	private ExecutionSessionLocal getExecutionSessionLocal(String userId) throws CreateException, NamingException {
		ExecutionSessionLocalHome executionSessionLocalHome = (ExecutionSessionLocalHome) Jndi.lookupLocalHome(ExecutionSessionLocalHome.class);        
		return executionSessionLocalHome.create(userId);        
	}

}
