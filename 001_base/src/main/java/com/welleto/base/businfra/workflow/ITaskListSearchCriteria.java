package com.welleto.base.businfra.workflow;

import com.welleto.base.businfra.search.ISearchCriteria;

import java.io.Serializable;

/**
 *  The interface of the search criteria for the PendingTaskList
 *  The SearchCriteria is specified with a collection of name:value
 *  pair. The DAO layer implementor can construct the SQL using
 *  suitable criteria.
 */

public interface ITaskListSearchCriteria extends ISearchCriteria, Serializable{

    /**
     * The processID of the search criteria.
     * This usually is the processID which is identified by WorkflowManager
     * @return String representing the processID of the search criteria.
     */

    public String getProcessID();

    /**
     * The userID of the search criteria.
     * This usually is the userID which is identified by WorkflowManager
     * @return String representing the userID of the search criteria.
     */

    public String getUserID();

    /**
     * The GroupID of the search criteria.
     * This usually is the GroupID which is identified by WorkflowManager
     * @return String representing the GroupID of the search criteria.
     */
    
    public String getGroupID();
    
    /**
     * The ActivityID of the search criteria.
     * This usually is the ActivityID which is identified by WorkflowManager
     * @return String representing the ActivityID of the search criteria.
     */
    
    public String getActivityID();

    /**
     * An array of the ITaskListSearchCriteriaAttribute attributes of the
     * search criteria
     */

    public ITaskListSearchCriteriaAttribute[] getSearchCriteriaAttributeList();
}
