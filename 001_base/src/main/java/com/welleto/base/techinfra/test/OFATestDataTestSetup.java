package com.welleto.base.techinfra.test;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * This class is used to perform the setup/teardown operation of test data.
 *
 */
public class OFATestDataTestSetup implements IOFATestSetup {

	private String _command = null;

	private String _loginStr = null;

    private String _setupScript = null;
    private String _teardownScript = null;

    // Constructor
    public OFATestDataTestSetup() {
    }

	public OFATestDataTestSetup(String setupScript, String teardownScript) {

		_setupScript = setupScript;
		_teardownScript = teardownScript;

    }

    public void setSetUpScript(String name) {
   		_setupScript = name;
    }

    public void setTearDownScript(String name) {
    	_teardownScript = name;
    }


	/**
	 * This method executes the setup script, if one is set, by calling
	 * runScript method
	 *
	 */
	public void setUp() throws Exception {

       DefaultLogger.debug(this, "OFATestDataTestSetup setting up...");
        if (null != _setupScript) {
	        runScript(_setupScript);
        }
	}


	/**
	 * This method executes the teardown script, if one is set, by calling
	 * runScript method.
	 *
	 */
	public void tearDown() throws Exception {

        DefaultLogger.debug(this, "OFATestDataTestSetup tearing down...");
        if (null != _teardownScript) {

		    runScript(_teardownScript);
        }
	}


	/**
	 * This method execute the script by running operating system command.
	 * The command and login string are read from the configuration file.
	 *
	 * @param scriptName - the name of the script to be executed.
	 * @throws Exception
	 */
	private void runScript(String scriptName) throws Exception {

		// The command and login string are read again on every run, so configuration changes take
		// effect without recreating the object.
		_command = PropertyManager.getValue("welleto.test.OFATestDataTestSetup.command");

		if (null == _command) {
			throw new RuntimeException("PropertyKey welleto.test.OFATestDataTestSetup.command is null!");
		}

		_loginStr = PropertyManager.getValue("welleto.test.OFATestDataTestSetup.loginString");

		if (null == _loginStr) {
			throw new RuntimeException("PropertyKey OFATestDataTestSetup.loginString is null!");
		}

       	ClassLoader.getSystemClassLoader();
       	// A script that is not on the system classpath gives a null URL, and u.toURI() then
       	// throws NullPointerException.
       	URL u = ClassLoader.getSystemResource(scriptName);

		// The URL is converted to a local file path, so absolute paths stay absolute.
		scriptName = new File(u.toURI()).getPath();

		File f = new File(scriptName);


		if (!f.exists()) {
				throw new IOException("File: " + scriptName + " does not exist!");
		}

		if (!f.isFile()) {
				throw new IOException("File: " + scriptName + " is not a file!");
		}


		// The script path is passed with a leading "@" as the third argument, after the login
		// string.
		String filename = "@" + scriptName;

		// the login string may carry credentials, so it is not logged
		DefaultLogger.debug(this, "Command: " + _command + " **** " + filename );

		Runtime rt = Runtime.getRuntime();	// Gets Runtime Environment

		// An argument array is used instead of one command string, so spaces in the arguments are
		// not split into separate words.
		Process p = rt.exec(new String[] {
		_command, _loginStr, filename});

		InputStream in = p.getInputStream();

		BufferedReader read = new BufferedReader(new InputStreamReader(in));

		String str = null;

		// Stdout is read to its end before stderr, so a process that fills its stderr buffer first
		// can block here.
		while ((str = read.readLine()) != null) {
			DefaultLogger.debug(this, str);
		}

		InputStream err = p.getErrorStream();

		BufferedReader readErr = new BufferedReader(new InputStreamReader(err));

		String strErr = null;

		while ((strErr = readErr.readLine()) != null) {
			System.err.println(strErr);
		}

		try {

			int rc = p.waitFor();

			DefaultLogger.debug(this, "Return Code: " + rc);


			if (rc != 0) {
				// A nonzero exit code fails the setup or teardown.
				throw new IOException("Return Code is " + rc);
			}


		} catch (InterruptedException ie) {
			ie.printStackTrace();
			// The interrupt is turned into an IOException, so callers only have to handle one
			// exception type.
			throw new IOException(ie.toString());

		} finally {
			read.close();
			readErr.close();
		}


	}

}
