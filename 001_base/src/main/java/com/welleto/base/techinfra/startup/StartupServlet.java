package com.welleto.base.techinfra.startup;

import com.welleto.base.techinfra.shutdown.ShutdownController;
import com.welleto.base.techinfra.util.PropertyUtil;

import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * This class loads property file to initiate objects to startup the
 * system.
 */
public class StartupServlet extends GenericServlet {
	public StartupServlet() {
	}

	public void init(ServletConfig conf) throws ServletException {
		super.init(conf);
		String property = getInitParameter("PROPERTY");
		System.out.println("[StartupServlet] Loading property from " + property);

		// The return code from init is ignored, so a failed startup does not stop the servlet from
		// loading.
		StartupController.init(PropertyUtil.getInstance(property));
	}

	/**
	 * Requests are ignored; the servlet exists only for its init step.
	 */
	public void service(ServletRequest req, ServletResponse res) {
	}

	/**
	 * Runs the shutdown list (ShutdownController) when the application stops.
	 */
	public void destroy() {
		ShutdownController.shutdown();
		super.destroy();
	}

}
