/*
 * Workflow failure type thrown by the factory and the manager methods; each of its four
 * constructors passes its message and cause straight to OFAException.
 */
package com.welleto.base.businfra.workflow;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * An exception representing any error conditions during workflow
 * operations.
 */

public class WorkflowException extends OFAException {

    public WorkflowException() {
    }

    public WorkflowException(String msg) {
        super(msg);
    }

    public WorkflowException(Throwable thr) {
        super(thr);
    }

    public WorkflowException(String msg, Throwable thr) {
        super(msg, thr);
    }

}
