/*
 * Deploys a process archive found on the classpath into jBPM. loadProcessDefinition gets a
 * definition session bean through JNDI, passes the resource to addDefinition wrapped in a
 * JarInputStream, then removes the bean. getInstance creates the single instance lazily.
 */
package com.welleto.base.businfra.workflow.jbpm;

import com.welleto.base.businfra.workflow.IProcessDefinitionLoader;
import com.welleto.base.businfra.workflow.WorkflowException;

import java.io.InputStream;
import java.util.jar.JarInputStream;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.jbpm.util.Jndi;
import org.jbpm.workflow.definition.DefinitionSessionLocal;
import org.jbpm.workflow.definition.DefinitionSessionLocalHome;

public class ProcessDefinitionLoader implements IProcessDefinitionLoader {

    private static ProcessDefinitionLoader singletonInstance = null;

    public static ProcessDefinitionLoader getInstance() {
        // Unsynchronised lazy creation: two threads arriving first may each build an instance, and
        // since the class holds no fields, both behave the same.
        if (singletonInstance == null) {
            singletonInstance = new ProcessDefinitionLoader();
        }
        return singletonInstance;
    }

    private ProcessDefinitionLoader() {
    }

    public void loadProcessDefinition(String jarFileLocation) throws WorkflowException {

        try {
            DefinitionSessionLocal DefinitionSession = getDefinitionSessionLocal();
            ClassLoader cl = getClass().getClassLoader();
            // Resolved through this class's loader; an absent resource gives null, which the
            // JarInputStream constructor rejects with a NullPointerException that the catch below
            // handles.
            InputStream inputStream = cl.getResourceAsStream(jarFileLocation);

            // add the process definition
            DefinitionSession.addDefinition(new JarInputStream(inputStream));
            // dispose of the session handle
            DefinitionSession.remove();
        }
        catch (Throwable t) {
            // Any failure, including a missing resource or a naming error, is printed and
            // surfaces as a WorkflowException naming the location, with the failure as cause.
            t.printStackTrace();
            throw new WorkflowException("Process archive " + jarFileLocation, t);
        }
    }

    /**
     * Looks up the local home and creates a new session bean on each call; the caller owns that
     * bean and must call remove() on it.
     */
    public DefinitionSessionLocal getDefinitionSessionLocal() throws CreateException, NamingException {
        DefinitionSessionLocalHome definitionSessionLocalHome = (DefinitionSessionLocalHome) Jndi
                .lookupLocalHome(DefinitionSessionLocalHome.class);
        return definitionSessionLocalHome.create();
    }

}
