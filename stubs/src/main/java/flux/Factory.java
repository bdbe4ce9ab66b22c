/* Stand-in for the Flux scheduler's flux.Factory: plain, makes the configuration, engine and engine source; see README. */
package flux;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Factory {

    private Factory() {
    }

    public static Factory makeInstance() {
        return new Factory();
    }

    /**
     * Reads the named properties file: a file path if such a file exists, else a class path
     * resource. A null name or a file found nowhere fails. No key in it is used.
     */
    public Configuration makeConfigurationFromProperties(String fileName) throws EngineException {
        if (fileName == null) {
            throw new EngineException("No engine property file named");
        }
        try {
            InputStream in = open(fileName);
            if (in == null) {
                throw new EngineException("Engine property file not found: " + fileName);
            }
            try {
                new Properties().load(in);
            }
            finally {
                in.close();
            }
            return new Configuration();
        }
        catch (IOException e) {
            throw new EngineException("Cannot read engine property file " + fileName, e);
        }
    }

    public Engine makeEngine(Configuration configuration) {
        return new Engine();
    }

    public EngineSource makeEngineSource() {
        return new EngineSource();
    }

    private static InputStream open(String fileName) throws IOException {
        File file = new File(fileName);
        if (file.isFile()) {
            return new FileInputStream(file);
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = Factory.class.getClassLoader();
        }
        return loader.getResourceAsStream(fileName.startsWith("/") ? fileName.substring(1) : fileName);
    }
}
