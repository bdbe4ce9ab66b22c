/*
 * Serializable task holding an insertion-ordered list of attributes, an array of actions and a
 * reference id. Callers fill it through addTaskAttribute and the setters before reading it back
 * through ITask.
 */
package com.welleto.base.businfra.workflow;

import java.util.ArrayList;

/**
 * Represents both the TaskAttribute and the TaskAction for a task
 */


public class OBTask implements ITask {
    private ArrayList theITaskAttribute;
    private ITaskAction theITaskAction[];
    private String taskRefId;

    public OBTask(){
	theITaskAttribute = new ArrayList();
    }

    /**
     * Copying into an OBTaskAttribute array requires every added attribute to be an
     * OBTaskAttribute; any other ITaskAttribute implementation makes toArray throw
     * ArrayStoreException.
     */
    public ITaskAttribute[] getTaskAttributeList(){ return (OBTaskAttribute[])theITaskAttribute.toArray(new OBTaskAttribute[0]); }
    public ITaskAction[] getTaskActionList(){ return theITaskAction;}
    /**
     * Linear scan that returns the first attribute whose name equals the argument, or null if none
     * matches. An attribute with a null name throws NullPointerException when it is reached.
     */
    public ITaskAttribute getTaskAttributeByName(String name){
        OBTaskAttribute[] attr = 
            (OBTaskAttribute[])theITaskAttribute.toArray(new OBTaskAttribute[0]);
        for(int i=0;i < attr.length ; i++) {
            OBTaskAttribute taskAttr = attr[i];
            if(taskAttr.getName().equals(name)) 
                return taskAttr;
        }
        return null; 
    }
    public void addTaskAttribute(ITaskAttribute aTaskAttribute){  theITaskAttribute.add(aTaskAttribute);}
    /**
     * Stores the caller's array itself, so later changes to that array show through
     * getTaskActionList.
     */
    public void setTaskActionList(ITaskAction[]  aTaskActionList){ theITaskAction = aTaskActionList; }
    public void setTaskReferenceId(String id){ taskRefId=id; }
    public String getTaskReferenceId(){return(taskRefId);}

}
