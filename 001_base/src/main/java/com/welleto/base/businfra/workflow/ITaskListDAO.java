package com.welleto.base.businfra.workflow;

import com.welleto.base.businfra.search.SearchResult;

import java.util.Collection;

/**
 * The interface definition for the DAO (Data Access Object) for
 * pending task list
 */

public interface ITaskListDAO {

    /**
     * Returns the Task objects with its attributes that are
     * in a transaction mode for a given activity
     * @return search result of Task objects
     */

    public SearchResult getTaskList(ITaskListSearchCriteria searchCriteria);
    
    /**
     * Returns a collection of Task objects with its attributes that are
     * in a transaction mode for a given role
     */
    
    public Collection getPendingTaskTxns(ITaskListSearchCriteria searchCriteria);

}
