package com.welleto.base.businfra.workflow;

import java.io.Serializable;

/**
 * Interface to retrieve details about a TaskAttribute
 */


public interface ITaskAttribute extends Serializable {
    /**
     * getOrder gives the display position. OBTaskAttribute makes attributes displayable by
     * default.
     */
    public String getName();
    public Object getValue();
    public boolean isDisplayable();
    public Long getOrder();

}
