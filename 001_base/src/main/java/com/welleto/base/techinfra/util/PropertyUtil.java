package com.welleto.base.techinfra.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 *
 * This Property class allow you to lookup for the value of the property by a
 * given name. The properties are loaded from a standard Java properties file
 * or resource and kept in a local hashtable.
 *  
 */
public class PropertyUtil {

    /**
     * This is set only by the file-name constructor when init succeeds, or by getInstance.
     */
    private boolean m_INITIALIZED = false;

    private int m_ErrorCode = 0;

    private String filename = null;

    private Properties prop = null;

    /** the properties hashtable holding the key value */
    private Hashtable ht = null;

    /**
     * isValid makes init load the file only once; after that init returns ERR_NOACTION.
     */
    private boolean isValid = false;

    private boolean isVerbose = false;

    public static final int ERR_SUCCESSFUL = 1;

    public static final int ERR_NOACTION = 0;

    public static final int ERR_NO_PROP_FILENAME = -1;

    public static final int ERR_IOEXCEPTION = -2;

    public static final int ERR_RTEXCEPTION = -3;

    public PropertyUtil(String filename) {
        this(filename, false);
    }

    public PropertyUtil(String filename, boolean verbose) {
        this.isVerbose = verbose;
        this.filename = filename;
        // Loading happens inside the constructor; a failure is kept in m_ErrorCode rather than
        // thrown.
        this.m_ErrorCode = init();
        if (m_ErrorCode > 0) {
            this.m_INITIALIZED = true;
        }
    }

    /**
     * Constructs a new instance of this class using the given property object.
     * @param aProps -
     *            the property object
     */
    public PropertyUtil(Properties aProps) {
        // This constructor fills ht from the given properties and marks the instance as loaded.
        this.prop = (Properties) aProps.clone();
        loadHashtable();
        this.isValid = true;
    }

    /**
     * Constructs a new instance of this class without loading any property file
     */
    private PropertyUtil() {
    }

    /**
     * Loads a new property file.
     * @param filename -
     *            the name of the property file to be loaded
     * @exception IOException
     */
    public void loadProperty(String filename) throws IOException {
        this.filename = filename;
        FileInputStream fis = new FileInputStream(filename);
        this.prop = new Properties();
        // If load throws, the stream is not closed and ht keeps its earlier contents.
        this.prop.load(fis);
        fis.close();
        loadHashtable();
    }

    public void loadProperty(InputStream in) throws IOException {
        this.prop = new Properties();
        this.prop.load(in);
        // The caller's stream is closed here.
        in.close();
        loadHashtable();
    }

    /**
     * Reolad property file.
     * 
     * @exception IOException
     *                if error reloading file
     */
    public void reload() throws IOException {
        reloadProperty();
    }

    /**
     * Reolad property file.
     * 
     * @exception IOException
     *                if error reloading file
     */
    public void reloadProperty() throws IOException {
        // Instances made from a Properties object have no file name, so reload does nothing for
        // them.
        if (this.filename == null) {
            return;
        }
        FileInputStream fis = new FileInputStream(this.filename);
        this.prop = new Properties();
        this.prop.load(fis);
        fis.close();
        loadHashtable();
    }

    /**
     * Returns an integer property value by specifying its name. If the value
     * did not exist then it raise <code>IOException</code>.
     * 
     * @param name -
     *            the property name
     * @return the property value
     * @exception IOException -
     *                if property is not loaded or invalid value for number,
     *                then <code>IOException</code> is than exception
     * @see getProperty(String name)
     * @see getPropertyFromProp(String name)
     * @see getIntPropertyFromProp(String name)
     */
    public int getIntProperty(String name) throws IOException {
        if (this.ht == null) {
            throw new IOException("Property not loaded");
        }
        try {
            // A missing name passes null to parseInt, which throws NumberFormatException, reported
            // here as an invalid number.
            int result = Integer.parseInt((String) this.ht.get(name));
            return result;
        }
        catch (NumberFormatException e) {
            throw new IOException("Invalid number format");
        }
    }

    /**
     * Returns an integer property value by specifying its name. If the value
     * did not exist or invalid value is found, then the default value is
     * returned.
     * 
     * @param name -
     *            the property name
     * @param defaultValue -
     *            the default value
     * @return the property value, or the default value
     * @see getProperty(String name)
     * @see getPropertyFromProp(String name)
     * @see getIntPropertyFromProp(String name)
     */
    public int getIntProperty(String name, int defaultValue) {
        if (this.ht == null) {
            return defaultValue;
        }
        try {
            int result = Integer.parseInt((String) this.ht.get(name));
            return result;
        }
        catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Returns an long property value by specifying its name. If the value
     * did not exist then it raise <code>IOException</code>.
     * 
     * @param name -
     *            the property name
     * @return the property value
     * @exception IOException -
     *                if property is not loaded or invalid value for number,
     *                then <code>IOException</code> is that exception
     * @see getProperty(String name)
     * @see getPropertyFromProp(String name)
     * @see getIntPropertyFromProp(String name)
     */
    public long getLongProperty(String name) throws IOException {
        if (this.ht == null) {
            throw new IOException("Property not loaded");
        }
        try {
            long result = Long.parseLong((String) this.ht.get(name));
            return result;
        }
        catch (NumberFormatException e) {
            throw new IOException("Invalid number format");
        }
    }

    /**
     * Returns an long property value by specifying its name. If the value
     * did not exist or invalid value is found, then the default value is
     * returned.
     * 
     * @param name -
     *            the property name
     * @param defaultValue -
     *            the default value
     * @return the property value, or the default value
     * @see getProperty(String name)
     * @see getPropertyFromProp(String name)
     * @see getLongProperty(String name)
     */
    public long getLongProperty(String name, long defaultValue) {
        if (this.ht == null) {
            return defaultValue;
        }
        try {
            long result = Long.parseLong((String) this.ht.get(name));
            return result;
        }
        catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Returns a boolean property value by specifying its name. If the
     * property is not loaded or the value did not exist, then the default
     * value is returned.
     * 
     * @param name -
     *            the property name
     * @param defaultValue -
     *            the default value
     * @return the property value, or the default value
     * @see getProperty(String name)
     * @see getPropertyFromProp(String name)
     */
    public boolean getBooleanProperty(String name, boolean defaultValue) {
        // The check is on ht, but the value is read from prop, so values set through
        // updateProperty are not seen here.
        if (this.ht == null) {
            return defaultValue;
        }
        boolean result = defaultValue;
        try {
            if (this.prop.getProperty(name) != null) {
                // Anything other than "true" (ignoring case) reads as false, not as the default.
                result = (Boolean.valueOf(this.prop.getProperty(name))).booleanValue();
            }
        }
        catch (Throwable t) {
        }
        return result;
    }

    /**
     * Returns an integer property value by specifying its name. If the value
     * did not exist or is not a valid number, 0 is returned. This method does
     * not refer to the local hashtable but the raw property object instead.
     * 
     * @param name -
     *            the property name
     * @return the property value
     * @exception IOException -
     *                if property is not loaded
     * @see getProperty(String name)
     * @see getPropertyFromProp(String name)
     */
    public int getIntPropertyFromProp(String name) throws IOException {
        if (this.prop == null) {
            throw new IOException("Property not loaded");
        }
        int result;
        try {
            // A missing name gives 0, since parseInt(null) throws NumberFormatException.
            result = Integer.parseInt(this.prop.getProperty(name));
        }
        catch (NumberFormatException e) {
            result = 0;
        }
        return result;
    }

    /**
     * Returns an integer property value by specifying its name. If the value
     * did not exist or is not a valid number, the default value is returned.
     * This method does not refer to the local hashtable but the raw property
     * object instead.
     * 
     * @param name -
     *            the property name
     * @param default_value -
     *            the default value
     * @return the property value if found, or the default if not found
     * @exception IOException
     *                if property is not loaded
     * @see getProperty(String name)
     * @see getPropertyFromProp(String name)
     */
    public int getIntPropertyFromProp(String name, int default_value) throws IOException {
        if (this.prop == null) {
            throw new IOException("Property not loaded");
        }
        int result;
        try {
            result = Integer.parseInt(this.prop.getProperty(name));
        }
        catch (NumberFormatException e) {
            result = default_value;
        }
        return result;
    }

    /**
     * Returns a property value by specifying its name.
     * 
     * @param name -
     *            the property name
     * @return the property value if found, else null
     * @see getProperty(String name, String defaultValue)
     * @see getPropertyFromProp(String name)
     */
    public String getProperty(String name) {
        if (this.ht == null) {
            return null;
        }
        return (String) this.ht.get(name);
    }

    /**
     * Returns a property value by specifying its name. If the value did not
     * exist, then the default value is returned.
     * 
     * @param name -
     *            the property name
     * @param defaultValue -
     *            the default value
     * @return the property value, or the default value
     * @see getProperty(String name)
     * @see getPropertyFromProp(String name)
     */
    public String getProperty(String name, String defaultValue) {
        if (this.ht == null) {
            return defaultValue;
        }
        String value = (String) this.ht.get(name);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    /**
     * Returns a property value by specifying its name. This method does not
     * refer to the local hashtable but the raw property object instead.
     * 
     * @param name -
     *            the property name
     * @return the property value if found, else null
     * @exception IOException -
     *                if property is not loaded then <code>IOException</code> is
     *                that exception
     * @see getProperty(String name)
     * @see getPropertyFromProp(String name, String default_value)
     */
    public String getPropertyFromProp(String name) throws IOException {
        if (this.prop == null) {
            throw new IOException("Property not loaded");
        }
        return this.prop.getProperty(name);
    }

    /**
     * Returns a property value by specifying its name. This method does not
     * refer to the local hashtable but the raw property object instead.
     * 
     * @param name -
     *            the property name
     * @param default_value -
     *            the default value
     * @return the property value if found, else the default value
     * @exception IOException
     *                if property is not loaded then <code>IOException</code>
     *                is that exception
     * @see getProperty(String name)
     * @see getPropertyFromProp(String name)
     */
    public String getPropertyFromProp(String name, String default_value) throws IOException {
        if (this.prop == null) {
            throw new IOException("Property not loaded");
        }
        return this.prop.getProperty(name, default_value);
    }

    /**
     * List out all available property entries onto the output stream.
     * 
     * @param os
     *            output stream
     */
    public void plainList(OutputStream os) throws IOException {
        if (this.ht == null) {
            os.write("Property not loaded\n".getBytes());
            os.flush();
            return;
        }
        // Hashtable key order is unspecified, so the listing order varies.
        Enumeration enumeration = this.ht.keys();
        while (enumeration.hasMoreElements()) {
            String name = (String) enumeration.nextElement();
            String value = (String) this.ht.get(name);
            os.write(("[" + name + "] = " + value + "\n").getBytes());
        }
        os.flush();
    }

    /**
     * List out all available property entries onto the output stream in HTML
     * format.
     * 
     * @param os
     *            output stream
     */
    public void htmlList(OutputStream os) throws IOException {
        if (this.ht == null) {
            os.write("Property not loaded<br>\n".getBytes());
            os.flush();
            return;
        }
        Enumeration enumeration = this.ht.keys();
        while (enumeration.hasMoreElements()) {
            String name = (String) enumeration.nextElement();
            String value = (String) this.ht.get(name);
            // Names and values are written without HTML escaping.
            os.write((name + " = " + value + "<br>\n").getBytes());
        }
        os.flush();
    }

    /**
     * Loads the property and keeps the name value pairs in this object's
     * Hashtable.
     * 
     */
    public void loadHashtable() {
        if (this.ht == null) {
            this.ht = new Hashtable();
        }
        else {
            // The table is cleared before refilling, so entries added through updateProperty are
            // lost on reload.
            this.ht.clear();
        }
        if (this.prop == null) {
            return;
        }
        Enumeration enumeration = this.prop.propertyNames();
        while (enumeration.hasMoreElements()) {
            String name = (String) enumeration.nextElement();
            String value = this.prop.getProperty(name, "");
            this.ht.put(name, value);
        }
    }

    /**
     * Updates the specified name value pairs in this object's hashtable.
     * 
     */
    public void updateProperty(String name, String value) {
        if (this.ht == null) {
            // Updates change only ht, never prop or the file, so getPropertyFromProp still returns
            // the loaded value.
            this.ht = new Hashtable();
        }
        if (name == null || value == null) {
            return;
        }
        this.ht.put(name, value);
    }

    /**
     * Updates the specified name value pairs in this object's hashtable.
     * 
     */
    public void updateIntProperty(String name, int value) {
        String strValue = (new Integer(value)).toString();
        updateProperty(name, strValue);
    }

    /**
     * Updates the specified name value pairs in this object's hashtable.
     * 
     */
    public void updateLongProperty(String name, long value) {
        String strValue = (new Long(value)).toString();
        updateProperty(name, strValue);
    }

    /**
     * Initialise this object.
     * 
     * @return ERR_NO_PROP_FILENAME, ERR_IOEXCEPTION, ERR_RTEXCEPTION if error;
     *         ERR_NOACTION if already initialized; ERR_SUCCESSFUL if
     *         successful.
     */
    public int init() {
        if (this.isValid) {
            return ERR_NOACTION;
        }
        if (this.filename == null) {
            if (this.isVerbose) {
                System.err.println("Property Initialization failed: no property file specified!");
            }
            return ERR_NO_PROP_FILENAME;
        }
        try {
            loadProperty(this.filename);
            this.isValid = true;
            if (this.isVerbose) {
                System.out.println("Property Initialization is successful (" + this.filename + ")");
            }
            return ERR_SUCCESSFUL;
        }
        catch (IOException e) {
            if (this.isVerbose) {
                e.printStackTrace();
            }
            this.isValid = false;
            return ERR_IOEXCEPTION;
        }
        catch (Throwable t) {
            if (this.isVerbose) {
                t.printStackTrace();
            }
            this.isValid = false;
            return ERR_RTEXCEPTION;
        }
    }

    public final void setVerbose(boolean mode) {
        this.isVerbose = mode;
    }

    public String get(String name, String defaultValue) {
        // ERR_NOACTION (0) and ERR_SUCCESSFUL (1) both count as success; any negative code returns
        // the default.
        int ret = init();
        if (ret >= 0) {
            return getProperty(name, defaultValue);
        }
        else {
            return defaultValue;
        }
    }

    public int getInt(String name, int defaultValue) {
        int ret = init();
        if (ret >= 0) {
            return getIntProperty(name, defaultValue);
        }
        else {
            return defaultValue;
        }
    }

    public long getLong(String name, long defaultValue) {
        int ret = init();
        if (ret >= 0) {
            return getLongProperty(name, defaultValue);
        }
        else {
            return defaultValue;
        }
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        int ret = init();
        if (ret >= 0) {
            return getBooleanProperty(name, defaultValue);
        }
        else {
            return defaultValue;
        }
    }

    /**
     * get the enumeration of all property names in this property
     */
    public Enumeration propertyNames() {
        if (prop == null) {
            return null;
        }
        return prop.propertyNames();
    }

    public static PropertyUtil getInstance(String filename) {
        InputStream in = null;
        try {
            PropertyUtil prop = new PropertyUtil();
            in = PropertyUtil.class.getResourceAsStream(filename);
            if (in == null) {
                return null;
            }
            // Keeping the name lets init return ERR_NOACTION, but reload will try to open it as a
            // file path, not a resource.
            prop.filename = filename;
            prop.loadProperty(in);
            prop.isValid = true;
            prop.m_INITIALIZED = true;
            return prop;
        }
        catch (IOException e) {
            return null;
        }
        catch (NullPointerException e) {
            return null;
        }
        finally {
            try {
                if (in != null) {
                    in.close();
                }
            }
            catch (Throwable t) {
            }
        }
    }

    public boolean isInitialized() {
        return this.m_INITIALIZED;
    }

    public int getErrorCode() {
        return this.m_ErrorCode;
    }

    public Properties getProperties() {
        return this.prop;
    }

    public static void main(String[] args) {
        PropertyUtil.getInstance("/prop_test.properties");
    }
}
