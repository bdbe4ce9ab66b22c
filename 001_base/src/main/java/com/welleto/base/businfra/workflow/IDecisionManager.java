/*
 * Contract returning one String decision from a string array and an untyped context.
 */
package com.welleto.base.businfra.workflow;

public  interface IDecisionManager {
    public String decide(String[] arr, Object inputContext); 

}
