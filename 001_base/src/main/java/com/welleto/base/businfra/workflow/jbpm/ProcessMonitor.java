/*
 * Lists the ids of pending task flows for a user. Each listing creates an execution session bean
 * for the credentials' user, walks the collection returned by getTaskList and copies each Flow's
 * id into a Vector. One overload keeps only the flows whose process definition id equals the given
 * one. removeSession disposes of the bean in finally.
 */
package com.welleto.base.businfra.workflow.jbpm;

import com.welleto.base.businfra.workflow.IProcessMonitor;
import com.welleto.base.businfra.workflow.WorkflowCredentials;
import com.welleto.base.businfra.workflow.WorkflowException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.jbpm.util.Jndi;
import org.jbpm.workflow.execution.ExecutionSessionLocal;
import org.jbpm.workflow.execution.ExecutionSessionLocalHome;
import org.jbpm.workflow.execution.Flow;

public class ProcessMonitor implements IProcessMonitor {
	
	private static ProcessMonitor singletonInstance = null;

	public static ProcessMonitor getInstance () {
		if (singletonInstance == null) {
			singletonInstance = new ProcessMonitor();
		}
		return singletonInstance;
	}
	
	private ProcessMonitor() {
	}

    public Collection getPendingTaskList(Long workflowID, WorkflowCredentials wfcred) throws WorkflowException {

		ExecutionSessionLocal executionSession = null;
		try {

			executionSession = getExecutionSessionLocal(wfcred.getUserId());

			Collection c = executionSession.getTaskList();

			Iterator itr = c.iterator();
			// The result holds flow ids, not Flow objects, in the order the task list iterates.
			Vector vec = new Vector();
			while (itr.hasNext()) {
				Flow f = (Flow)itr.next();
				// Keeps only flows whose definition id equals workflowID; a null workflowID
				// matches nothing and gives an empty list.
				if (f.getProcessInstance().getProcessDefinition().getId().equals(workflowID)) {
					vec.add(f.getId());
				}
			}			
			return vec;
		}
		catch (Throwable t) {
			t.printStackTrace();
			throw new WorkflowException(t);
 		}
		finally {
			removeSession(executionSession);
		}
    }

	public Collection getPendingTaskList(WorkflowCredentials wfcred) throws WorkflowException {

		ExecutionSessionLocal executionSession = null;
		try {

			executionSession = getExecutionSessionLocal(wfcred.getUserId());

			Collection c = executionSession.getTaskList();

			Iterator itr = c.iterator();
			Vector vec = new Vector();
			while (itr.hasNext()) {
				Flow f = (Flow)itr.next();
				// No filter here: every flow in the task list is returned by its id.
				vec.add(f.getId());
			}			
			return vec;
		}
		catch (Throwable t) {
			// Any failure, including JNDI lookup or bean creation, becomes a WorkflowException
			// with that failure as its cause.
			t.printStackTrace();
			throw new WorkflowException(t);
 		}
		finally {
			removeSession(executionSession);
		}
    }

	/**
	 * Removes an execution session bean once its call is done; ProcessManager and
	 * WorkflowInitiator remove theirs through it too.
	 */
	static void removeSession(ExecutionSessionLocal session) {
		// The session is null when bean lookup or creation failed before it existed.
		if (session != null) {
			try {
				session.remove();
			}
			catch (Exception e) {
				// A failure to remove is printed and swallowed, so it neither replaces the
				// caller's result nor hides an exception that is already propagating.
				e.printStackTrace();
			}
		}
	}

	private ExecutionSessionLocal getExecutionSessionLocal(String userId) throws CreateException, NamingException {
		ExecutionSessionLocalHome executionSessionLocalHome = (ExecutionSessionLocalHome) Jndi.lookupLocalHome(ExecutionSessionLocalHome.class);        
		return executionSessionLocalHome.create(userId);        
	}

}
