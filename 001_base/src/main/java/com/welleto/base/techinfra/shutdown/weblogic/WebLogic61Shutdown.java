/*
 * Adapts the WebLogic T3ShutdownDef hook to ShutdownController. When the server calls
 * shutdown(path, context), it runs the configured shutdown sequence and returns "success" without
 * checking the status code; main drives the same path directly.
 */
package com.welleto.base.techinfra.shutdown.weblogic;

import com.welleto.base.techinfra.shutdown.ShutdownController;

import java.util.Hashtable;

import weblogic.common.T3ServicesDef;
import weblogic.common.T3ShutdownDef;

/**
 * This class is the main method to initiate shutdown
 */
public class WebLogic61Shutdown implements T3ShutdownDef {
	public WebLogic61Shutdown() {
	}

	public void setServices(T3ServicesDef ws) {
	}

	public String shutdown(String path, Hashtable context) throws Exception {
		System.out.println("[WebLogic61Shutdown] OFA Shutdown Triggered!");

		ShutdownController.shutdown();

		return "success";
	}

	public static void main(String args[]) throws Exception {
		new WebLogic61Shutdown().shutdown("test", null);
	}
}
