/*
 * Stand-in for jBPM 1.x's org.jbpm.workflow.definition.DefinitionSessionLocal: plain, adds
 * process definitions from an archive to memory; see README.
 *
 * What it reads from the archive (a jar/zip): only the entry "processdefinition.properties", a
 * properties file with
 *   name   = the process name
 *   states = its activity states, in order, separated by commas
 * e.g. "name=payment" and "states=capture,approve,release". Every other entry is passed over.
 */
package org.jbpm.workflow.definition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class DefinitionSessionLocal {

    static final String ENTRY = "processdefinition.properties";

    DefinitionSessionLocal() {
    }

    /** Adds the definition under the next id (1, 2, ...); adding the same name again adds another. */
    public void addDefinition(JarInputStream archive) throws IOException {
        for (JarEntry entry = archive.getNextJarEntry(); entry != null; entry = archive.getNextJarEntry()) {
            if (entry.getName().equals(ENTRY)) {
                Properties properties = new Properties();
                properties.load(archive);
                String name = properties.getProperty("name", "").trim();
                List states = new ArrayList();
                for (StringTokenizer t = new StringTokenizer(properties.getProperty("states", ""), ","); t.hasMoreTokens();) {
                    String state = t.nextToken().trim();
                    if (state.length() > 0) {
                        states.add(state);
                    }
                }
                if (name.length() == 0 || states.isEmpty()) {
                    throw new IOException(ENTRY + " needs a name and at least one state");
                }
                ProcessDefinition.add(name, states);
                return;
            }
        }
        throw new IOException("Process archive has no " + ENTRY);
    }

    /** Nothing to release: the session holds no state. */
    public void remove() {
    }
}
