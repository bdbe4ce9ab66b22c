/*
 * Contract for picking an actor from candidate strings, guided by an untyped context.
 */
package com.welleto.base.businfra.workflow;

public  interface IAssignmentManager {
    
    public Object selectActor(String[] actorList, Object inputContext);
}
