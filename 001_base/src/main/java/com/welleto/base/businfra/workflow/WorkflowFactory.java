/*
 * Supplies the four workflow service objects that WorkflowManager delegates to. Each getter reads
 * a property naming an implementation class, passing a built-in class name as the fallback. It
 * then reflectively calls that class's public static no-argument getInstance method and casts the
 * result to the expected interface. Nothing is cached, so every call repeats the property read and
 * the reflection, and whether the same object comes back is left to getInstance.
 */
package com.welleto.base.businfra.workflow;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.lang.reflect.Method;

/**
 * This is the factory which is capable to provide instances to the following
 * interfaces: IProcessMonitor interface IProcessManager interface
 * IWorkflowInitiator interface IProcessDefinitionLoader
 */

public class WorkflowFactory {

    /**
     * Each default class name is passed as the fallback value to PropertyManager.getValue, paired
     * with the public property-name constant that follows it.
     */
    private static String DEFAULT_WFINITIATOR = "com.welleto.base.businfra.workflow.jbpm.WorkflowInitiator";

    public static final String WFINITIATOR_PROPERTY = "welleto.workflow.workflowinitiator.impl";

    private static String DEFAULT_PROCESSDEF_LOADER = "com.welleto.base.businfra.workflow.jbpm.ProcessDefinitionLoader";

    public static final String PROCESSDEF_PROPERTY = "welleto.workflow.processloader.impl";

    private static String DEFAULT_PROCESS_MANAGER = "com.welleto.base.businfra.workflow.jbpm.ProcessManager";

    public static final String PROCESSMAN_PROPERTY = "welleto.workflow.processmanager.impl";

    private static String DEFAULT_PROCESSMON = "com.welleto.base.businfra.workflow.jbpm.ProcessMonitor";

    public static final String PROCESSMON_PROPERTY = "welleto.workflow.processmonitor.impl";

    /**
     * Every implementation class must expose a public static method with this name and no
     * parameters.
     */
    private static String SINGLETON_INSTANCE_METHOD = "getInstance";

    public static IProcessMonitor getProcessMonitor() throws WorkflowException {
        try {

            String impl = PropertyManager.getValue(PROCESSMON_PROPERTY, DEFAULT_PROCESSMON);
            // A null parameter-type array selects the no-argument overload. If the method is
            // missing or not public, getMethod throws NoSuchMethodException.
            Method mm = (Class.forName(impl)).getMethod(SINGLETON_INSTANCE_METHOD, null);
            // The null receiver works only because getInstance is static; an instance method would
            // throw NullPointerException. A result that does not implement IProcessMonitor fails
            // the cast, and an exception thrown inside getInstance arrives wrapped in
            // InvocationTargetException.
            return (IProcessMonitor) (mm.invoke(null, null));

        } catch (Throwable e) {
            // Every failure, from class loading to a wrong return type, becomes a
            // WorkflowException with that failure as its cause.
            throw new WorkflowException(e);
        }
    }

    public static IProcessManager getProcessManager() throws WorkflowException {
        try {
            String impl = PropertyManager.getValue(PROCESSMAN_PROPERTY, DEFAULT_PROCESS_MANAGER);
            Method mm = (Class.forName(impl)).getMethod(SINGLETON_INSTANCE_METHOD, null);
            return (IProcessManager) (mm.invoke(null, null));

        } catch (Throwable e) {
            // Same contract as getProcessMonitor.
            throw new WorkflowException(e);
        }
    }

    public static IWorkflowInitiator getInitiator() throws WorkflowException {
        try {
            String impl = PropertyManager.getValue(WFINITIATOR_PROPERTY, DEFAULT_WFINITIATOR);
            Method mm = (Class.forName(impl)).getMethod(SINGLETON_INSTANCE_METHOD, null);
            return (IWorkflowInitiator) (mm.invoke(null, null));
        } catch (Throwable e) {
            // Same contract as getProcessMonitor.
            throw new WorkflowException(e);
        }
    }

    public static IProcessDefinitionLoader getLoader() throws WorkflowException {
        try {
            String impl = PropertyManager.getValue(PROCESSDEF_PROPERTY, DEFAULT_PROCESSDEF_LOADER);
            Method mm = (Class.forName(impl)).getMethod(SINGLETON_INSTANCE_METHOD, null);
            return (IProcessDefinitionLoader) (mm.invoke(null, null));
        } catch (Throwable e) {
            // Same contract as getProcessMonitor.
            throw new WorkflowException(e);
        }
    }

}
