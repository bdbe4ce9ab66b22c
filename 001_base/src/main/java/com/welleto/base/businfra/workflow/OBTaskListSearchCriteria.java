/*
 * Mutable search criteria for pending-task lookups. It adds process, user, group and activity id
 * strings on top of the SearchCriteria base, and it is a concrete form of the
 * ITaskListSearchCriteria type that the ITaskListDAO methods accept.
 */
package com.welleto.base.businfra.workflow;

import com.welleto.base.businfra.search.SearchCriteria;

/**
 * The default implementation class of the ITaskListSearchCriteria
 */


public class OBTaskListSearchCriteria extends SearchCriteria
    implements ITaskListSearchCriteria {

    private String processId;
    private String userId;
    private String groupId;
    private String activityId;
    private ITaskListSearchCriteriaAttribute attr[];

public OBTaskListSearchCriteria() {}

    public String getProcessID(){ return processId; }
    public String getUserID(){ return userId; }
    public String getGroupID(){ return groupId; }
    public String getActivityID(){ return activityId; }
    public void setProcessID(String pId){ processId = pId; }
    public void setUserID(String usrId){ userId = usrId; }
    public void setGroupID(String grpId){ groupId = grpId; }
    public void setActivityID(String actId){ activityId = actId; }
    /**
     * Returns the field itself rather than a copy, so callers share the array.
     */
    public ITaskListSearchCriteriaAttribute[] getSearchCriteriaAttributeList() { return attr; }

}
