/*
 * Value object for one task action: a name, a display label, a URL path and a display order. Each
 * can be set through the four-argument constructor or through individual methods.
 */
package com.welleto.base.businfra.workflow;

/**
 * A value object that defines the task's action which is available
 * on the pending list search result
 */

public class OBTaskAction implements ITaskAction {
    private String action;
    private String actionLabel;
    private String urlPath;
    private Long order;

public OBTaskAction() {}    
public OBTaskAction (String act,String actLabel, String urlPth,Long ord){
        action = act;
        urlPath = urlPth;
        order = ord;
        actionLabel = actLabel;
    }

    public String getActionName(){ return action; }
    public String getActionLabel(){ return actionLabel;}
    public String getURL(){ return urlPath;}
    public Long getActionOrder(){ return order; }

    public void setActionName(String act){ action = act; }
    public void setActionLabel(String actLabel){ actionLabel = actLabel;}
    /**
     * This overload takes an argument and stores it as the URL path, returning nothing. The
     * overload below stores the order in the same way.
     */
    public void getURL(String urlP){ urlPath = urlP;}
    public void getActionOrder(Long ord){ order = ord; }


}
