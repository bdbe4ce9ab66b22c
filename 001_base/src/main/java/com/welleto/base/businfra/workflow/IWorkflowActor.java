package com.welleto.base.businfra.workflow;

/**
 * Marker interface for an actor taking part in a workflow
 */
public  interface IWorkflowActor {
}
