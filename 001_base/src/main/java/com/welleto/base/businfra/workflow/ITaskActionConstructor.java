package com.welleto.base.businfra.workflow;

import java.io.Serializable;
import java.util.Collection;

/**
 * ActionContructorFactory instantiates implementations reflectively, so each needs a public
 * no-argument constructor.
 */
public interface ITaskActionConstructor extends Serializable{

    /** 
     * Construct the task action for the given params
     *
     * @param activityId to which the available actions are dependent.
     * @return is the available actions for this activity.
     */
    public Collection getAction (String activityId, String roleId, long caseId, long checkerUserId);
}
