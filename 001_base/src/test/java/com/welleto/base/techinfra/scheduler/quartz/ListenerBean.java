package com.welleto.base.techinfra.scheduler.quartz;

import com.welleto.base.techinfra.scheduler.RecordingListener;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The application's job listener as a stateless session bean (test descriptors in
 * scheduler-listener-ejb/META-INF): records each firing like RecordingListener.
 */
public class ListenerBean extends RecordingListener implements SessionBean {

	/**
	 * The bean keeps no state of its own; firings go to RecordingListener's shared queue.
	 */
	public void ejbCreate() {
	}

	public void setSessionContext(SessionContext context) {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
