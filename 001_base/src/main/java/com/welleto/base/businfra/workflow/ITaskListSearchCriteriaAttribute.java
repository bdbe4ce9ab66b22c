package com.welleto.base.businfra.workflow;

import java.io.Serializable;

/**
 * An interface that defines the attribute of the ITaskListSearchCriteria
 */
public interface ITaskListSearchCriteriaAttribute extends Serializable {

    /**
     * A single name:value pair of the search criteria.
     */
    public String getName();
    public String getValue();
}
