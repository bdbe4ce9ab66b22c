/*
 * Value object for one named task attribute, holding an arbitrary value, a display order and a
 * visibility flag.
 */
package com.welleto.base.businfra.workflow;

/**
 * Value object for the task attributes displayed on the pending task list
 */

public class OBTaskAttribute implements ITaskAttribute {
    private String name;
    private Object val;
    private boolean display;
    private Long order;

/**
 * Attributes start out displayable; only setDisplay(false) hides one.
 */
public OBTaskAttribute() {
        display = true;
    }    

/**
 * Visibility defaults to true here too, since this constructor has no flag parameter.
 */
public OBTaskAttribute (String nam,Object value,Long ord){
    display = true;
    name = nam;
    val = value;
    order = ord;
    }

    public String getName(){ return name; }
    public Object getValue(){ return val;}
    public boolean isDisplayable(){ return display;}
    public Long getOrder(){ return order; }

    public void setName(String nam){ name = nam; }
    public void setValue(Object value){ val = value;}
    public void setDisplay(boolean flag){ display = flag;}
    public void setOrder(Long ord){ order = ord; }
 }
