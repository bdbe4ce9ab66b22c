package com.welleto.base.businfra.workflow;

import java.io.Serializable;

/**
 * An interface that defines the task's action which is available
 * on the pending list search result
 */
public interface ITaskAction extends Serializable {

/**
 * Returns the name of the action
 * @return String representing the action's name
 */

    public String getActionName();

/**
 * Returns a text label for the action
 * @return String representing a text label for the action
 */

    public String getActionLabel();

/**
 * Returns the URL to the action's functionality
 * Represented as the path to the top of the web application
 * without the starting slash
 * @return String representing the top of the web application
 */
    public String getURL();

/**
 * Returns a long for the order of this action for display purposes
 * @return Long representing for the order of the action for display purposes
 */ 
    public Long getActionOrder();

}
