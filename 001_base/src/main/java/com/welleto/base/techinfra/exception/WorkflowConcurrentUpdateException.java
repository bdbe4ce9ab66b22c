package com.welleto.base.techinfra.exception;

/**
 * this exception is thrown when concurrent update is detected (version of the entity does not match) on specific steps
 * of the workflow process
 */
public class WorkflowConcurrentUpdateException extends OFAException {

	/**
	 * Only a message constructor exists, so ExceptionUtil.wrapRootCause cannot build this class.
	 */
	public WorkflowConcurrentUpdateException(String msg) {
		super(msg);
	}
}
