package com.welleto.base.businfra.workflow;

import java.io.Serializable;

/**
 * Interface to retrieve the list of TaskAttributes and taskActions
 */

public interface ITask extends Serializable {
    public ITaskAttribute[] getTaskAttributeList();
    public ITaskAction[] getTaskActionList();
    /**
     * Lookup by attribute name. OBTask returns null when no attribute matches.
     */
    public ITaskAttribute getTaskAttributeByName(String attrName);
    public String getTaskReferenceId();

}
