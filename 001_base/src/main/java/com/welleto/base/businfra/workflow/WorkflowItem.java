/*
 * Request carrier for performActivity, holding an activity id and a parameter map. The map is
 * stored and returned by reference, never copied.
 */
package com.welleto.base.businfra.workflow;

import java.util.Map;

public class WorkflowItem {

    protected String activityId;
    protected Map    params;


    public WorkflowItem() {
        
    }

    public WorkflowItem(String activityId) {
        this.activityId=activityId;
    }

    public Map getInputParameters() {
        return(params);
    }

    public void setInputParameters(Map params) {
        this.params=params;
    }
    
    


}
